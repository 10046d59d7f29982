/*
 * Connects list events from the FentalorFragment adapter back to the fragment. A markets update
 * pushes a new PellaDexFragment for the fragment's current match id and team names, and an odds
 * change goes to the fragment's pellaDexPresenter.
 */
package app.markets2;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import pelladex.PellaDexFragment;

import app.zalbetec.DelayedTask;

import java.util.Map;

import app.matches.ui.LiveUpdateListener;

public final class FentalorCallback implements DelayedTask, LiveUpdateListener {

    public final FentalorFragment fragment;

    public FentalorCallback(FentalorFragment fentalorFragment) {
        this.fragment = fentalorFragment;
    }

    @Override
    public final void onMarketsUpdated() {
        ((BaseNavActivity) this.fragment.navHost).addFragment(PellaDexFragment.newInstance(this.fragment.matchId, this.fragment.homeTeam, this.fragment.awayTeam));
    }

    @Override
    public final void onUpdateInterval(long timeLeft, long interval) {
    }

    @Override
    public final boolean onOddsChanged(Map map, boolean isLive, long time) {
        this.fragment.pellaDexPresenter.showOdds(map, isLive, time);
        // The result is false on every call, whatever showOdds does.
        return false;
    }
}
