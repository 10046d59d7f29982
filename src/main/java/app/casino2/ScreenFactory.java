/*
 * Builds a view-state dispatcher chosen by a fixed integer given at construction. createScreen
 * maps 0 to this package's UiEventDispatcher, 1 through 28 to dispatchers from other packages, and
 * every other value, negative ones included, to ListenerBroadcaster. Each call returns a fresh
 * instance, so one factory can hand out many separate dispatchers of the same kind.
 */
package app.casino2;

import app.belvevel.ExclusionViewBroadcaster;
import app.velrimex.VelrimexViewDispatcher;
import app.obnetro.JalveDorListenerBroadcaster;
import app.obnetro.BroadcastView;
import app.dravenor.DraveNorDetailBroadcaster;
import app.dravenor.DraveNorViewBroadcaster;
import app.dravenor.BroadcastDispatcher;
import app.config3.AccountEventBroadcaster;
import app.config3.AccountUiBroadcaster;
import app.config3.AppEventBroadcaster;
import app.config3.MulticastPresenterView;
import app.config3.MulticastView;
import app.events4.EventBroadcaster;
import app.events4.GarroBexViewBroadcaster;
import app.history.HistoryViewBroadcaster;
import app.jackpot.JackpotViewBroadcaster;
import app.jackpot.ViewBroadcaster;
import app.markets.MarketsViewState;
import app.matches.ViewEventBroadcaster;
import app.matches.presenter.MatchesViewDispatcher;
import app.search2.Broadcaster;
import app.update.UpdateViewDispatcher;
import app.view.commands4.CommandBroadcaster;
import viewstate.BaseDispatcher;
import jackpot.widget.JackpotViewDispatcher;
import jackpot.widget.ListenerBroadcaster;
import app.mvp.ViewStateProvider;
import view.commands.ForwardingView;

public final class ScreenFactory extends ViewStateProvider {
    // Selects which dispatcher createScreen() builds.
    public final int type;

    /**
     * The code is stored without a range check. An out-of-range value such as 42 or -1 is not
     * rejected and falls through to the default branch.
     */
    public ScreenFactory(int i) {
        this.type = i;
    }

    @Override
    public final BaseDispatcher createScreen() {
        switch (this.type) {
            case 0:
                return new UiEventDispatcher();
            case 1:
                return new HistoryViewBroadcaster();
            case 2:
                return new MulticastView();
            case 3:
                return new AccountUiBroadcaster();
            case 4:
                return new AppEventBroadcaster();
            case 5:
                return new MulticastPresenterView();
            case 6:
                return new AccountEventBroadcaster();
            case 7:
                return new UpdateViewDispatcher();
            case 8:
                return new ExclusionViewBroadcaster();
            case 9:
                return new DraveNorViewBroadcaster();
            case 10:
                // This is fully qualified because HistoryViewBroadcaster imported from app.history
                // already holds that simple name. Cases 1 and 10 build different classes.
                return new app.dravenor.HistoryViewBroadcaster();
            case 11:
                return new BroadcastDispatcher();
            case 12:
                return new DraveNorDetailBroadcaster();
            case 13:
                return new VelrimexViewDispatcher();
            case 14:
                return new BroadcastView();
            case 15:
                return new JalveDorListenerBroadcaster();
            case 16:
                return new ForwardingView();
            case 17:
                // This class is named inline; app.screens has no import in this file.
                return new app.screens.ScreenViewBroadcaster();
            case 18:
                return new MatchesViewDispatcher();
            case 19:
                return new CommandBroadcaster();
            case 20:
                return new MarketsViewState();
            case 21:
                return new Broadcaster();
            case 22:
                return new EventBroadcaster();
            case 23:
                return new GarroBexViewBroadcaster();
            case 24:
                // This is fully qualified because EventBroadcaster is already imported from
                // app.events4 for case 22. The two are distinct classes.
                return new app.broadcast2.EventBroadcaster();
            case 25:
                return new ViewEventBroadcaster();
            case 26:
                return new JackpotViewBroadcaster();
            case 27:
                return new ViewBroadcaster();
            case 28:
                return new JackpotViewDispatcher();
            default:
                // The default branch is reached for 29 and for any value outside 0 to 28.
                return new ListenerBroadcaster();
        }
    }
}
