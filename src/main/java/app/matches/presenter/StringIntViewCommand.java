/*
 * Replays a message and an int on a MatchesView. Kind 0 calls showErrorDialog with SkipStrategy
 * under "showRequestUnknownError", and kind 1 calls showPasswordError with
 * OneExecutionStateStrategy under "showResetPassword".
 */
package app.matches.presenter;

public final class StringIntViewCommand extends viewstate.ViewCommand
{
    public final String text;
    public final int code;
    public final int kind;

    public StringIntViewCommand(String text, int code, int kind)
    {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword", kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view)
    {
        switch (kind) {
            default:

            case 0:
                this.dispatch((MatchesView) view);
                break;
            case 1:
                this.dispatch((MatchesView) view);
        }
    }

    public final void dispatch(MatchesView view)
    {
        switch (kind) {
            case 0:
                view.showErrorDialog(text, code);
                break;
            // Every kind except 0 lands here, so an unknown kind calls showPasswordError, while
            // the constructor gives it SkipStrategy and the "showRequestUnknownError" tag.
            default:
                view.showPasswordError(text, code);
        }
    }
}
