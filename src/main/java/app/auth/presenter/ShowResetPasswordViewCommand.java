/*
 * Same reset-password replay aimed at an AuthView: contact and the retry count reach
 * showErrorDialog for mode 0 and showPasswordError otherwise.
 */
package app.auth.presenter;

public class ShowResetPasswordViewCommand extends viewstate.ViewCommand {
    public final int mode, resets;
    public final String contact;

    public ShowResetPasswordViewCommand(String contact, int timesReset, int mode) {
        super(mode == 1 ? "showResetPassword" : "showRequestUnknownError", mode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.mode = mode;
        this.contact = contact;
        this.resets = timesReset;
    }

    /**
     * Both branches cast alike, so mode is read only in call. Trace: ("x", 3, 1) is tagged
     * "showResetPassword", runs once, and calls showPasswordError("x", 3).
     */
    @Override
    public void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 0:
                call((AuthView) baseView);
                break;
            default:
                call((AuthView) baseView);
                break;
        }
    }

    public void call(AuthView view) {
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
