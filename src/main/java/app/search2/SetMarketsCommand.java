/*
 * Packs market or odds selections into a Moxy view command. Each of the three constructors fixes
 * commandType, the tag and the strategy, and stores its arguments in the shared Object fields data
 * and defaultData. apply routes types 0 and 1 through the Listener and type 2 directly to a
 * JackpotView.
 */
package app.search2;

import com.evtario.sportpesa.data.models.Markets;

import jackpot.widget.JackpotView;

import java.util.List;
import java.util.Map;

public final class SetMarketsCommand extends viewstate.ViewCommand {
    public final int commandType;
    /**
     * Holds a Map for type 2, a List for type 1 and a Markets object for type 0. The casts in
     * apply and dispatchToView rely on this pairing.
     */
    public final Object data;
    public final boolean authenticated;
    public final long sportId;
    /**
     * Holds the selected odd as a String for type 2, a List for type 1 and a Markets object for
     * type 0.
     */
    public final Object defaultData;

    public SetMarketsCommand(Map selections, boolean isAuthenticated, long selectedSportId,
            String selectedOdd) {
        super("setSelectedOdds", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        commandType = 2;
        data = selections;
        authenticated = isAuthenticated;
        sportId = selectedSportId;
        defaultData = selectedOdd;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((Listener) view);
                return;
            case 1:
                dispatchToView((Listener) view);
                return;
            // Type 2 needs the view to implement JackpotView, or the cast throws
            // ClassCastException.
            default:
                ((JackpotView) view).showMatchSelections((Map) data, authenticated,
                        sportId, (String) defaultData);
        }
    }

    public final void dispatchToView(Listener listener) {
        switch (commandType) {
            case 0:
                listener.onMarketsUpdated(authenticated, (Markets) data, (Markets) defaultData,
                        sportId);
                return;
            default:
                listener.onSelectionChanged(authenticated, (List) data, (List) defaultData, sportId);
        }
    }

    public SetMarketsCommand(boolean isAuthenticated, List markets, List defaultMarkets,
            long selectedSportId) {
        super("setMarkets", moxy.viewstate.strategy.AddToEndStrategy.class);
        commandType = 1;
        authenticated = isAuthenticated;
        data = markets;
        defaultData = defaultMarkets;
        sportId = selectedSportId;
    }

    public SetMarketsCommand(boolean isAuthenticated, Markets markets, Markets defaultMarkets,
            long selectedSportId) {
        super("setDefaultMarketsAndAuthenticated", moxy.viewstate.strategy.AddToEndStrategy.class);
        commandType = 0;
        authenticated = isAuthenticated;
        data = markets;
        defaultData = defaultMarkets;
        sportId = selectedSportId;
    }
}
