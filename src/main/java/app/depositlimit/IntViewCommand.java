/*
 * Wraps a view call that takes an int. Kind 1 replays showGenericError under the
 * showRequestUnknownError tag with SkipStrategy; any other kind replays showMessageIndex under
 * showRequestError with AddToEndSingleTagStrategy.
 */
package app.depositlimit;

public final class IntViewCommand extends viewstate.ViewCommand {

    public final int kind;
    /**
     * The value is passed unchanged to whichever view method the kind selects.
     */
    public final int code;

    public IntViewCommand(int code, int kind) {
        super(kind == 1
            ? "showRequestUnknownError"
            : "showRequestError",
            kind == 1
                ? moxy.viewstate.strategy.SkipStrategy.class
                : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        mvp.BaseView v = view;
        switch (kind) {
            case 0:
                ((DepositLimitView) v).showMessageIndex(code);
                return;
            default:
                ((DepositLimitView) v).showGenericError(code);
        }
    }
}
