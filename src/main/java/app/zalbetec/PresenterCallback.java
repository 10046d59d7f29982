/*
 * Relays adapter callbacks to FentaLorDetailFragment: onMarketsUpdated opens the PellaDex screen,
 * onOddsChanged forwards to the fragment's marketPresenter and always returns false, and
 * onUpdateInterval does nothing.
 */
package app.zalbetec;

import app.matches.ui.LiveUpdateListener;

import java.util.Map;

public final class PresenterCallback implements DelayedTask, LiveUpdateListener {
    public final FentaLorDetailFragment fragment;

    public PresenterCallback(FentaLorDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onMarketsUpdated()
    {
        fragment.openPellaDex();
    }

    @Override
    public final void onUpdateInterval(long l, long l1)
    {
    }

    @Override
    public final boolean onOddsChanged(Map m, boolean flag, long l)
    {
        fragment.marketPresenter.showOdds(m, flag, l);
        return false;
    }
}
