/*
 * Replays an int-argument error call on a JackpotView: variant 0 calls showMessageIndex and any
 * other variant calls showGenericError.
 */
package jackpot.widget;

public final class IntCommand extends viewstate.ViewCommand {
    public final int variant;
    public final int code;

    public IntCommand(int code, int variant) {
        // Variant 1 is tagged "showRequestUnknownError" with SkipStrategy, and every other variant
        // is tagged "showRequestError" with AddToEndStrategy.
        super(variant != 1 ? "showRequestError" : "showRequestUnknownError",
                variant != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.variant = variant;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((JackpotView) view).showMessageIndex(code);
                return;
            default:
                ((JackpotView) view).showGenericError(code);
        }
    }
}
