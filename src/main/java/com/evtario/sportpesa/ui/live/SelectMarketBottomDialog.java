/*
 * Builds a bottom sheet that lists live markets so one can be chosen. The argument bundle supplies
 * the markets, the current per-column selections, a flag and a sport id. When the flag is set and
 * the sport is soccer, column-3 markets are gathered into one list and shown as a single grouped
 * row at position 2. After the view is created, populateMarkets fills the list. On dismissal,
 * whatever selectedMarket holds is pushed into the listener page's adapter, and the adapter is
 * refreshed.
 */
package com.evtario.sportpesa.ui.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenViewBinding;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import livemarkets.LiveMarketsAdapter;
import livemarkets.LiveMarketsPage;
import livemarkets.MarketColumns;
import livemarkets.MarketItemView;

import marketselection.MarketSelectionCallback;

import org.parceler.Parcels;

import sheets.SheetShowListener;

import sorting.MarketSortComparator;

import sports.Sport;

import app.text.StringUtils;

/**
 * We use this to build the market selector for the screen
 */
@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectMarketBottomDialog extends BottomSheetDialogFragmentMVVM {

    public static final int DEFAULT_COLUMN = 0;
    // Current selections keyed by their column; a later selection with the same column replaces an
    // earlier one.
    public final HashMap<Integer, LiveMarket> marketsByColumn = new HashMap<>();
    // Column-3 markets, filled only for soccer when anyBool is set; populateMarkets sorts them and
    // folds them into one row.
    public final ArrayList<LiveMarket> overUnderMarkets = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public ArrayList<LiveMarket> markets;
    public ArrayList<LiveMarket> displayMarkets;
    public MarketSelectionCallback listener;
    public LiveMarket selectedMarket;
    public SharedSevenViewBinding binding;
    // Index handed to MarketColumns to pick the over/under market; it stays at DEFAULT_COLUMN
    // unless the soccer-with-anyBool path resolves another.
    public int selectedIndex = DEFAULT_COLUMN;
    public boolean anyBool;
    public long sportId;

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        Bundle bundle = this.m;
        if (bundle != null) {

            // Both "object" and "id" must be present; otherwise markets stays null and the fields
            // below keep their defaults.
            if (bundle.containsKey("object") && bundle.containsKey("id")) {
                markets = new ArrayList<>((Collection<LiveMarket>) Parcels.unwrap(bundle.getParcelable("object")));
                List<LiveMarket> selections = (List<LiveMarket>) Parcels.unwrap(bundle.getParcelable("content"));
                anyBool = bundle.getBoolean("any_bool");
                sportId = bundle.getLong("id");
                // Cleared first so that a repeated call does not add the same markets twice.
                overUnderMarkets.clear();

                if (StringUtils.isNotEmpty(markets)) {
                    // We store all the over under markets in a special list
                    for (int i = 0; i < markets.size(); i++) {
                        LiveMarket market = markets.get(i);
                        if (sportId == Sport.SOCCER.id && market.getInColumn() == 3 && anyBool) {
                            overUnderMarkets.add(market);
                        }
                    }
                    // Only soccer with anyBool uses the per-column selections; every other case
                    // with markets falls back to column 0.
                    if (anyBool && sportId == Sport.SOCCER.id) {
                        if (StringUtils.isNotEmpty(selections)) {

                            for (LiveMarket selection : selections) {
                                marketsByColumn.put(selection.getInColumn(), selection);
                            }
                        }
                        selectedIndex = MarketColumns.resolveSelectedIndex(marketsByColumn, overUnderMarkets, true);
                    } else {
                        selectedIndex = DEFAULT_COLUMN;
                    }
                }
            }
        }

        l0().getColor(R.color.icon_bottom_menu);
        getString(R.string.select_a_market);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SharedSevenViewBinding.i(getLayoutInflater());
        ((ImageView) binding.l).setOnClickListener(v -> dismiss());
        return binding.g();
    }

    @Override
    public final void J0() {
        J = true;
        o0.dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        layoutInflater = (LayoutInflater) b0().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        populateMarkets();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Notify the listener
        super.onDismiss(dialog);
        // Nothing is forwarded without a listener, and with no chosen market the page is left
        // unchanged.
        if (listener == null) return;
        if (selectedMarket != null) {
            // Example: a soccer market in column 3 sets overUnderSelected to true, while column 3
            // for any other sport sets it to false.
            boolean canShowCorrectCountDialog =
                selectedMarket.getInColumn() == 3 && sportId == Sport.SOCCER.id;
            // listener.target is cast to LiveMarketsPage, so the target must be that page type.
            LiveMarketsPage page = (LiveMarketsPage) listener.target;
            LiveMarketsAdapter adapter = page.adapter;
            adapter.selectedMarket = selectedMarket;
            adapter.overUnderSelected = canShowCorrectCountDialog;
            adapter.showMarket(selectedMarket);
            page.adapter.refresh();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new SheetShowListener(this, 1));
        return dialog;
    }

    public final void populateMarkets() {
        // Reset views
        ((TextView) binding.j).setText(R.string.select_a_market);
        ((ImageView) binding.l).setVisibility(View.GONE);
        ((LinearLayout) binding.m).removeAllViews();
        // Sorted before the grouped market is picked, so overUnderIndex refers to the sorted
        // order.
        Collections.sort(overUnderMarkets, new MarketSortComparator(this, 9));
        displayMarkets = new ArrayList<>();
        displayMarkets.addAll(markets);
        // We put the over under option as a single market
        int overUnderIndex = MarketColumns.findOverUnderIndex(overUnderMarkets, selectedIndex, true);
        if (overUnderIndex != -2) {
            LiveMarket market = MarketColumns.getMarketForIndex(overUnderMarkets, overUnderIndex);
            // The grouped over/under entry goes in at position 2, so it is only inserted when the
            // list already holds at least two markets.
            if (displayMarkets.size() >= 2) {
                displayMarkets.add(2, market);
            }
        }
        // Example: markets A (column 1), B (column 2), C (column 3), D (column 3) and E (column
        // 4), with C and D grouped, become A, B, X, C, D, E after the insert. X at index 2 is
        // bound as the grouped row and C and D are skipped as column 3, so four rows show.
        for (int i = 0; i < displayMarkets.size(); i++) {
            LiveMarket market = displayMarkets.get(i);
            View view = LayoutInflater.from(b0()).inflate(R.layout.inc_sw_market_item, null);
            MarketItemView inc = new MarketItemView(this, view);
            // We adding the over under front handler
            if (i == 2) {
                inc.bind(
                    market,
                    overUnderMarkets.size() > 1,
                    overUnderMarkets.size() > 1 ? getString(R.string.label_over_under) :
                        market.getName(),
                    overUnderMarkets,
                    sportId == Sport.SOCCER.id);
                ((LinearLayout) binding.m).addView(view);
            } else if (market.getInColumn() != 3) {
                // I'm gracefully ignoring over under columns that will be front handled
                inc.bind(market, false, market.getName(), null, false);
                ((LinearLayout) binding.m).addView(view);
            }
        }
    }
}
