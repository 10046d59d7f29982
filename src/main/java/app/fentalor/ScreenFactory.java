/*
 * Creates the view-state dispatcher for one screen. screenId values 0 to 14 each select their own
 * class. Any other value, including negatives, gives jackpot2.ViewBroadcaster. Id 0 yields
 * FentalorView, the dispatcher in this package. Every class returned is a
 * viewstate.BaseDispatcher, as the return type requires.
 */
package app.fentalor;

import app.pelladex.ViewStateBroadcaster;
import app.jalvedor.ViewEventBroadcaster;
import app.alleto.MatchViewBroadcaster;
import app.alleto.ViewDispatcher;
import app.depositlimit.DepositLimitViewBroadcaster;
import app.live.GamesViewBroadcaster;
import app.luckynumbers.LuckyNumbersViewProxy;
import layout.MultiLayoutViewDispatcher;
import app.elroro.presenter.ElroRoView;
import app.transactions2.TransactionsViewMulticaster;
import app.view.mvp.MainViewBroadcaster;
import app.view.mvp.OptionsViewBroadcaster;
import jackpot2.ViewBroadcaster;
import live.events.LiveEventsDispatcher;

/**
 * Maps a fixed screenId to a new instance on every call to createViewState().
 */
public final class ScreenFactory extends app.mvp.ViewStateProvider {
    /**
     * Set once in the constructor and read on every createViewState() call.
     */
    public final int screenId;

    @Override
    public final viewstate.BaseDispatcher createViewState() {
        switch (screenId) {
            case 0:
                return new FentalorView();
            case 1:
                return new ViewStateBroadcaster();
            case 2:
                return new LiveEventsDispatcher();
            case 3:
                return new GamesViewBroadcaster();
            case 4:
                return new LuckyNumbersViewProxy();
            case 5:
                return new ViewEventBroadcaster();
            case 6:
                return new MainViewBroadcaster();
            case 7:
                return new OptionsViewBroadcaster();
            case 8:
                // Written with its package because the simple name ViewEventBroadcaster already
                // refers to the app.jalvedor class, which is returned for id 5.
                return new app.ui.commands.ViewEventBroadcaster();
            case 9:
                return new ViewDispatcher();
            case 10:
                return new MatchViewBroadcaster();
            case 11:
                return new MultiLayoutViewDispatcher();
            case 12:
                return new DepositLimitViewBroadcaster();
            case 13:
                return new ElroRoView();
            case 14:
                return new TransactionsViewMulticaster();
            // Id 15 and every unlisted value land here.
            default:
                return new ViewBroadcaster();
        }
    }

    public ScreenFactory(int index) {
        super();
        this.screenId = index;
    }
}
