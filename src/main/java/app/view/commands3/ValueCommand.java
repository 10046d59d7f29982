/*
 * Pairs an object value with a boolean and, on dispatch, routes them to one of several view
 * interfaces. Each constructor fixes a kind from 0 to 7, a name and a class, and stores its
 * arguments in value and flag. dispatch then casts the view to the interface that kind expects and
 * casts value back to the type that constructor took. In several constructors the first argument
 * only selects the overload and is not stored.
 */
package app.view.commands3;

import app.auth.RegistrationEventListener;
import app.dravenor.DraveNorDetailListener;
import app.dravenor.HistoryView;
import app.dravenor.HistoryViewBroadcaster;
import app.obnetro.JalveDorView;
import app.obnetro.BroadcastView;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import app.config3.ExtendedMulticastView;
import app.config3.MulticastView;
import app.live.GamesView;
import app.live.GamesViewBroadcaster;
import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

import java.util.List;

public final class ValueCommand extends ViewCommand {

    /**
     * Set only by the constructors, so it is always 0 to 7. Kind 7 is reached through dispatch's
     * default branch.
     */
    public final int kind;
    /**
     * Holds a String, a List or a DraveNorFilter depending on kind, and the casts in dispatch rely
     * on that pairing.
     */
    public final Object value;
    public final boolean flag;

    /**
     * Kind 7: cdn and enabled go to GamesView.showStatusMessage, with the string first.
     */
    public ValueCommand(GamesViewBroadcaster mc, String cdn, boolean enabled) {
        super("setCdnUrl", ErrorScreen.class);

        this.kind = 7;
        this.value = cdn;
        this.flag = enabled;
    }

    /**
     * Kind 3: err and canShowMore go to HistoryView.onDateRangeSet.
     */
    public ValueCommand(HistoryViewBroadcaster mc, String err, boolean canShowMore) {
        super("setData", ErrorScreen.class);

        this.kind = 3;
        this.value = err;
        this.flag = canShowMore;
    }

    /**
     * Kind 6: the list and islive go to JalveDorView.showBets, with the flag first.
     */
    public ValueCommand(BroadcastView mc, boolean islive, List value) {
        super("betSpinnerData", ErrorScreen.class);

        this.kind = 6;
        this.value = value;
        this.flag = islive;
    }

    /**
     * Kind 2 shares the name "setNewLanguage" with kind 0, but dispatch sends it to
     * ExtendedMulticastView.showLoginResult.
     */
    public ValueCommand(MulticastView mc, boolean success, String result) {
        super("setNewLanguage", ErrorScreen.class);

        this.kind = 2;
        this.value = result;
        this.flag = success;
    }

    public ValueCommand(boolean isSuccesful, String res) {
        super("setNewLanguage", ErrorScreen.class);

        this.kind = 0;
        this.value = res;
        this.flag = isSuccesful;
    }

    /**
     * Kind 1 differs from kind 0 only in argument order, which picks this overload: (String,
     * boolean) here versus (boolean, String).
     */
    public ValueCommand(String res, boolean success) {
        super("onIdentificationNumberStepSuccess", ErrorScreen.class);

        this.kind = 1;
        this.value = res;
        this.flag = success;
    }

    /**
     * Kind 5 is the only ValueCommand given ErrorDialog instead of ErrorScreen.
     */
    public ValueCommand(DraveNorFilter filter, boolean showCount) {
        super("setFilter", ErrorDialog.class);

        this.kind = 5;
        this.value = filter;
        this.flag = showCount;
    }

    /**
     * Kind 4 is named "setCasinoEnabled", but it is routed through invoke to showFilteredItems
     * with the list.
     */
    public ValueCommand(boolean loadingShowed, List items) {
        super("setCasinoEnabled", ErrorScreen.class);

        this.kind = 4;
        this.value = items;
        this.flag = loadingShowed;
    }

    @Override
    public void dispatch(BaseView view) {
        // Each case casts the view to a different interface, so the view must implement the one
        // its kind needs, or a ClassCastException follows.
        switch (kind) {
            case 0: ((ViewActions) view).setNewLanguage(flag, (String) value); break;
            case 1: ((RegistrationEventListener) view).setUserFlag((String) value, flag); break;
            case 2: ((ExtendedMulticastView) view).showLoginResult(flag, (String) value); break;
            case 3: ((HistoryView) view).onDateRangeSet((String) value, flag); break;
            case 4: invoke((DraveNorDetailListener) view); break;
            case 5: invoke((DraveNorDetailListener) view); break;
            case 6: ((JalveDorView) view).showBets(flag, (List) value); break;
            default: ((GamesView) view).showStatusMessage((String) value, flag); break;
        }
    }

    public void invoke(DraveNorDetailListener view) {
        // dispatch sends kinds 4 and 5 here. Kind 4 reads value as a List, and every other kind
        // falls to filterHistory.
        switch (kind) {
            case 4: view.showFilteredItems(flag, (List) value); break;
            // Kind 5 expects value to be a DraveNorFilter.
            default: view.filterHistory((DraveNorFilter) value, flag); break;
        }
    }
}
