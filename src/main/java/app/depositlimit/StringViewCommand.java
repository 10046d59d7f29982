/*
 * Wraps a view call that takes one string. Kind 1 replays setCurrency with
 * AddToEndSingleTagStrategy; kind 0 replays logError under the handleErrForLiveChatButton tag with
 * OneExecutionStateStrategy.
 */
package app.depositlimit;

public final class StringViewCommand extends viewstate.ViewCommand {

    public final int kind;
    public final String text;

    public StringViewCommand(String text, int kind) {
        super(kind == 1
            ? "setCurrency"
            : "handleErrForLiveChatButton",
            kind == 1
                ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
                : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        mvp.BaseView v = view;
        switch (kind) {
            case 0:
                ((DepositLimitView) v).logError(text);
                return;
            // Kind 1 and every kind other than 0 go to setCurrency.
            default:
                ((DepositLimitView) v).setCurrency(text);
        }
    }
}
