/*
 * Delivers a message and code to a LiveEventListener as either an unknown-request-error or a
 * reset-password command. Variant 1 is tagged showResetPassword with OneExecutionStateStrategy;
 * other variants are tagged showRequestUnknownError with SkipStrategy.
 */
package live.events;

public final class ResetPasswordCommand extends viewstate.ViewCommand {
    public final String message;
    public final int code;
    public final int variant;

    public ResetPasswordCommand(String message, int code, int variant) {
        super(variant != 1 ? "showRequestUnknownError"
                : "showResetPassword", variant != 1
                ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
        this.message = message;
        this.code = code;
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
     * Variant 0 selects showRequestUnknownError, and every other value, including 1, selects
     * showResetPassword; each receives message and code as stored.
     */
    public final void applyTo(LiveEventListener listener) {
        switch (variant) {
            case 0:
                listener.showRequestUnknownError(message, code);
                return;
            default:
                listener.showResetPassword(message, code);
                return;
        }
    }
}
