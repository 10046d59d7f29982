/*
 * Carries a request error code to a LiveEventListener as one of two queued view commands. Variant
 * 1 is tagged showRequestUnknownError with SkipStrategy; any other variant is tagged
 * showRequestError with AddToEndSingleTagStrategy.
 */
package live.events;

public final class ErrorCommand extends viewstate.ViewCommand {
    public final int errorCode;
    public final int variant;

    public ErrorCommand(int errorCode, int variant) {
        super(variant != 1 ? "showRequestError"
                : "showRequestUnknownError", variant != 1
                ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.variant = variant;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                applyTo((LiveEventListener) view);
                return;
            default:
                applyTo((LiveEventListener) view);
                return;
        }
    }

    /**
     * Variant 0 calls showRequestError and every other value calls showRequestUnknownError,
     * passing the stored errorCode unchanged.
     */
    public final void applyTo(LiveEventListener listener) {
        switch (variant) {
            case 0:
                listener.showRequestError(errorCode);
                return;
            default:
                listener.showRequestUnknownError(errorCode);
                return;
        }
    }
}
