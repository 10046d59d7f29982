/*
 * A bottom-sheet list of betting markets, built from the arguments, in which one row can stand for
 * a group of related markets. A0 unwraps the markets and, for soccer with any_bool set, collects
 * the in-column-3 markets and works out a starting index from the parent markets keyed by column.
 * onViewCreated calls renderMarkets, which sorts that group, may insert one representative market
 * at position 2 and inflates one row per remaining market. When the sheet closes, onDismiss passes
 * selectedMarket and selectionFlag to the owning matches fragment's adapter.
 */
package com.evtario.sportpesa.ui.home.market;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SharedSevenViewBinding;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.home.market_odds.MarketOddsViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesAdapter;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import viewmodel.FragmentViewModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import n3.e_2;

import listeners.SharedListener;

import org.parceler.Parcels;

import comparators.MarketComparator;

import app.text.StringUtils;

import marketdialog.DialogShowListener;
import marketdialog.MarketItemHolder;

import sports.SportType;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectMarketBottomDialog extends BottomSheetDialogFragmentMVVM {

    // The full list unwrapped from the "object" argument; it is still null when the arguments lack
    // "object" or "id".
    public ArrayList<Market> markets;
    public Market selectedMarket;

    public LayoutInflater inflater;

    public SharedSevenViewBinding binding;

    public MarketOddsViewModel marketOddsViewModel;
    public final HashMap<Integer, Market> marketsByColumn = new HashMap<>();

    // Filled only for soccer with isAnyBool set, with markets whose getInColumn() is 3; it is
    // cleared before each fill.
    public final ArrayList<Market> inColumnMarkets = new ArrayList<>();
    public ArrayList<Market> filteredMarkets;
    // Starts at DEFAULT_INDEX and is replaced with the e_2.s result only in the soccer any_bool
    // case.
    public int selectedIndex = 0;

    public long sportId;
    public boolean isAnyBool;
    public boolean selectionFlag = false;
    // When this is null, onDismiss passes nothing back to the list.
    public SharedListener parentFragment;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        marketOddsViewModel = (MarketOddsViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(MarketOddsViewModel.class);

        @SuppressWarnings("unused")
        int selectTag = l0().getColor(R.color.icon_bottom_menu);
        String title = getString(R.string.select_a_market);

        Bundle data = this.m;

        // Both "object" and "id" must be present; "content" is unwrapped without a presence check.
        if (data != null && data.containsKey("object")
                && data.containsKey("id")) {
            // The unwrapped collection is copied into a new ArrayList, so later changes to markets
            // do not touch the unwrapped object.
            markets =
                    new ArrayList<>((Collection<Market>) Parcels.unwrap(data.getParcelable("object")));
            List<Market> parentMarkets = Parcels.unwrap(data.getParcelable("content"));
            isAnyBool = data.getBoolean("any_bool");
            sportId = data.getLong("id");

            inColumnMarkets.clear();
            if (StringUtils.isNotEmpty(markets)) {

                for (int i = 0; i < markets.size(); i++) {
                    Market market = markets.get(i);

                    // All three conditions are checked for every market, so for a non-soccer sport
                    // or a false flag the group stays empty.
                    if (sportId == SportType.SOCCER.id
                        && market.getInColumn() == 3
                        && isAnyBool) {
                        inColumnMarkets.add(market);
                    }
                }

                if (isAnyBool && sportId == SportType.SOCCER.id) {
                    if (StringUtils.isNotEmpty(parentMarkets)) {
                        for (Market market : parentMarkets) {
                            // Markets are keyed by column, so when two parent markets share a
                            // column the later one replaces the earlier.
                            marketsByColumn.put(market.getColumn(), market);
                        }
                    }
                    selectedIndex = e_2.s(
                            marketsByColumn, inColumnMarkets, true);
                } else {
                    // The default index is also used for soccer when any_bool is false.
                    selectedIndex = DEFAULT_INDEX;
                }
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SharedSevenViewBinding.i(getLayoutInflater());
        return binding.g();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        inflater = (LayoutInflater) b0().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((ImageView) binding.l).setOnClickListener(closeView -> {
            dismiss();
        });
        renderMarkets();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nothing is passed back unless a market has been selected and a parent listener is set.
        if (parentFragment != null && selectedMarket != null) {
            // The adapter takes both the chosen market and the selection flag before e() is called
            // on it.
            MatchesAdapter adapter = ((MatchesFragment) parentFragment.owner).adapter;
            adapter.selectedMarket = selectedMarket;
            adapter.selectionFlag = selectionFlag;
            adapter.e();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    public final void renderMarkets() {
        ((TextView) binding.j).setText(R.string.select_a_market);
        ((ImageView) binding.l).setVisibility(View.GONE);
        ((LinearLayout) binding.m).removeAllViews();

        Collections.sort(inColumnMarkets, new MarketComparator(this, 4));

        // A fresh copy is made on each render, so inserting into it never changes markets.
        filteredMarkets = new ArrayList<>();
        filteredMarkets.addAll(markets);

        int matchIndex = e_2.h(inColumnMarkets, selectedIndex, true);

        // -2 is the one return value that skips the insertion.
        if (matchIndex != -2) {
            Market in3iesMarket = e_2.p(filteredMarkets, matchIndex);
            // Inserting at index 2 moves the later entries down one place; for example, [A, B, C,
            // D] with X inserted becomes [A, B, X, C, D].
            filteredMarkets.add(2, in3iesMarket);
        }

        // Position 2 is treated as the group slot whether or not a market was inserted there.
        for (int j = 0; j < filteredMarkets.size(); j++) {

            final Market market = filteredMarkets.get(j);

            View marketItemView = LayoutInflater.from(b0()).inflate(
                    R.layout.inc_sw_market_item, null);
            MarketItemHolder marketItem = new MarketItemHolder(this, marketItemView);

            // Position 2 holds the grouped in-column markets
            if (j == 2) {
                // The group is shown as expandable, with the over/under label, only when it holds
                // more than one market; otherwise the market's own name is shown. The last flag is
                // true only for sport id 1.
                marketItem.bind(
                        market,
                        inColumnMarkets.size() > 1,
                        inColumnMarkets.size() > 1 ?
                                getString(R.string.label_over_under) :
                                market.getName(),
                        inColumnMarkets,
                        sportId == 1L
                );

                ((LinearLayout) binding.m).addView(marketItemView);
                continue;
            }

            // Any market in column 3 outside position 2 is skipped, since the group row at
            // position 2 already shows those markets.
            if (market.getInColumn() != 3) {
                marketItem.bind(market, false,
                        market.getName(), null, false);

                ((LinearLayout) binding.m).addView(marketItemView);
            }
        }
    }

}
