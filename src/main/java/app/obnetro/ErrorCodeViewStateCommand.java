/*
 * Delivers a request error code to the settings view. Mode 0 calls showRequestError and mode 1
 * calls showRequestUnknownError, with the code passed unchanged.
 */
package app.obnetro;

public final class ErrorCodeViewStateCommand extends viewstate.ViewCommand {
    public final int errorCode;
    public final int mode;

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
                settingsView.showRequestError(this.errorCode);
                return;
            default:
                settingsView.showRequestUnknownError(this.errorCode);
                return;
        }
    }

    /**
     * Arguments in order: the error code, then the mode.
     */
    public ErrorCodeViewStateCommand(int i, int i2) {
        // The unknown-error variant uses strategy SkipStrategy and the request error AddToEndSingleTagStrategy, keyed on
        // the same mode-1 test as applyTo.
        super(i2 != 1 ? "showRequestError" : "showRequestUnknownError", i2 != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.mode = i2;
        this.errorCode = i;
    }
}
