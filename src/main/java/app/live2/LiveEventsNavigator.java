/*
 * Routes taps in the live list to detail screens and passes odds selection changes to the
 * fragment's odds presenter. Every handler reads state from the LiveFragment given to the
 * constructor: its navHost and sportId for navigation, and its oddsPresenter for selections.
 * Navigation casts the navHost to BaseNavActivity and opens a new fragment, so the host must be of
 * that type. onRefresh and onUpdateInterval have empty bodies.
 */
package app.live2;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.live.markets.LiveMarketsFragment;
import app.markets2.MoreMarketsFragment2;
import app.matches.ui.LiveUpdateListener;
import app.navigation.NavHost;
import sports.SportType;

import java.util.Map;

public final class LiveEventsNavigator implements MatchActionListener, LiveUpdateListener {
    public final LiveFragment screen;

    @Override
    public final void onEventClicked(long j) {
        Long l2;
        LiveFragment liveFragment = this.screen;
        NavHost navHost = liveFragment.navHost;
        long sportId = liveFragment.sportId;
        // Only soccer, basketball and tennis have their own market view; others fall back to soccer
        if (sportId == SportType.SOCCER.id) {
            l2 = Long.valueOf(SportType.SOCCER.alternateId);
        } else if (sportId == SportType.BASKETBALL.id) {
            l2 = Long.valueOf(SportType.BASKETBALL.alternateId);
        } else if (sportId == SportType.TENNIS.id) {
            l2 = Long.valueOf(SportType.TENNIS.alternateId);
        } else {
            l2 = Long.valueOf(SportType.SOCCER.alternateId);
        }
        MoreMarketsFragment2 fragment = MoreMarketsFragment2.newInstance(l2, j, true);
        ((BaseNavActivity) navHost).openFragment(fragment);
    }

    public LiveEventsNavigator(LiveFragment liveFragment) {
        this.screen = liveFragment;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onUpdateInterval(long j, long j2) {
    }

    @Override
    public final void onQuareVikClicked(long j, QuareVik quareVik, long j2) {
        // Builds a LiveMarketsFragment through newInstanceWithBet from j, quareVik and j2 as
        // given, and opens it through the same BaseNavActivity cast as onEventClicked.
        NavHost navHost = this.screen.navHost;
        LiveMarketsFragment fragment = LiveMarketsFragment.newInstanceWithBet(j, quareVik, j2);
        ((BaseNavActivity) navHost).openFragment(fragment);
    }

    @Override
    public final boolean onOddsChanged(Map map, boolean z, long j) {
        // Uses the same constant 4 that LiveFragment passes to loadSelections, together with the
        // tag "from_live", and returns the presenter's result unchanged.
        return this.screen.oddsPresenter.updateSelections(map, z, j, 4, "from_live");
    }
}
