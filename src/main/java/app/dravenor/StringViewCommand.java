/*
 * Sends one message string to a HistoryView. Type 0 goes to handleErrForLiveChatButton and is
 * executed once; type 1 goes to showMessage under the setJp2020Title tag, which keeps only the
 * newest entry.
 */
package app.dravenor;

public final class StringViewCommand extends viewstate.ViewCommand {

    public final String message;

    public StringViewCommand(String message, int type) {
        super(type == 1 ? "setJp2020Title" : "handleErrForLiveChatButton",
                type == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.type = type;
        this.message = message;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).handleErrForLiveChatButton(message);
                break;

            default:
                ((HistoryView) view).showMessage(message);
                break;

        }
    }
}
