/*
 * Dialog that lets the user pick one live market. onCreate reads the markets and sport id from the
 * arguments and, for soccer with includeAll set, gathers column-3 markets as over/under options.
 * onViewCreated then builds one MarketRowHolder row per market, and the options are grouped under
 * a single row at position 2. Rows write the pick into selectedMarket, and onDismiss hands it to
 * the adapter of the MarketSelectViewHolder held by callback. onCreate must have filled markets
 * before populateMarkets runs.
 */
package app.live2;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SharedSevenValueHolder;

import listeners.DatePickerListener;
import app.matches.ui.BottomSheetShowListener;
import app.matches.ui.DispatchClickListener;
import comparators.MarketComparator;
import app.velderio.fragments.BaseDialogFragment2;
import app.broadcast2.EventListener;
import sports.SportType;
import app.ui.ValueUtils;
import org.parceler.Parcels;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class MarketDialogFragment extends BaseDialogFragment2 implements EventListener {

    // Entry market per column, filled from the content argument. A later market with the same
    // column replaces an earlier one, and MarketRowHolder rewrites entries when an option is
    // picked.
    public final HashMap<Integer, LiveMarket> marketsByColumn = new HashMap<>();

    // Soccer markets in column 3, collected only when includeAll is set. They make up the
    // over/under group.
    public final ArrayList<LiveMarket> overUnderMarkets = new ArrayList<>();

    public SharedSevenValueHolder binding;

    // Copy of markets as listed, with the chosen over/under market inserted at position 2 when one
    // is found.
    public ArrayList<LiveMarket> filteredMarkets;

    public ArrayList<LiveMarket> markets;

    public long sportId;

    public boolean includeAll;

    // Market the user last picked in a row. It stays null until then, and onDismiss reports
    // nothing while it is null.
    public LiveMarket selectedMarket;

    // Passed to MarketUtils.indexOfMarket to choose which over/under market stands at position 2.
    // It stays 0 unless the soccer includeAll path computes it.
    public int selectedIndex = 0;

    // Its target must be a MarketSelectViewHolder for onDismiss to work.
    public DatePickerListener callback;


    // Kept for MarketRowHolder.onRowClicked, which inflates the option rows with it.
    public LayoutInflater inflater;


    final public static int DEFAULT_FLAG = 0;

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this, 1));
        return dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.inflater = (LayoutInflater) o7().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        populateMarkets();
    }

    public final void populateMarkets() {
        ((TextView) binding.j).setText(R.string.select_a_market);

        ((ImageView) binding.l).setVisibility(View.GONE);

        final LinearLayout container = (LinearLayout) binding.m;
        container.removeAllViews();
        // Sorting first fixes both the order of options in the group and the index the lookup
        // below returns.
        Collections.sort(overUnderMarkets, new MarketComparator(this, 9));

        filteredMarkets = new ArrayList<>();
        filteredMarkets.addAll(markets);

        // -2 means no match. The entry goes in at position 2 only when the list already holds at
        // least two markets.
        int index = MarketUtils.indexOfMarket(overUnderMarkets, selectedIndex, true);
        if (index != -2 && filteredMarkets.size() >= 2) {
            LiveMarket market = MarketUtils.getMarketOrEmpty(overUnderMarkets, index);
            filteredMarkets.add(2, market);
        }

        // Example: markets A, B, C, D plus a found over/under market OU become A, B, OU, C, D, and
        // row 2 is the group row. Without an insert, whatever market sits at position 2 becomes
        // the group row.
        for (int i = 0; i < filteredMarkets.size(); i++) {
            final LiveMarket market = filteredMarkets.get(i);
            final View view = LayoutInflater.from(o7())
                    .inflate(R.layout.inc_sw_market_item, null);
            MarketRowHolder holder = new MarketRowHolder(MarketDialogFragment.this, view);
            // The group row shows an arrow and expands only with more than one option. With a
            // single option it shows that market's own name and is picked directly.
            if (i == 2) {
                holder.bind(market, overUnderMarkets.size() > 1,
                        overUnderMarkets.size() > 1 ?
                                getString(R.string.label_over_under) :
                                market.getName(), overUnderMarkets, sportId == SportType.SOCCER.id);
                container.addView(view);
            } else if (market.getInColumn() != 3) {
                holder.bind(market, false, market.getName(), null, false);
                container.addView(view);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.m;
        // Without both the object and id keys, markets stays null and no other argument is read.
        if (arguments != null && arguments.containsKey("object") && arguments.containsKey("id")) {
            this.markets = new ArrayList<>((Collection<LiveMarket>) Parcels.unwrap(arguments.getParcelable("object")));
            List<LiveMarket> m2 = Parcels.unwrap(arguments.getParcelable("content"));
            this.includeAll = arguments.getBoolean("any_bool");
            this.sportId = arguments.getLong("id");
            this.overUnderMarkets.clear();
            if (ValueUtils.isNotEmpty(markets)) {
                for (int i = 0; i < markets.size(); i++) {
                    LiveMarket market = markets.get(i);
                    // Column 3 marks over/under markets, and they are gathered only for soccer
                    // when includeAll is set.
                    if (sportId == SportType.SOCCER.id && market.getInColumn() == 3 && includeAll) {
                        overUnderMarkets.add(market);
                    }
                }
                // Only the soccer includeAll case computes selectedIndex from the entry markets.
                // Other cases fall back to DEFAULT_FLAG, and an empty markets list leaves
                // selectedIndex as it was.
                if (includeAll && sportId == SportType.SOCCER.id) {

                    if (ValueUtils.isNotEmpty(m2)) {
                        for (LiveMarket market : m2) {
                            marketsByColumn.put(market.getInColumn(), market);
                        }
                    }
                    selectedIndex = MarketUtils.indexOfEntryMarket(marketsByColumn, overUnderMarkets, true);
                } else selectedIndex = DEFAULT_FLAG;
            }
        }
        this.y7().getColor(R.color.icon_bottom_menu);
        getString(R.string.select_a_market);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SharedSevenValueHolder.i(r7());
        ((ImageView) binding.l).setOnClickListener(new DispatchClickListener(this, 15));
        return binding.g();
    }

    // This and the other EventListener callbacks with empty bodies make the dialog ignore those
    // events.
    @Override
    public final void showUserBlocked() {

    }

    @Override
    public final void showErrorDialog(String marketId, int signalId) {

    }

    @Override
    public final void showGenericError(int connectionCode) {

    }

    @Override
    public final void showPasswordError(String selectionId, int signalId) {

    }

    @Override
    public final void showDormant(boolean isBalanceVoided) {

    }

    @Override
    public final void U7() {
        this.J = true;
        this.m0.dismiss();
    }

    @Override
    public final void showLoading(boolean showProgress) {

    }

    @Override
    public final void showTokenExpired(boolean noAccount, String message, String cancel) {

    }

    @Override
    public final void showShutdown() {

    }

    // Passes the pick to the list adapter. The adapter shows all markets only for a soccer
    // column-3 pick, then selects the market and redraws. Dismissing without a pick leaves the
    // adapter as it was.
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null && selectedMarket != null) {
            boolean isOverUnder = selectedMarket.getInColumn() == 3 && sportId == SportType.SOCCER.id;
            // Throws ClassCastException if callback.target is any other type.
            MarketSelectViewHolder holder = (MarketSelectViewHolder) callback.target;
            holder.adapter.selectedMarket = selectedMarket;
            holder.adapter.showAllMarkets = isOverUnder;
            holder.adapter.selectMarket(selectedMarket);
            holder.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onParameters(Map params) {

    }

    @Override
    public final void showSkeleton(boolean isLoading) {

    }

    @Override
    public final void showSelfExcluded() {

    }

    @Override
    public final void logError(String message) {

    }

    @Override
    public final void showStringRes(int notificationCounterValue) {

    }

    @Override
    public final void showMessageIndex(int messageIndex) {

    }

    @Override
    public final void setEnabled2(boolean enabled) {

    }
}
