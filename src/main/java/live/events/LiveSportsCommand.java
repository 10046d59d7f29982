/*
 * Wraps a list as a view command for a LiveEventListener, with the variant picking both the
 * recorded method tag and the listener call. Variant 0 is tagged setLiveSports with
 * OneExecutionStateStrategy and calls onEventsRemoved. Variant 1 is tagged setObject and calls
 * setObject, and variant 2 is tagged setOddsFilterToAdapter and calls onEventsUpdated; both of
 * these use AddToEndSingleTagStrategy.
 */
package live.events;

import java.util.List;

public final class LiveSportsCommand extends viewstate.ViewCommand {
    public final List sports;
    public final int variant;

    public LiveSportsCommand(List sports, int variant) {
        super(variant == 1 ? "setObject" : variant == 2
                ? "setOddsFilterToAdapter" : "setLiveSports",
                variant == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : variant == 2
                        ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
        this.sports = sports;
    }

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

    /**
     * The stored list is passed to the listener as received.
     */
    public final void applyTo(LiveEventListener listener) {
        switch (variant) {
            case 0:
                listener.onEventsRemoved(sports);
                return;
            case 1:
                listener.setObject(sports);
                return;
            default:
                listener.onEventsUpdated(sports);
                return;
        }
    }
}
