/*
 * Carries a message and a code to the settings view. Mode 1 shows the reset-password prompt with
 * them, and mode 0 shows the unknown-error message with the same pair.
 */
package app.obnetro;

public final class ResetPasswordViewStateCommand extends viewstate.ViewCommand {
    public final String message;
    public final int mode;
    public final int resetCode;

    @Override
    public final void apply(mvp.BaseView view) {
        // Both branches cast to JalveDorSettingsView and delegate to applyTo.
        switch (mode) {
            case 0:
                applyTo((JalveDorSettingsView) view);
                return;
            default:
                applyTo((JalveDorSettingsView) view);
                return;
        }
    }

    public final void applyTo(JalveDorSettingsView settingsView) {
        switch (mode) {
            case 0:
                settingsView.showRequestUnknownError(this.message, this.resetCode);
                return;
            default:
                settingsView.showResetPassword(this.message, this.resetCode);
                return;
        }
    }

    /**
     * Arguments in order: message, code, mode.
     */
    public ResetPasswordViewStateCommand(String str, int i, int i2) {
        // The strategy differs by mode as well: OneExecutionStateStrategy for the reset prompt and SkipStrategy for the
        // error, matching applyTo's mode-1 test.
        super(i2 != 1 ? "showRequestUnknownError" : "showResetPassword", i2 != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = i2;
        this.message = str;
        this.resetCode = i;
    }
}
