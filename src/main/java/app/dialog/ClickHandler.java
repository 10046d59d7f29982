/*
 * One click listener serves three kinds of row, chosen by kind. Kind 0 asks the history presenter
 * for more and drops the load-more row. Kind 1 opens a section from the more-menu by position. Any
 * other kind repeats the load-more pattern for a second list. target is cast to the holder type
 * its kind expects, so a listener built with the wrong pair fails with ClassCastException on
 * click.
 */
package app.dialog;

import android.view.View;

import app.webview2.VelrimexFragment;

import app.gardavia.DraveNorFragment;
import app.gardavia.DraveNorFragment2;
import app.gardavia.DraveNorViewHolder2;

import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import esports.EsportsFragment;

import app.history.DraveNorPresenter;


import jackpot.JackpotFragment;

import ok.JengabetsFragment;

import java.util.Objects;

import app.ui.luckynumbers.LuckyNumbersFragment;

import app.legal.MoreFunItemHolder;

import sports.SportType;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Adapter position for the load-more kinds; for kind 1, the selector in its switch.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) this.target;
                int i2 = this.position;
                DraveNorFragment draveNorFragment = (DraveNorFragment)loadMoreViewHolder.adapter.owner;
                DraveNorPresenter draveNorPresenter = draveNorFragment.presenter;
                boolean z = draveNorFragment.casinoMode;
                draveNorPresenter.loading = false;
                draveNorPresenter.loadHistory(true, false, z);
                // After the next page is requested, the load-more row is removed at the captured
                // position and the adapter is notified of exactly that removal.
                loadMoreViewHolder.adapter.items.remove(i2);
                loadMoreViewHolder.adapter.notifyItemRemoved(i2);
                return;
            case 1:
                MoreFunItemHolder moreFunItemHolder = (MoreFunItemHolder) this.target;
                int i3 = this.position;
                BaseNavActivity mainActivity = (MainActivity) moreFunItemHolder.contentBinding;
                // Fails fast when the holder's contentBinding is null; it is used as a
                // MainActivity.
                Objects.requireNonNull(mainActivity);
                // Positions 3 to 9 each open one section and any other position does nothing;
                // positions 4, 7 and 8 also record currentSection.
                switch (i3) {
                    case 3:
                        mainActivity.openFragment(JengabetsFragment.newInstance(SportType.SOCCER.id, true));
                        return;
                    case 4:
                        mainActivity.openFragment(LuckyNumbersFragment.newInstance(true, mainActivity.commonPrefs.isLoggedIn()));
                        mainActivity.currentSection = "SCNumbers";
                        return;
                    case 5:
                        // Jackpot opens when jp2020 is on and the jackpot is off, or when either
                        // the jackpot or the mega jackpot is on. Example: jp2020 off, jackpot off,
                        // mega on opens it; jp2020 off and both jackpots off opens nothing.
                        if (mainActivity.appConfig.isJp2020Enabled() && !mainActivity.appConfig.isJackpotEnabled()) {
                            mainActivity.openFragment(JackpotFragment.newInstance(true, 0));
                            return;
                        }
                        if (!mainActivity.appConfig.isJackpotEnabled() && !mainActivity.appConfig.isMegaJackpotEnabled()) {
                            if (!mainActivity.appConfig.isJackpotEnabled() && !mainActivity.appConfig.isMegaJackpotEnabled()) {
                                return;
                            }
                            mainActivity.openFragment(JackpotFragment.newInstance(true, 0));
                            return;
                        }
                        mainActivity.openFragment(JackpotFragment.newInstance(true, 0));
                        return;
                    case 6:
                        mainActivity.openFragment(VelrimexFragment.newInstance(true, mainActivity.commonPrefs.isLoggedIn()));
                        return;
                    case 7:
                        // The casino lobby opens in non-virtuals mode; position 8 opens the same
                        // fragment in virtuals mode, with the configured default virtual game id
                        // as its "id" argument.
                        mainActivity.openFragment(CasinoFragment.newInstance(false, true, mainActivity.commonPrefs.isLoggedIn()));
                        mainActivity.currentSection = "SCCasino";
                        return;
                    case 8:
                        mainActivity.openFragment(CasinoFragment.newInstanceWithGameId(true, true, mainActivity.commonPrefs.isLoggedIn(), mainActivity.appConfig.getDefaultVirtualGameId()));
                        mainActivity.currentSection = "SCVirtuals";
                        return;
                    case 9:
                        mainActivity.openFragment(EsportsFragment.newInstance(true, mainActivity.commonPrefs.isLoggedIn()));
                        return;
                    default:
                        return;
                }
            default:
                DraveNorViewHolder2 draveNorViewHolder2 = (DraveNorViewHolder2) this.target;
                int i4 = this.position;
                DraveNorFragment2 draveNorFragment2 = draveNorViewHolder2.listener.listener;
                app.dravenor.DraveNorPresenter draveNorPresenter2 = draveNorFragment2.presenter;
                String str = draveNorFragment2.title;
                // Mirrors kind 0 for the second list, reloading with the presenter's current
                // filter and the fragment title before removing the row.
                draveNorPresenter2.loading = false;
                draveNorPresenter2.loadDraveNor(true, false, draveNorPresenter2.filter, str);
                draveNorViewHolder2.listener.items.remove(i4);
                draveNorViewHolder2.listener.notifyItemRemoved(i4);
                return;
        }
    }

    /**
     * kind is the third argument and position the second, so the adapter's ClickHandler(holder, i,
     * 0) means position i, kind 0.
     */
    public ClickHandler(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }
}
