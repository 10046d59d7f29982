package app.markets2;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import detail.JengabetDetailFragment;

import jengadetail.DetailClickListener;

import java.util.Map;

import app.matches.ui.LiveUpdateListener;

public final class FentalorCallback implements DetailClickListener, LiveUpdateListener {

    public final FentalorFragment fragment;

    public FentalorCallback(FentalorFragment fentalorFragment) {
        this.fragment = fentalorFragment;
    }

    @Override
    public final void openDetail() {
        ((BaseNavActivity) this.fragment.navHost).addFragment(JengabetDetailFragment.newInstance(this.fragment.matchId, this.fragment.homeTeam, this.fragment.awayTeam));
    }

    @Override
    public final void onUpdateInterval(long timeLeft, long interval) {
    }

    @Override
    public final boolean onOddsChanged(Map map, boolean isLive, long time) {
        this.fragment.pellaDexPresenter.showOdds(map, isLive, time);
        return false;
    }
}
