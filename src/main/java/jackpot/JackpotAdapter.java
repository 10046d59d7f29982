/*
 * Feeds a RecyclerView with jackpot matches, plus a header row at position 0 when the jackpot
 * summary is active for this adapter's mega flag, and a trailing loading row while loading. Layout
 * resource IDs serve as view types, so onCreateViewHolder and onBindViewHolder dispatch on them.
 * Picked matches are kept in selectedMatches and copied back onto new items whenever items are set
 * or appended, so picks survive reloads and paging. Theme colours resolved in onAttach are read by
 * each JackpotMatchHolder when it is built, and both holder types read the adapter's public fields
 * while binding.
 */
package jackpot;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.LiveUpdateListener;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import app.ui.ThemeUtils;

import compat.ColorResolver;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class JackpotAdapter extends BaseListAdapter {
    public final boolean megaJackpot;
    /**
     * Keys are match IDs, since JackpotMatchHolder checks them with containsKey(match.getId());
     * the values are Match objects whose chosen odds reapplySelections copies onto list items.
     */
    public final HashMap selectedMatches = new HashMap();
    public final LinkedHashSet pendingSelections = new LinkedHashSet();
    public final LinkedHashSet confirmedSelections = new LinkedHashSet();
    public String currency;
    public JackpotSummary jackpot;
    public String currentStake = "0";
    public JackpotJalveDorCallback boundListener;
    public LiveUpdateListener betCallback;
    /**
     * While this is true, JackpotHeaderHolder.toggleAdvancedOptions does nothing.
     */
    public boolean advancedOptionsCollapsed = false;
    public boolean freeJpAvailable;
    public int selectedCountColor;
    public int oddsTextColor;
    public int selectedOddsTextColor;
    public int disabledOddsBg;

    public JackpotAdapter(boolean megaJackpot) {
        this.megaJackpot = megaJackpot;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            oddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_odds);
            selectedOddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_selected_odds);
            selectedCountColor = ColorResolver.getColor(context, R.color.round_market_count_selected);
            disabledOddsBg = ThemeUtils.resolveAttrData(context, R.attr.odd_disable_bg);
        }
    }

    @Override
    public final void setItems(List list) {
        items.clear();
        items.addAll(list);
        // Selections are restored only after the new items are in, and before d() is called.
        reapplySelections();
        d();
    }

    public final void clearSelections() {
        selectedMatches.clear();
        pendingSelections.clear();
        confirmedSelections.clear();
        // The unchecked cast requires every item to be a Match.
        for (Match match : (ArrayList<Match>) items) {
            match.clearChosenOddsSelections();
        }
        d();
    }

    // Copies the chosen odds of previously selected matches onto the matching list items
    public final void reapplySelections() {
        for (Object obj : selectedMatches.values()) {
            // The cost grows with the number of selected matches times the number of items. A
            // selected match with no equal ID among the items stays in the map unchanged.
            for (int i = 0; i < items.size(); i++) {
                Match selected = (Match) obj;
                if (selected.getId() == ((Match) items.get(i)).getId()) {
                    for (Selection selection : selected.getChosenOddsSelections()) {
                        ((Match) items.get(i)).setChosenOddsSelections(selection, false);
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Example: 13 matches, with loading on and a header shown, gives 13 + 1 + 1 = 15 rows.
        int count = items.size();
        if (loading) {
            count++;
        }
        return count + (hasHeader() ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        BaseViewHolder holder = (BaseViewHolder) vh;
        // Match rows return early and skip super.onBindViewHolder. Header rows fall through to it,
        // and any other row, such as the loading row, reaches only the super call.
        if (holder.l == R.layout.adapter_jackpots) {
            JackpotMatchHolder matchHolder = (JackpotMatchHolder) holder;
            // With a header, adapter position 1 maps to items[0]; without one, positions map
            // straight to indexes.
            Match match = (Match) items.get(position - (hasHeader() ? 1 : 0));
            matchHolder.match = match;
            matchHolder.position = position;
            matchHolder.bindMatch(match, position);

            return;
        }
        if (holder.l == R.layout.adapter_jackpots_header) {
            JackpotHeaderHolder headerHolder = (JackpotHeaderHolder) holder;
            headerHolder.bindHeader();
        }
        super.onBindViewHolder(vh, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.adapter_jackpots:
                return new JackpotMatchHolder(this, super.inflate(parent, R.layout.adapter_jackpots));
            case R.layout.adapter_jackpots_header:
                return new JackpotHeaderHolder(this, super.inflate(parent, R.layout.adapter_jackpots_header));
            case LOADING_LAYOUT:
                return super.onCreateViewHolder(parent, viewType);
            default:
                // Any view type other than these three throws.
                throw super.unknownViewTypeException();
        }
    }

    @Override
    public final void addItems(List list) {
        // Both sizes are taken before addAll. Example: 10 items with a header shown, plus 5 added,
        // gives notifyItemRangeInserted(11, 5), which places the new rows ahead of any loading
        // row.
        int size = items.size();
        int size2 = list.size();
        items.addAll(list);
        reapplySelections();
        notifyItemRangeInserted(size + (hasHeader() ? 1 : 0), size2);
    }

    public final boolean hasHeader() {
        // A null jackpot means no header.
        JackpotSummary summary = jackpot;
        return summary != null && summary.isActive(megaJackpot);
    }

    /**
     * Layout IDs double as view types. Only position 0 can be the header, and only the last
     * position, while loading, the loading row.
     */
    @Override
    public final int getItemViewType(int position) {
        if (loading && position == getItemCount() - 1) {
            return LOADING_LAYOUT;
        }
        return position==0 && hasHeader() ? R.layout.adapter_jackpots_header : R.layout.adapter_jackpots;
    }

    @Override
    public final int getItemLayout() {
        return R.layout.adapter_jackpots;
    }

    @Override
    public final int getLoadingMessage() {
        return R.string.loading_more_games;
    }
}
