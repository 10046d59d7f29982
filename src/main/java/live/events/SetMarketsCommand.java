/*
 * Queues market data for a LiveEventListener in one of two shapes, chosen by constructor overload.
 * A pair of LiveMarkets becomes a setDefaultMarkets command, and a pair of lists becomes a
 * setMarkets command. The constructor fixes the variant, and applyTo uses it to cast the shared
 * Object fields back to the type that constructor stored.
 */
package live.events;

import com.evtario.sportpesa.data.models.live.LiveMarkets;

import java.util.List;

public final class SetMarketsCommand extends viewstate.ViewCommand {
    /**
     * Typed Object so both overloads can store their arguments here; the casts in applyTo hold
     * only for the variant set alongside them.
     */
    public final Object firstMarkets;
    public final Object secondMarkets;
    public final long sportId;
    public final int variant;

    public SetMarketsCommand(LiveMarkets firstMarkets, LiveMarkets secondMarkets, long sportId) {
        super("setDefaultMarkets", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.variant = 0;
        this.firstMarkets = firstMarkets;
        this.secondMarkets = secondMarkets;
        this.sportId = sportId;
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

    public final void applyTo(LiveEventListener listener) {
        switch (variant) {
            case 0:
                listener.onMarketsChanged((LiveMarkets) firstMarkets, (LiveMarkets) secondMarkets, sportId);
                return;
            default:
                listener.onEventsMerged((List) firstMarkets, (List) secondMarkets, sportId);
                return;
        }
    }

    public SetMarketsCommand(List firstMarkets, List secondMarkets, long sportId) {
        super("setMarkets", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = 1;
        this.firstMarkets = firstMarkets;
        this.secondMarkets = secondMarkets;
        this.sportId = sportId;
    }
}
