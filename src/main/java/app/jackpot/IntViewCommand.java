/*
 * A deferred view call carrying an int code: kind 0 replays showMessageIndex(code) and any other
 * kind replays showGenericError(code), matching the two ViewBroadcaster methods that create it.
 */
package app.jackpot;

public final class IntViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final int code;

    public IntViewCommand(int code2, int kind2) {
        // Kind 1 is tagged "showRequestUnknownError" with SkipStrategy; all others "showRequestError"
        // with AddToEndStrategy.
        super(kind2 != 1 ? "showRequestError" : "showRequestUnknownError", kind2 != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind2;
        this.code = code2;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Both branches make the same applyTo call, so kind only matters inside applyTo.
        if (this.kind != 1) {
            applyTo((JackpotView2) view);
        } else {
            applyTo((JackpotView2) view);
        }
    }

    public final void applyTo(JackpotView2 jackpotView2) {
        // Any kind other than 0 goes to showGenericError; for example showGenericError(5) builds
        // kind 1, which replays showGenericError(5).
        if (this.kind == 0) {
            jackpotView2.showMessageIndex(this.code);
        } else {
            jackpotView2.showGenericError(this.code);
        }
    }
}
