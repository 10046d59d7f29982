/*
 * Takes a broadcast whose extras hold market lists as JSON, writes them into the home matches
 * fragment, then refreshes its adapter and reloads matches through its presenter. Gson parses the
 * "object", "content" and "default_markets" extras into market lists, and "id" gives the sport.
 * Fragment fields are set before the adapter and presenter read them, so the order of steps in
 * onReceive matters.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.List;

import com.google.gson.Gson;

import app.ui.ValueUtils;

public final class MatchesDataReceiver extends BroadcastReceiver {
    public final HomeMatchesFragment fragment;

    public MatchesDataReceiver(HomeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent without extras is ignored, and the fragment state stays as it was.
        if (intent == null || intent.getExtras() == null)
            return;

        BaseBundle extras = intent.getExtras();
        Gson parser = new Gson();
        // Stored on the fragment first because both the adapter call and the presenter step below
        // read this field.
        fragment.preselectedGames =
                parser.fromJson(extras.getString("object"), new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
                }.getType());
        List markets =
                parser.fromJson(extras.getString("content"), new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
                }.getType());
        // Bundle.getLong returns 0 when "id" is absent.
        fragment.sportId = extras.getLong("id");
        fragment.setEnabled2(false);
        if (fragment.emptyStateView != null) {
            fragment.emptyStateView.updateCount(fragment.getOddsCount());
        }
        List defaultMarkets = parser.fromJson(extras.getString("default_markets"),
                new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
                }.getType());
        // The adapter and presenter are each checked for null, so a broadcast that comes before
        // they exist still records the games and sport id.
        if (fragment.adapter != null) {
            fragment.getAdapter().hasOdds = fragment.maxReached;
            // fall back to the default markets when no markets were sent
            if (ValueUtils.isNotEmpty(markets))
                fragment.getAdapter()
                        .setMarkets(fragment.preselectedGames,
                                markets, fragment.sportId);
            else fragment.getAdapter()
                    .setMarkets(fragment.preselectedGames,
                            defaultMarkets, fragment.sportId);
        }
        if (fragment.presenter != null) {
            fragment.presenter.markets =
                    fragment.preselectedGames;
            // Type 2 loads once. Type 1 and every other type call loadMatchesByType, and they
            // differ only in the first flag: false for type 1, true otherwise.
            if (fragment.type == 2)
                fragment.presenter
                        .loadMatchesOnce(fragment.sportId, fragment.minOdds);
            else {
                if (fragment.type == 1)
                    fragment.presenter
                            .loadMatchesByType(fragment.type, fragment.sportId,
                                    false, false, true,
                                    fragment.minOdds);
                else fragment.presenter
                        .loadMatchesByType(fragment.type, fragment.sportId,
                                true, false, true,
                                fragment.minOdds);
            }
        }
    }
}
