/*
 * Replays an int-argument error call on a BroadcastListener, mirroring what IntCommand does for
 * JackpotView.
 */
package jackpot.widget;

public final class PrizesIntCommand extends viewstate.ViewCommand {
    public final int variant;
    public final int code;

    public PrizesIntCommand(int code, int variant) {
        // Variant 0 uses "showRequestError" with AddToEndStrategy and replays showMessageIndex;
        // variant 1 uses "showRequestUnknownError" with SkipStrategy and replays showGenericError.
        super(variant != 1 ? "showRequestError" : "showRequestUnknownError",
                variant != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.variant = variant;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((BroadcastListener) view).showMessageIndex(code);
                return;
            default:
                ((BroadcastListener) view).showGenericError(code);
        }
    }
}
