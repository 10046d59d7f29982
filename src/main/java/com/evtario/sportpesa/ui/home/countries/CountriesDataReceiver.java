/*
 * Receives the marketsOrSportChanged broadcast that CountriesFragment registers, decodes market
 * lists sent as JSON extras with Gson, and writes them into the fragment's public fields. It
 * stores the country list and selected id first, then rebuilds the empty state. It then hands
 * markets to the adapter, and finally asks the presenter to reload countries for the new id.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.List;

import app.ui.ValueUtils;

import app.matches.MatchListPresenter;
import app.matches.ui.BaseMatchesFragment;

import app.velderio.fragments.EmptyStateView;

import com.google.gson.Gson;

public final class CountriesDataReceiver extends BroadcastReceiver {
  public final CountriesFragment fragment;

  @Override public final void onReceive(Context context, Intent intent) {
    // An intent without extras is ignored and leaves the fragment unchanged.
    if (intent != null && intent.getExtras() != null) {
      BaseBundle extras = intent.getExtras();
      Gson parser = new Gson();
      // Gson returns null for a null string, so a missing "object" extra leaves countries null.
      fragment.countries = (List)parser.fromJson(extras.getString("object"),
          new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
                }.getType());
      List contents = (List)parser.fromJson(extras.getString("content"),
          new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
                }.getType());
      // Bundle.getLong gives 0 when "id" is absent. Both countries and selectedId are set before
      // setEnabled2, because the empty-state text and icon read selectedId.
      fragment.selectedId = extras.getLong("id");
      // setEnabled2(false) rebuilds the empty-state title, description and icon from the
      // fragment's current filter and id.
      fragment.setEnabled2(false);
      CountriesFragment fragment = this.fragment;
      EmptyStateView emptyStateView = fragment.emptyStateView;
      if (emptyStateView != null) {
        emptyStateView.setImage(fragment.getEmptyStateImage());
      }
      List defaultMarkets = (List)parser.fromJson(extras.getString("default_markets"),
          new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.market.Market>>() {
                }.getType());
      CountriesFragment fragment2 = this.fragment;
      BaseMatchesFragment adapter = fragment2.adapter;
      if (adapter != null) {
        // Copies the selection-limit flag last written by setSelectable or setTabSelected.
        adapter.hasOdds = fragment2.maxReached;
        // The "content" list wins when it has items; an empty or missing content array falls back
        // to "default_markets".
        if (ValueUtils.isNotEmpty(contents)) {
          CountriesFragment fragment3 = this.fragment;
          fragment3.adapter.setMarkets(fragment3.countries, contents, fragment3.selectedId);
        } else {
          CountriesFragment fragment4 = this.fragment;
          fragment4.adapter.setMarkets(fragment4.countries, defaultMarkets, fragment4.selectedId);
        }
      }
      CountriesFragment fragment5 = this.fragment;
      MatchListPresenter presenter = fragment5.presenter;
      if (presenter != null) {
        // markets is set before loadSportCountries, in the same order CountriesFragment.onCreate
        // uses.
        presenter.markets = fragment5.countries;
        presenter.loadSportCountries(fragment5.selectedId);
      }
    }
  }

  public CountriesDataReceiver(CountriesFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
