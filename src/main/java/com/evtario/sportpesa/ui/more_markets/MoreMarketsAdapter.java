/*
 * Renders a match's markets as a list of rows, one Market per data item. Consecutive rows with the
 * same market id form one group: only the group's first row shows the name header and help button,
 * and the group's last row puts its outer odds in the left and right edge cells instead of the
 * inner ones. Row margins and backgrounds depend on the row's place in the whole list. Tapped odds
 * are recorded in selectedOdds, a map from match id to the Match holding its chosen selections,
 * which all rows share; each tap updates it, reports it to the OddsSelectedListener and redraws
 * every row. setCtx, setMatch, setCallback and setOddsSelectedListener must be called before rows
 * are bound or clicked, and while loading a progress row follows the markets.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolderCallback;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class MoreMarketsAdapter extends BaseRViewAdapter {
    /**
     * Also serves as the view type for market rows, so onCreateViewHolder and getItemViewType
     * compare against this layout id.
     */
    private static final int LAYOUT_ID = R.layout.adapter_more_markets;
    private Match match;
    private int cTxtOddsDef;
    private int cTxtOddsActive;
    private MoreMarketsCallback callback;
    private OddsSelectedListener oddsListener;

    /**
     * Keyed by match id, with the Match as the value. onBindViewHolder casts the value back to
     * Match, so a value of any other type fails there. A given match id has at most one entry.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Long, Object> selectedOdds = new HashMap<>();

    /**
     * Resolves the default and selected odds text colours from the given context's theme. Every
     * OddsHolder created while binding receives these two values, so this must run before the
     * first bind.
     */
    @Override public void setCtx(Context ctx) {
        super.setCtx(ctx);
        cTxtOddsDef = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_odds);
        cTxtOddsActive = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_selected_odds);
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setCallback(MoreMarketsCallback callback) {
        this.callback = callback;
    }

    /**
     * Merges the given entries into the existing map instead of replacing it, so entries for match
     * ids missing from the argument remain.
     */
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        this.selectedOdds.putAll(selectedOdds);
    }

    /**
     * Requires setMatch to have been called. Empties the shared map and the current match's chosen
     * selections, then redraws every row so no odds stay highlighted.
     */
    public void clearAllOdds() {
        selectedOdds.clear();
        match.clearChosenOddsSelections();
        notifyDataSetChanged();
    }


    /**
     * Drops only the entry under id, but the adapter's own match loses its chosen selections
     * whatever id is given. All rows are then redrawn.
     */
    public void removeSpecificOdds(long id) {
        selectedOdds.remove(id);
        match.clearChosenOddsSelections();
        notifyDataSetChanged();
    }

    public void setOddsSelectedListener(OddsSelectedListener listener) {
        this.oddsListener = listener;

    }

    @Override
    public int getItemCount() {
        // While loading, one extra row for the progress indicator follows the data. For example, 5
        // markets while loading give 6 items.
        int extraItems = loading == true ? 1 : 0;
        return data.size() + extraItems;
    }

    @Override public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout resource ids, so the type tells which layout to inflate. Any other
        // type throws.
        if (viewType == LAYOUT_ID)
            return new MoreMarketsAdapter.ItemViewHolder(inflate(parent, LAYOUT_ID));
        else if (viewType == PROGRESS_BAR_LAYOUT_ID)
            return new LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));
        else
            throw incorrectOnCreateViewHolder();
    }

    @Override public void onBindViewHolder(MainViewHolder mHolder, int pos) {
        // Progress rows need no binding and are left untouched.
        if (mHolder.getItemViewType() == LAYOUT_ID) {
            ItemViewHolder holder = (ItemViewHolder) mHolder;
            Market market = (Market) data.get(pos);
            // Neighbour ids decide grouping. A null previous id means the first row, and a null
            // next id means the last data row, even while a progress row follows, because data
            // does not include that row.
            Integer previousMarketId = pos == 0 ? null
                    : ((Market)data.get(pos - 1)).getId();
            Integer nextMarketId = pos == data.size() - 1 ? null
                    : ((Market)data.get(pos + 1)).getId();

            holder.market = market;
            holder.position = pos;
            // With a null market the views keep whatever a previous bind left in them.
            if (market == null) return;

            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) holder.clMarket.getLayoutParams();

            // Margins and backgrounds follow the row's place in the whole list, not in its group.
            // A sole row gets the rounded background with 8dp above and below. The first row gets
            // the top background with 8dp above, the last row the bottom background with 8dp
            // below, and the rest 0dp both ways. Both margins are set on every path, because a
            // recycled holder keeps the previous row's values.
            if(pos == 0) {
                layoutParams.topMargin = ContextUtils.dp2pixels(ctx, 8F);

                if (pos == data.size() - 1) {
                    holder.clMarket.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx,
                                    R.attr.bg_more_markets_rounded)
                    );
                    layoutParams.bottomMargin = ContextUtils.dp2pixels(ctx, 8F);
                } else {
                    holder.clMarket.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx,
                                    R.attr.bg_top_more_markets)
                    );
                    layoutParams.bottomMargin = ContextUtils.dp2pixels(ctx, 0F);
                }

            } else {

                if (pos == data.size() - 1) {
                    layoutParams.topMargin = ContextUtils.dp2pixels(ctx, 0F);
                    layoutParams.bottomMargin = ContextUtils.dp2pixels(ctx, 0F);
                    holder.clMarket.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx,
                                    R.attr.bg_bottom_more_markets)
                    );
                    layoutParams.bottomMargin = ContextUtils.dp2pixels(ctx, 8F);
                } else {
                    holder.clMarket.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx,
                                    R.attr.bg_more_markets)
                    );
                    layoutParams.topMargin = ContextUtils.dp2pixels(ctx, 0F);
                    layoutParams.bottomMargin = ContextUtils.dp2pixels(ctx, 0F);
                }
            }

            // Selections are stored per match, not per market, so every row in this adapter gets
            // the same flag and chosen set. If the match has no entry, the set is null.
            boolean isAlreadyAdded = selectedOdds.containsKey(match.getId());
            LinkedHashSet<Selection> chosenOddsSelections =
                    selectedOdds.get(match.getId()) == null
                            ? null : ((Match) selectedOdds.get(match.getId())).getChosenOddsSelections();

            // Reset row view status according to market changes
            holder.vHomeLeftDisabled.setVisibility(View.GONE);
            holder.vHomeDisabled.setVisibility(View.GONE);
            holder.vAwayDisabled.setVisibility(View.GONE);

            holder.vAwayEmpty.setVisibility(View.GONE);
            holder.vHomeEmpty.setVisibility(View.GONE);
            holder.vDrawEmpty.setVisibility(View.GONE);
            holder.vHomeLeftEmpty.setVisibility(View.GONE);
            holder.vAwayRightEmpty.setVisibility(View.GONE);
            holder.vOutcome.setVisibility(View.GONE);
            // A row shows the upper-cased market name, the help button and the top spacer only
            // when it starts a group, meaning it is first in the list or its market id differs
            // from the previous row's.
            if (previousMarketId == null || (
                    previousMarketId != null && market.getId() != previousMarketId)) {
                holder.tvMarketName.setText(market.getName().toUpperCase());
                holder.tvMarketName.setVisibility(View.VISIBLE);
                holder.imgQuestionMark.setVisibility(View.VISIBLE);
                holder.spacer1.setVisibility(View.VISIBLE);
            } else {
                // Same market as the previous row, so its header is already shown
                holder.tvMarketName.setVisibility(View.GONE);
                holder.imgQuestionMark.setVisibility(View.GONE);
                holder.spacer1.setVisibility(View.GONE);
            }
            holder.vAwayRightDisabled.setVisibility(View.GONE);
            holder.vDrawDisabled.setVisibility(View.GONE);


            View v;
            Selection selection;
            // slot grows only when column i has a selection, and columns past the selection count
            // come only at the end, so slot equals i for every bound column.
            int slot = 0;
            // Walks the market's display columns (getColumnsApp) and binds column i only if the
            // market has a selection there. Columns beyond the selection count stay unbound.
            for (int i = 0; i < market.getColumnsApp(); i++) {
                if (i < market.getSelections().size()) {
                    selection = market.getSelection(i);

                    // A null selection ends the whole bind at once, so later columns and spacer2
                    // keep their recycled state.
                    if (selection == null) {
                        return;
                    }
                    // Taken for the last column, when it is not column 0, of a group's last row,
                    // meaning the next row is absent or a different market. Its odds go into the
                    // right edge cell with slot 2. For example, for a 3-column market on the final
                    // row, column 2 binds here, column 0 in the first-slot branch and column 1
                    // through the switch into vDraw.
                    if (!((i == 0 && nextMarketId != null && nextMarketId != market.getId()) ||
                            (nextMarketId == null && i == 0))
                            && i == market.getColumnsApp() - 1
                            && i != 0
                            && (nextMarketId == null || (nextMarketId != market.getId())
                            && nextMarketId != null)) {
                        //Case fill last slot
                        selection = holder.market.getSelection(i);
                        holder.vAway.setVisibility(View.GONE);
                        holder.vAwayRight.setVisibility(View.VISIBLE);
                        v = holder.rootView.findViewById(R.id.v_away_right);

                        holder.bindOddsHolder(new OddsHolder((LinearLayout) v, cTxtOddsDef, cTxtOddsActive),
                                selection, 2, isAlreadyAdded, chosenOddsSelections);

                        // With two columns there is no draw cell at all. With three columns and
                        // fewer selections, the draw cell keeps its space but is hidden.
                        if (holder.market.getColumnsApp() == 2) {
                            holder.vDrawDisabled.setVisibility(View.GONE);
                            holder.vDraw.setVisibility(View.GONE);
                        } else if (holder.market.getColumnsApp() == 3
                                && holder.market.getSelections().size() < holder.market.getColumnsApp())
                            holder.vDraw.setVisibility(View.INVISIBLE);

                    } else if ((i == 0 && nextMarketId != null && nextMarketId != market.getId())
                            || (nextMarketId == null && i == 0)) {
                        //Case fill first slot
                        selection = holder.market.getSelection(i);
                        // On a group's last row the left edge cell replaces vHome and binds column
                        // 0 with slot 0.
                        holder.vHome.setVisibility(View.GONE);
                        holder.vHomeLeft.setVisibility(View.VISIBLE);
                        v = holder.rootView.findViewById(R.id.v_home_left);

                        holder.bindOddsHolder(new OddsHolder((LinearLayout) v, cTxtOddsDef, cTxtOddsActive),
                                selection, 0, isAlreadyAdded, chosenOddsSelections);

                        // When the first selection is also the only one, the inner cells are
                        // hidden and disabled placeholders fill the rest: the draw and right cells
                        // for three columns, only the right cell for two. When exactly one
                        // selection is missing, only the right placeholder shows; with 3 columns
                        // and 2 selections, column 1 then binds into vDraw and makes it visible
                        // again.
                        if (i == 0 && i == holder.market.getSelections().size() - 1) {
                            holder.hideSlotViews();
                            holder.vDrawDisabled.setVisibility(holder.market.getColumnsApp() == 2 ? View.GONE : View.VISIBLE);
                            holder.vAwayRightDisabled.setVisibility(View.VISIBLE);
                        } else if (holder.market.getSelectionsSize() == holder.market.getColumnsApp() - 1) {
                            holder.hideSlotViews();
                            holder.vDrawDisabled.setVisibility(View.GONE);
                            holder.vAwayRightDisabled.setVisibility(View.VISIBLE);
                        } else {
                            holder.vDrawDisabled.setVisibility(View.GONE);
                            holder.vAwayRightDisabled.setVisibility(View.GONE);
                        }
                    } else {
                        // Rows that are not a group's last, and the middle column of a last row,
                        // use the inner cells vHome, vDraw and vAway, each bound with slot 1. With
                        // two columns the second selection goes to vAway and the draw cell is
                        // removed.
                        switch (slot) {
                            case 0:
                                holder.vHomeLeft.setVisibility(View.GONE);
                                holder.vHome.setVisibility(View.VISIBLE);
                                v = holder.rootView.findViewById(R.id.v_home);

                                holder.bindOddsHolder(new OddsHolder((LinearLayout) v, cTxtOddsDef, cTxtOddsActive),
                                        selection, 1, isAlreadyAdded, chosenOddsSelections);

                                break;

                            case 1:
                                v = holder.rootView.findViewById(
                                        market.getColumnsApp() == 3 ? R.id.v_draw : R.id.v_away
                                );
                                holder.bindOddsHolder(new OddsHolder((LinearLayout) v, cTxtOddsDef, cTxtOddsActive),
                                        selection, 1, isAlreadyAdded, chosenOddsSelections);

                                if (market.getColumnsApp() == 2) {
                                    holder.vDraw.setVisibility(View.GONE);
                                    holder.vAwayRight.setVisibility(View.GONE);
                                    holder.vAway.setVisibility(View.VISIBLE);
                                }
                                break;

                            case 2:
                                holder.vAwayRight.setVisibility(View.GONE);
                                holder.vAway.setVisibility(View.VISIBLE);
                                v = holder.rootView.findViewById(R.id.v_away);

                                holder.bindOddsHolder(new OddsHolder((LinearLayout) v, cTxtOddsDef, cTxtOddsActive),
                                        selection, 1, isAlreadyAdded, chosenOddsSelections);

                                break;
                        }
                        // Re-applied after each switch column so the draw cell matches the column
                        // count, whatever earlier branches set.
                        holder.vDraw.setVisibility(market.getColumnsApp() == 2 ? View.GONE : View.VISIBLE);
                    }
                    slot++;
                }
            }

            // The bottom spacer appears only under the list's final data row.
            holder.spacer2.setVisibility((nextMarketId != null ? View.GONE : View.VISIBLE));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position while loading is the progress row. Every other position is a
        // market row.
        if (loading == true && position == getItemCount() - 1)
            return PROGRESS_BAR_LAYOUT_ID;
        else
            return getLayoutResourceId();
    }

    @Override public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    /**
     * An inner (non-static) class, so its click handlers can read and change the adapter's match,
     * selectedOdds and listeners. market and position are overwritten on every bind, and rootView
     * is the inflated row used to look up the odds cells.
     */
    class ItemViewHolder extends MainViewHolder {

        Market market;
        int position;

        @BindView(R.id.cl_market) ConstraintLayout clMarket;
        @BindView(R.id.v_home) View vHome;
        @BindView(R.id.v_draw) View vDraw;
        @BindView(R.id.v_away) View vAway;

        @BindView(R.id.v_away_empty) View vAwayEmpty;
        @BindView(R.id.v_away_right_empty) View vAwayRightEmpty;
        @BindView(R.id.v_home_empty) View vHomeEmpty;
        @BindView(R.id.v_home_left_empty) View vHomeLeftEmpty;
        @BindView(R.id.v_draw_empty) View vDrawEmpty;

        @BindView(R.id.v_home_disabled) View vHomeDisabled;
        @BindView(R.id.v_away_disabled) View vAwayDisabled;
        @BindView(R.id.v_draw_disabled) View vDrawDisabled;

        @BindView(R.id.v_home_left) View vHomeLeft;
        @BindView(R.id.v_home_left_disabled) View vHomeLeftDisabled;

        @BindView(R.id.v_away_right) View vAwayRight;
        @BindView(R.id.v_away_right_disabled) View vAwayRightDisabled;

        @BindView(R.id.tv_market_name) TextView tvMarketName;
        @BindView(R.id.img_help_btn) ImageView imgQuestionMark;
        @BindView(R.id.spacer1) Space spacer1;
        @BindView(R.id.spacer2) Space spacer2;

        @BindView(R.id.v_outcome) View vOutcome;
        View rootView;

        ItemViewHolder(View v) {
            super(v);
            rootView = v;
        }

        /**
         * Hides the four inner odds cells. Used on a group's last row that has fewer selections
         * than columns.
         */
        final void hideSlotViews() {
            vDraw.setVisibility(View.GONE);
            vHome.setVisibility(View.GONE);
            vAway.setVisibility(View.GONE);
            vAwayRight.setVisibility(View.GONE);
        }

        /**
         * A new OddsHolder and callback are created on each bind. The callback reads this holder's
         * market field when the click happens, not a copy taken at bind time.
         */
        final void bindOddsHolder(OddsHolder holder,
                               Selection selection,
                               int slot,
                               boolean isAlreadyAdded,
                               LinkedHashSet<Selection> chosenOddsSelections) {
            holder.bind(selection, slot, isAlreadyAdded, chosenOddsSelections);
            holder.setCallback(new OddsHolderCallback() {
                @Override
                public final void onRowClick(Selection selection, boolean isSelected) {
                    // isSelected true means the tapped odds were already chosen, so the tap
                    // deselects them: the match's selections and title are cleared and its entry
                    // is removed. Otherwise the tapped selection becomes the match's chosen one,
                    // titled with this market's name and spec value, and the match is stored under
                    // its id, replacing any earlier entry.
                    if (isSelected) {
                        match.clearChosenOddsSelections();
                        match.setChosenMarketTitle(null);
                        selectedOdds.remove(match.getId());
                    } else {
                        match.setChosenOddsSelections(selection, true);
                        match.setChosenMarketTitle(market.getNameWithSpecVal());
                        selectedOdds.put(match.getId(), match);
                    }
                    // Requires setOddsSelectedListener, and the listener receives the shared map
                    // itself. Redrawing all rows then updates the highlight on every other cell.
                    oddsListener.onOddsSelected(selectedOdds, isSelected, match.getId());
                    notifyDataSetChanged();
                }

                // Live selections get no handling in this list.
                @Override
                public final void onLiveRowClick(LiveSelection liveSelection, boolean isSelected) {

                }
            });
        }

        @OnClick(R.id.img_help_btn) void helpBtnClicked() {
            // Requires setCallback. Reports the id of the market this row shows at the moment of
            // the tap.
            callback.helpBtnClicked(market.getId());
       }
    }
}
