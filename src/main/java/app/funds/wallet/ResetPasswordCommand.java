/*
 * Carries a message and a code for a DialogListener, chosen by kind. Kind 0 is tagged
 * "showRequestUnknownError" with SkipStrategy and calls showErrorDialog(message, code). Kind 1 is
 * tagged "showResetPassword" with OneExecutionStateStrategy and calls showPasswordError(message,
 * code). Any other kind keeps kind 0's tag and strategy but calls showPasswordError.
 */
package app.funds.wallet;

public final class ResetPasswordCommand extends viewstate.ViewCommand {

    public final int code;
    public final String message;
    public final int kind;

    public ResetPasswordCommand(String message, int code, int kind) {
        // The "showRequestUnknownError" tag with SkipStrategy is the same pair RequestErrorCommand
        // uses for its kind 1.
        super(kind !=1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (kind) {
            case 0:
                applyToView((DialogListener) baseView);
                break;
            default:
                applyToView((DialogListener) baseView);
        }
    }

    public void applyToView(DialogListener dialogListener) {
        switch (kind) {
            case 0:
                dialogListener.showErrorDialog(message, code);
                break;
            default:
                dialogListener.showPasswordError(message, code);
        }
    }
}
