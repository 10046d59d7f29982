/*
 * Forwards match-list callbacks from the search screen to the owning fragment's navigator and nav
 * host, with the type code picking the behaviour. Type 0 tags odds updates as coming from global
 * search and opens the more-markets screen on interval updates. Any other type tags them as live
 * and ignores interval updates. Refresh and event clicks do nothing for any type.
 */
package app.search;

import app.live.markets.LiveMarketsFragment;
import app.live2.MatchActionListener;
import app.markets2.MoreMarketsFragment2;
import app.matches.ui.LiveUpdateListener;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.Map;

public final class EventListResultListener implements LiveUpdateListener, MatchActionListener {
    public final int type;
    public final GlobalSearchFragment owner;

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onEventClicked(long j) {
    }

    public EventListResultListener(GlobalSearchFragment globalSearchFragment, int i) {
        this.type = i;
        this.owner = globalSearchFragment;
    }

    @Override
    public final boolean onOddsChanged(Map map, boolean z, long j) {
        switch (this.type) {
            case 0:
                // The int argument (1 here, 4 below) and the tag string are passed with the
                // selection map to updateSelections, and its result is returned unchanged.
                return this.owner.navigator.updateSelections(map, z, j, 1, "from_global_search");
            default:
                return this.owner.navigator.updateSelections(map, z, j, 4, "from_live");
        }
    }

    /**
     * Opens live markets with the bet preselected for every type; navHost must be a
     * BaseNavActivity or the cast throws.
     */
    @Override
    public final void onQuareVikClicked(long j, QuareVik quareVik, long j2) {
        ((BaseNavActivity) this.owner.navHost).openFragment(LiveMarketsFragment.newInstanceWithBet(j, quareVik, j2));
    }

    @Override
    public final void onUpdateInterval(long j, long j2) {
        switch (this.type) {
            case 0:
                ((BaseNavActivity) this.owner.navHost).openFragment(MoreMarketsFragment2.newInstance(j, j2, true));
                return;
            default:
                return;
        }
    }
}
