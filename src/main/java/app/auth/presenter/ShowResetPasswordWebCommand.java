/*
 * Reset-password replay for a UiListener: mode 0 goes to showErrorDialog and any other mode goes
 * to showPasswordError, each with the stored contact and retry count.
 */
package app.auth.presenter;

public class ShowResetPasswordWebCommand extends viewstate.ViewCommand {
    public final int mode, resets;
    public final String contact;

    /**
     * Only mode 1 is run once under "showResetPassword". A mode-0 command uses SkipStrategy, so a
     * view that attaches afterwards never gets it.
     */
    public ShowResetPasswordWebCommand(String contact, int timesReset, int mode) {
        super(mode == 1 ? "showResetPassword" : "showRequestUnknownError", mode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.mode = mode;
        this.contact = contact;
        this.resets = timesReset;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 0:
                call((UiListener) baseView);
                break;
            default:
                call((UiListener) baseView);
                break;
        }
    }

    public void call(UiListener view) {
        switch (mode) {
            case 0:
                view.showErrorDialog(contact, resets);
                break;
            default:
                view.showPasswordError(contact, resets);
                break;
        }
    }
}
