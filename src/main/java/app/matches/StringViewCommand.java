/*
 * Sends one string to the view once, always under OneExecutionStateStrategy. Type 1 is named
 * openWebView and dispatch hands text to showTitle; type 0 is named handleErrForLiveChatButton and
 * calls logError; other types take the type-0 name but the showTitle call.
 */
package app.matches;

public final class StringViewCommand extends viewstate.ViewCommand {

    public final int type;
    public final String text;

    public StringViewCommand(String text, int type) {
        super(
                type == 1
                        ? "openWebView"
                        : "handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.type = type;
        this.text = text;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        dispatch((ViewEventListener) view);
    }

    public final void dispatch(ViewEventListener viewEventListener) {
        switch (type) {
            case 0:
                viewEventListener.logError(text);
                break;
            default:
                viewEventListener.showTitle(text);
                break;
        }
    }
}
