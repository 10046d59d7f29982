/*
 * Handles the "marketsOrSportChanged" broadcast that the fragment registers for. It parses market
 * lists sent as JSON strings with Gson and switches the fragment to the sport id that was sent. It
 * clears the search and the date and tournament filters while keeping the odds filter. It then
 * pushes the markets into the adapter and presenter and reloads the matches.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import app.ui.ValueUtils;

public final class UpcomingUpdateReceiver extends BroadcastReceiver {
    public final GarroBexFragment fragment;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without extras is ignored entirely.
        if (intent != null && intent.getExtras() != null) {
            BaseBundle extras = intent.getExtras();
            Gson jsonParser = new Gson();
            Type type = new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
            }.getType();
            // "object" holds the selected markets. "content" and "default_markets" are candidate
            // market lists for the adapter, and "content" is used whenever it is non-empty.
            this.fragment.selectedMarkets = (List) jsonParser.fromJson(extras.getString("object"), type);
            List list = (List) jsonParser.fromJson(extras.getString("content"), type);
            // Bundle.getLong returns 0 when "id" is absent, so the sport id then becomes 0.
            this.fragment.sportId = extras.getLong("id");
            this.fragment.setUserVisibleHint(false);
            if (this.fragment.emptyState != null) {
                this.fragment.emptyState.setLoadingMessage(this.fragment.getLoadingMessageId());
            }
            this.fragment.clearSearch();
            // true keeps the current odds filter, while the dates and tournament become null for
            // the reload below.
            this.fragment.resetFilters(true);
            List list2 = (List) jsonParser.fromJson(extras.getString("default_markets"), new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
            }.getType());
            if (this.fragment.matchesAdapter != null) {
                // Clears the adapter's loading flags so that onLoadMore's isLoading check does not
                // block paging after the switch.
                this.fragment.matchesAdapter.isLoading = false;
                this.fragment.matchesAdapter.loading = false;
                this.fragment.matchesAdapter.isSelectable = this.fragment.selectable;
                if (ValueUtils.isNotEmpty(list)) {
                    this.fragment.matchesAdapter.setMarkets(this.fragment.selectedMarkets, list, this.fragment.sportId);
                } else {
                    this.fragment.matchesAdapter.setMarkets(this.fragment.selectedMarkets, list2, this.fragment.sportId);
                }
            }
            // Reloads with the same flags as reloadGames, after giving the presenter the new
            // selected markets.
            if (this.fragment.presenter != null) {
                this.fragment.presenter.markets = this.fragment.selectedMarkets;
                this.fragment.presenter.loadMatchesBySport(this.fragment.sportId, false, true, this.fragment.fromDate, this.fragment.toDate, this.fragment.tournamentId, this.fragment.searchText, this.fragment.oddsFilter);
            }
        }
    }

    public UpcomingUpdateReceiver(GarroBexFragment garroBexFragment) {
        this.fragment = garroBexFragment;
    }
}
