/*
 * Shows a list of markets for the user to pick one, with soccer over/under lines grouped into a
 * single expandable row. M7 reads the arguments into marketList, sportId and anyFlag, collects
 * column 3 markets into overUnderMarkets, seeds columnMarkets from the saved markets and computes
 * overUnderIndex. populateMarketList needs those fields and the binding made in O7. It builds one
 * MarketItemHolder per shown market, and those holders write the user's choice back into
 * selectedMarket, selectedSpecial and columnMarkets. onDismiss passes the chosen market to the
 * host's adapter.
 */
package app.matches.ui;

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

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.ui.ValueUtils;
import ui.actions.ClickHandler;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.tz.R;
import sports.SportType;
import listeners.DatePickerListener;
import app.velderio.fragments.BaseDialogFragment2;
import org.parceler.Parcels;
import comparators.MarketComparator;
import app.live2.MarketUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class MarketSelectionDialog extends BaseDialogFragment2
        implements EventListener {

    // Markets from the "object" argument; populateMarketList works on a copy, so this list keeps
    // its order.
    public ArrayList<Market> marketList;
    public long sportId;
    public boolean anyFlag;
    public LayoutInflater inflater;
    public Market selectedMarket;
    public boolean selectedSpecial;

    public static final int defaultIndex = 0;
    public ArrayList<Market> displayedMarkets;
    // Column 3 markets, filled only for soccer with anyFlag set; the field is final, so M7 clears
    // it instead of replacing it.
    public final ArrayList<Market> overUnderMarkets = new ArrayList<>();
    public SelectedOddsPresenter adapter;
    public DatePickerListener host;
    // Passed to MarketUtils.findPosition to choose which over/under market is placed at position
    // 2.
    public int overUnderIndex = 0;
    // Chosen market per column, keyed by column number; seeded from the saved markets and updated
    // by row taps.
    public final HashMap<Integer, Market> columnMarkets = new HashMap<>();

    public SharedSevenValueHolder binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new BottomSheetShowListener(this, 0));
        return dialog;
    }

    // The EventListener callbacks from here to setEnabled2 have empty bodies, so those events
    // change nothing in the dialog.
    @Override
    public final void logError(String method) {

    }

    @Override
    public final void onParameters(Map params) {

    }

    @Override
    public final void showTokenExpired(boolean b, String s, String s1) {

    }

    @Override
    public final void showPasswordError(String s, int v) {

    }

    @Override
    public final void showErrorDialog(String s, int v) {

    }

    @Override
    public final void showLoading(boolean b) {

    }

    @Override
    public final void showUserBlocked() {

    }

    @Override
    public final void showMessageIndex(int i) {

    }

    @Override
    public final void showGenericError(int i) {

    }

    @Override
    public final void showDormant(boolean b) {

    }

    @Override
    public final void showShutdown() {

    }

    @Override
    public final void showSelfExcluded() {

    }

    @Override
    public final void showSkeleton(boolean b) {

    }

    @Override
    public final void showStringRes(int i) {

    }

    @Override
    public final void setEnabled2(boolean b) {

    }

    public final void populateMarketList() {
        ((TextView) binding.j).setText(R.string.select_a_market);
        ((ImageView) binding.l).setVisibility(View.GONE);

        ((LinearLayout) binding.m).removeAllViews();

        // Sort the O/U markets.
        Collections.sort(overUnderMarkets, new MarketComparator(this, 6));

        // Copy marketList so the insertion below leaves it unchanged.
        displayedMarkets = new ArrayList<>();
        displayedMarkets.addAll(marketList);

        // Place the matching O/U market at position 2 of the displayed list.
        int index = MarketUtils.findPosition(overUnderMarkets, overUnderIndex,
                true);

        // When findPosition returns -2 nothing is inserted, and position 2 keeps marketList's own
        // third element; inserting needs at least two markets in the copy, or add throws.
        if (index != -2) {
            Market market = MarketUtils
                    .getItem(overUnderMarkets, index);

            displayedMarkets.add(2, market);
        }

        for (int i = 0; i < displayedMarkets.size(); i++) {
            Market market = displayedMarkets.get(i);

            View itemView = LayoutInflater.from(o7()).inflate(
                    R.layout.inc_sw_market_item, null);

            MarketItemHolder holder = new MarketItemHolder(this, itemView);

            // Position 2 holds the O/U entry; other column 3 markets are skipped.
            if (i == 2) {
                // With one over/under market the row shows that market's own name and no arrow, so
                // a tap selects it directly; with two or more it shows the over/under label and
                // expands.
                boolean more = overUnderMarkets.size() > 1;
                String name = more ? B7(R.string.label_over_under)
                        : market.getName();

                // overUnder is true only when sportId is 1, which turns on title trimming and spec
                // value matching in the holder.
                holder.bind(market, more, name, overUnderMarkets,
                        sportId == 1L);
                ((LinearLayout) binding.m).addView(itemView);
                continue;
            } else if (market.getInColumn() == 3) {
                continue;
            }

            holder.bind(market, false, market.getName(), null, false);
            ((LinearLayout) binding.m).addView(itemView);
        }
    }

    @Override
    public final void M7(Bundle saved) {
        super.M7(saved);

        y7().getColor(R.color.icon_bottom_menu);
        B7(R.string.select_a_market);
        Bundle args = this.m;

        // Without both keys the method returns before any field is set, leaving marketList null.
        if (args == null || !args.containsKey("object") ||
                !args.containsKey("id")) {
            return;
        }

        marketList = new ArrayList<>(
                (Collection<Market>) Parcels.unwrap(args.getParcelable("object")));
        // Read only through the isNotEmpty check below, so an absent list adds nothing to
        // columnMarkets.
        List<Market> savedMarkets = Parcels.unwrap(args.getParcelable("content"));
        anyFlag = args.getBoolean("any_bool");
        sportId = args.getLong("id");

        overUnderMarkets.clear();

        if (ValueUtils.isNotEmpty(marketList)) {
            for (int i = 0; i < marketList.size(); i++) {
                Market market = marketList.get(i);

                // A market joins the over/under group only for soccer with anyFlag set and
                // inColumn 3.
                if (sportId == SportType.SOCCER.id && market.getInColumn() == 3 && anyFlag) {
                    overUnderMarkets.add(market);
                }
            }

            if (anyFlag && sportId == SportType.SOCCER.id) {

                if (ValueUtils.isNotEmpty(savedMarkets)) {
                    // Store the saved markets list at their respective columns.
                    for (Market market : savedMarkets) {
                        // Keyed by getColumn, so when two saved markets share a column the later
                        // one is kept.
                        columnMarkets.put(market.getColumn(), market);
                    }
                }

                overUnderIndex = MarketUtils.findSelectedIndex(columnMarkets,
                        overUnderMarkets, true);

            } else {
                // Outside soccer with anyFlag the index falls back to 0.
                overUnderIndex = 0;
            }
        }
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container,
                   Bundle saved) {
        binding = SharedSevenValueHolder.i(r7());
        return binding.g();
    }

    @Override
    public final void a8(View view, Bundle saved) {
        // Kept in a field because MarketItemHolder inflates its sub-rows with it.
        inflater = (LayoutInflater) o7().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        ((ImageView) binding.l).setOnClickListener(
                new ClickHandler(this, 29));

        populateMarketList();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DatePickerListener host = this.host;

        // Only a made choice is pushed; dismissing without tapping a plain row leaves the host
        // adapter unchanged. host.target must be a MarketSelectViewHolder or the cast throws.
        if (host != null && this.selectedMarket != null) {
            MatchesAdapter2 configSettings =
                    ((MarketSelectViewHolder) host.target).adapter;

            configSettings.selectedMarket = this.selectedMarket;
            // selectedSpecial holds the tapped holder's overUnder flag and becomes the adapter's
            // useMarketId.
            configSettings.useMarketId = this.selectedSpecial;
            configSettings.notifyDataSetChanged();
        }
    }
}
