/*
 * Forwards odds changes from the more-markets list to the owning MoreMarketsFragment's
 * marketOddsPresenter, tagged with the value 1 and a source string, and returns that presenter's
 * result. Interval updates are ignored.
 */
package app.markets2;

import app.matches.ui.LiveUpdateListener;

import java.util.Map;

public final class MoreMarketsCallback implements LiveUpdateListener {

    public final MoreMarketsFragment fragment;

    public MoreMarketsCallback(MoreMarketsFragment moreMarketsFragment) {
        this.fragment = moreMarketsFragment;
    }

    @Override
    public final void onUpdateInterval(long timeLeft, long interval) {
    }

    @Override
    public final boolean onOddsChanged(Map map, boolean isLive, long time) {
        return this.fragment.marketOddsPresenter.updateSelections(map, isLive, time, 1, "from_more_markets");
    }
}
