/*
 * Carries a single int to a TransactionsView call as a replayable command; the multicaster uses
 * kind 0 for setFilterItemPos, kind 1 for showRequestError and kind 2 for the int overload of
 * showRequestUnknownError.
 */
package app.transactions2;

/**
 * Kind 1 is showRequestError, kind 2 showRequestUnknownError with SkipStrategy; any other kind is
 * treated as setFilterItemPos.
 */
public final class IntViewCommand extends viewstate.ViewCommand<TransactionsView> {

    public final int value;
    public final int kind;


    public IntViewCommand(int value, int kind) {
        // Kind 0 falls to the last branch of both choices, giving the name "setFilterItemPos" with
        // AddToEndSingleTagStrategy; kind 1 also uses AddToEndSingleTagStrategy, because only kind
        // 2 selects SkipStrategy.
        super(kind == 1 ? "showRequestError"
                : kind == 2 ? "showRequestUnknownError"
                : "setFilterItemPos", kind == 2 ? moxy.viewstate.strategy.SkipStrategy.class
                : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.value = value;
    }


    @Override
    public void apply(TransactionsView view) {
        switch (kind) {
            // setFilterItemPos
            case 0: view.setFilterItemPos(value); break;
            // showRequestError
            case 1: view.showRequestError(value); break;
            // showRequestUnknownError
            default: view.showRequestUnknownError(value); break;
        }
    }
}
