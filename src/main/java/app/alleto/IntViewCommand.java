/*
 * Wraps a MatchView call that takes one int code: kind 1 calls showGenericError with tag
 * "showRequestUnknownError" and SkipStrategy, and any other kind calls showMessageIndex with
 * "showRequestError" and AddToEndStrategy.
 */
package app.alleto;

public final class IntViewCommand extends viewstate.ViewCommand<MatchView> {

    public final int kind; // 0=showMessageIndex, 1=showGenericError
    public final int code;

    public IntViewCommand(int code, int kind) {
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
              kind != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void apply(MatchView view) {
        if (kind == 0) view.showMessageIndex(code);
        else view.showGenericError(code);
    }
}
