/*
 * View-state command holding a message and a code for one of two dialogs on an InlineErrorView.
 * Kind 0 replays showRequestUnknownError under SkipStrategy, and kind 1 replays showResetPassword
 * under OneExecutionStateStrategy.
 */
package account.profile;

public final class ShowDialogCommand extends viewstate.ViewCommand {
    public final int kind;
    public final String text;
    public final int code;

    public ShowDialogCommand(String message, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.text = message;
        this.code = code;
    }

    /**
     * The generic entry point casts, so the view must implement InlineErrorView.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        apply((InlineErrorView) view);
    }

    public final void apply(InlineErrorView inlineErrorView) {
        switch (kind) {
            case 0 -> inlineErrorView.showRequestUnknownError(this.text, this.code);
            default -> inlineErrorView.showResetPassword(this.text, this.code);
        }
    }
}
