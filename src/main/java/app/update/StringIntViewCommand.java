/*
 * Wraps an UpdateView call that takes a message and a code; kind 0 calls showErrorDialog and any
 * other kind calls showPasswordError.
 */
package app.update;

public final class StringIntViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final String text;
    public final int code;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                applyTo((UpdateView) view);
                break;
            default:
                applyTo((UpdateView) view);
                break;
        }
    }

    public final void applyTo(UpdateView view) {
        switch (kind) {
            case 0:
                view.showErrorDialog(text, code);
                break;
            default:
                view.showPasswordError(text, code);
                break;
        }
    }

    public StringIntViewCommand(String text, int code, int kind) {
        // Only kind 1 gets tag "showResetPassword" with OneExecutionStateStrategy. Every other
        // kind, including 0, is tagged "showRequestUnknownError" with SkipStrategy, the same tag
        // IntViewCommand kind 2 uses.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.text = text;
        this.code = code;
    }
}
