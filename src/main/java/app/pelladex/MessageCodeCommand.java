/*
 * Passes a message and a code to a PellaDexView. Type 0 calls showErrorDialog under tag
 * showRequestUnknownError with SkipStrategy, the same tag as IntCommand type 1. Type 1 calls
 * showPasswordError under showResetPassword with OneExecutionStateStrategy, so it runs once.
 */
package app.pelladex;

public final class MessageCodeCommand extends viewstate.ViewCommand {
    public final int type;
    public final String message;
    public final int code;

    @Override
    public final void apply(mvp.BaseView view) {
        applyTo((PellaDexView) view);
    }

    public final void applyTo(PellaDexView pellaDexView) {
        switch (this.type) {
            case 0:
                pellaDexView.showErrorDialog(this.message, this.code);
                return;
            default:
                pellaDexView.showPasswordError(this.message, this.code);
                return;
        }
    }

    public MessageCodeCommand(String message, int code, int type) {
        super(type != 1 ? "showRequestUnknownError" : "showResetPassword",
                type != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }
}
