/*
 * Replays a TransactionsView call that takes a string and an int; the multicaster builds kind 1
 * from showResetPassword(message, code) and kind 0 from showRequestUnknownError(err, duration).
 */
package app.transactions2;

/**
 * Kind 1 replays showResetPassword with OneExecutionStateStrategy; any other kind replays showRequestUnknownError
 * with SkipStrategy.
 */
public final class StringIntViewCommand extends viewstate.ViewCommand<TransactionsView> {

    public final String value;
    public final int number;
    public final int kind;


    public StringIntViewCommand(String value, int number, int kind) {
        super(kind == 1 ? "showResetPassword"
                : "showRequestUnknownError", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.value = value;
        this.number = number;
    }


    @Override
    public void apply(TransactionsView view) {
        // Kind 0 is the only value routed to showRequestUnknownError; the stored string and number
        // go back to the view in the same order they were captured.
        switch (kind) {
            // showRequestUnknownError
            case 0: view.showRequestUnknownError(value, number); break;
            // showResetPassword
            default: view.showResetPassword(value, number); break;
        }
    }
}
