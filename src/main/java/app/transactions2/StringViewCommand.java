/*
 * Wraps a single-string TransactionsView call as a replayable command; the multicaster uses kind 1
 * for setCurrency and kind 0 for handleErrForLiveChatButton.
 */
package app.transactions2;

/**
 * Kind 1 replays setCurrency with AddToEndSingleTagStrategy; every other kind replays handleErrForLiveChatButton with
 * OneExecutionStateStrategy.
 */
public final class StringViewCommand extends viewstate.ViewCommand<TransactionsView> {

    public final String value;
    public final int kind;


    public StringViewCommand(String value, int kind) {
        // The string is not checked, so a null currency or null error text is stored and handed to
        // the view as it is.
        super(kind == 1 ? "setCurrency" : "handleErrForLiveChatButton"
                , kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.value = value;
    }


    @Override
    public void apply(TransactionsView view) {
        switch (kind) {
            // handleErrForLiveChatButton
            case 0: view.handleErrForLiveChatButton(value); break;
            // setCurrency
            default: view.setCurrency(value); break;
        }
    }
}
