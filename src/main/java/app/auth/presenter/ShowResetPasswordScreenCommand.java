/*
 * Replays a reset-password call on an AuthScreen with a contact string and a retry count: mode 0
 * calls showErrorDialog, and any other mode calls showPasswordError.
 */
package app.auth.presenter;

public class ShowResetPasswordScreenCommand extends viewstate.ViewCommand {
    public final int mode, resets;
    public final String contact;

    /**
     * Mode 1 is tagged "showResetPassword" and runs once. Every other mode is tagged
     * "showRequestUnknownError" under SkipStrategy, which the view state does not store, so a
     * mode-0 dialog reaches only views attached at that moment.
     */
    public ShowResetPasswordScreenCommand(String contact, int timesReset, int mode) {
        super(mode == 1 ? "showResetPassword" : "showRequestUnknownError", mode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.mode = mode;
        this.contact = contact;
        this.resets = timesReset;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 0:
                call((AuthScreen) baseView);
                break;
            default:
                call((AuthScreen) baseView);
                break;
        }
    }

    public void call(AuthScreen view) {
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
