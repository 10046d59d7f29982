/*
 * Records one of three account-status calls for later delivery to a LiveEventListener. The variant
 * chooses the view method name and the replay strategy passed to the base command, and applyTo
 * makes the matching listener call. Variant 0 shows the self-excluded error, 1 the temporary
 * shutdown screen, and 2 the user-blocked error.
 */
package live.events;

public final class AccountStatusCommand extends viewstate.ViewCommand {
    public final int variant;

    public AccountStatusCommand(int variant) {
        // Variants 0 and 2 share the AddToEndSingleTagStrategy class. Only variant 1 uses OneExecutionStateStrategy.
        super(variant == 1 ? "showTemporalyShutdownActivity"
                : variant == 2 ? "showUserBlockedErr"
                : "showSelfExcludedErr", variant == 1
                ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.variant = variant;
    }

    /**
     * Every branch casts the view to LiveEventListener and hands off to applyTo, which is where
     * the variant is actually used.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                applyTo((LiveEventListener) view);
                return;
            case 1:
                applyTo((LiveEventListener) view);
                return;
            default:
                applyTo((LiveEventListener) view);
                return;
        }
    }

    public final void applyTo(LiveEventListener listener) {
        switch (variant) {
            case 0:
                listener.showSelfExcludedErr();
                return;
            case 1:
                listener.showTemporalyShutdownActivity();
                return;
            default:
                listener.showUserBlockedErr();
                return;
        }
    }
}
