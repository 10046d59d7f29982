/*
 * A RecyclerView adapter that shows the markets of one live event as a stack of cards. Each row
 * shows a market title and up to three odds columns (home, draw, away), and each column has empty,
 * disabled and edge variants. Rows come from the base adapter's data list, which must hold
 * LiveMarket items, while the event is set separately and its id keys selectedOdds. Tapping an
 * odds view runs a callback that records or clears the event's chosen market and selection in
 * selectedOdds, then asks LiveOddsSelectedListener whether to accept. If the listener refuses, the
 * change is rolled back and the multiMaxGames toast is shown, and every row is then rebound.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolderCallback;
import com.evtario.sportpesa.utils.LiveUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class LiveMarketsAdapter extends BaseRViewAdapter {

    /**
     * Inflated for every market row; the same resource id is the row view type, so creation and
     * binding compare view types against it.
     */
    private static final int LAYOUT_ID = R.layout.adapter_more_markets;
    /**
     * Odds text colours for normal and selected odds, read from theme attributes in setCtx and
     * passed to each OddsHolder; both stay 0 until setCtx runs.
     */
    private int cTxtOddsDef;
    private int cTxtOddsActive;

    /**
     * The event whose markets are listed. Its id keys selectedOdds and odds taps write its chosen
     * market, selection and title. Binding a market row dereferences it, so it must be set before
     * rows bind.
     */
    private LiveEvent event;
    private LiveOddsSelectedListener oddsListener;
    /**
     * Text of the centred toast shown when the listener rejects a selection; null until
     * setMultiLiveMaxGames is called.
     */
    private String multiMaxGames;

    /**
     * Selected odds keyed by event id. Each value is a LiveEvent whose chosen selections mark
     * which odds are drawn as picked.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Long, Object> selectedOdds = new HashMap<>();

    /**
     * The base adapter takes the context first, then both odds colours are resolved from its
     * theme.
     */
    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);
        cTxtOddsDef = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_odds);
        cTxtOddsActive = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_selected_odds);
    }

    void setMultiLiveMaxGames(String msg) {
        multiMaxGames = msg;
    }

    /**
     * Replaces the event and rebinds every row; the market rows themselves still come from the
     * base adapter's data.
     */
    void setEvent(LiveEvent event) {
        this.event = event;
        notifyDataSetChanged();
    }

    /**
     * Merges the entries into selectedOdds, overwriting any with the same event id. Nothing is
     * rebound, so rows already on screen keep their old state until the next rebind.
     */
    public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        selectedOdds.putAll(alreadySelectedOdds);
    }

    /**
     * Drops every stored selection and the event's chosen selections, then rebinds so no odds show
     * as picked.
     */
    public void clearAllOdds() {
        selectedOdds.clear();
        if (event != null)
            event.clearChosenOddsSelections();
        notifyDataSetChanged();
    }

    /**
     * Removes the entry whose key equals the argument, clears the current event's chosen
     * selections whatever the key, then rebinds.
     */
    public void removeSpecificOdds(long marketName) {
        selectedOdds.remove(marketName);
        if (event != null)
            event.clearChosenOddsSelections();
        notifyDataSetChanged();
    }

    public void setOddsSelectedListener(LiveOddsSelectedListener oddsSelectedListener) {
        oddsListener = oddsSelectedListener;
    }

    /**
     * Builds a market row holder or the loading footer; any other view type ends in the base
     * adapter's incorrectOnCreateViewHolder exception.
     */
    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_ID) {
            return new ItemViewHolder(inflate(parent, LAYOUT_ID));

        } else if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            return new LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));

        } else {
            throw incorrectOnCreateViewHolder();
        }
    }

    /**
     * Loading footer rows fail the type check and get nothing bound here. A market row gets its
     * card shape from its list position, and its title is grouped with the row before. Its
     * selections are then spread over the home, draw and away columns.
     */
    @Override
    public void onBindViewHolder(MainViewHolder h, int i) {

        if (h.getItemViewType() == getLayoutResourceId()) {
            ItemViewHolder holder = (ItemViewHolder) h;
            LiveMarket market = (LiveMarket) data.get(i);

            // obtain the previous and next market names.
            String currentMarketName = null;
            // previousMarketName is the name of the row before and is used to hide a repeated
            // title. currentMarketName holds the name of the next row (null on the last row); it
            // picks the edge variants and spacer2.
            String previousMarketName = null;
            if (i != 0)
                previousMarketName = ((LiveMarket) data.get(i-1)).getName();
            if (i != data.size()-1)
                currentMarketName = ((LiveMarket) data.get(i+1)).getName();

            // store adapter position and market for later reference
            holder.market = market;
            holder.position = i;
            // The null market is still stored first, but the row then keeps whatever views and
            // margins an earlier bind left.
            if (market == null) return;

            // Cards join into one block. Only the first row gets the 8dp top margin and the top
            // background, and only the last gets the 8dp bottom margin and the bottom background.
            // A list of one row gets both margins and the fully rounded background.
            android.view.ViewGroup.MarginLayoutParams cardViewParams =
                    (android.view.ViewGroup.MarginLayoutParams) holder.clMarket.getLayoutParams();
            if (i == 0) { // is first card

                cardViewParams.topMargin = ContextUtils.dp2pixels(ctx, 8f);

                if (i == this.data.size()-1){ // both first && last
                    holder.clMarket.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_more_markets_rounded));
                    cardViewParams.bottomMargin = ContextUtils.dp2pixels(ctx, 8f);
                } else { // only first
                    holder.clMarket.setBackgroundResource(
                            ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_top_more_markets));
                    cardViewParams.bottomMargin = ContextUtils.dp2pixels(ctx, 0f);
                }

            } else if (i == this.data.size()-1) { // is last card

                cardViewParams.bottomMargin = ContextUtils.dp2pixels(ctx, 0f);

                holder.clMarket.setBackgroundResource(
                        ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_bottom_more_markets));
                cardViewParams.bottomMargin = ContextUtils.dp2pixels(ctx, 8f);
                cardViewParams.topMargin = ContextUtils.dp2pixels(ctx, 0f);
            } else { // card is in-between (not first nor last)

                holder.clMarket.setBackgroundResource(
                        ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_more_markets));

                cardViewParams.topMargin = ContextUtils.dp2pixels(ctx, 0f);
                cardViewParams.bottomMargin = ContextUtils.dp2pixels(ctx, 0f);
            }

            // chosen is true when selectedOdds holds any entry for this event. chosenSel is that
            // entry's selections, or null when the entry is absent. Both go to every OddsHolder so
            // it can mark picked odds.
            boolean chosen = false;
            LinkedHashSet<LiveSelection> chosenSel = null;
            if (selectedOdds.containsKey(event.getId())) chosen = true;
            if (selectedOdds.get(event.getId()) != null)
                chosenSel = ((LiveEvent) selectedOdds.get(event.getId()))
                        .getChosenOddsSelections();

            // A null template falls back to 2 before LiveUtils turns it into a column count.
            // numColumns bounds the selPosition cycle below.
            int numColumns = LiveUtils.getNumColumns(market.getTemplate() != null
                    ? market.getTemplate()
                    : 2);

            // Holders are recycled, so every odds view, including each empty and disabled variant,
            // is hidden first and only those this market needs are shown again.
            holder.vOutcome.setVisibility(View.GONE);
            holder.vHome.setVisibility(View.GONE);
            holder.vHomeDisabled.setVisibility(View.GONE);
            holder.vHomeLeft.setVisibility(View.GONE);
            holder.vHomeLeftDisabled.setVisibility(View.GONE);

            holder.vHomeEmpty.setVisibility(View.GONE);
            holder.vHomeLeftEmpty.setVisibility(View.GONE);

            holder.vDraw.setVisibility(View.GONE);
            holder.vDrawDisabled.setVisibility(View.GONE);
            holder.vDrawDisabled.setVisibility(View.GONE);
            holder.vDrawEmpty.setVisibility(View.GONE);

            holder.vAway.setVisibility(View.GONE);
            holder.vAwayDisabled.setVisibility(View.GONE);
            holder.vAwayRight.setVisibility(View.GONE);
            holder.vAwayRightDisabled.setVisibility(View.GONE);

            holder.vAwayEmpty.setVisibility(View.GONE);
            holder.vAwayRightEmpty.setVisibility(View.GONE);

            // Disabled markets show neither title nor odds; the odds views stay hidden from the
            // reset above.
            if (market.getEnabled()) {

                // Consecutive markets with the same name (ignoring case) read as one group, so
                // only the first shows the title and spacer1. The help image is hidden in both
                // branches.
                if (previousMarketName != null && market.getName().equalsIgnoreCase(previousMarketName)) {
                    holder.tvMarketName.setVisibility(View.GONE);
                    holder.spacer1.setVisibility(View.GONE);
                    holder.imgHelpBtn.setVisibility(View.GONE);

                } else {
                    holder.tvMarketName.setText(market.getName().toUpperCase());
                    holder.tvMarketName.setVisibility(View.VISIBLE);
                    holder.imgHelpBtn.setVisibility(View.GONE);
                    holder.spacer1.setVisibility(View.VISIBLE);

                    // An open market that is not force-suspended gets the normal title background
                    // at full opacity. Any other gets the disabled background at alpha 203 of 255
                    // and a view alpha of 0.8.
                    if (market.getStatus().equalsIgnoreCase("open")
                            && !market.getForceStatus().equalsIgnoreCase("SUSPENDED")) {
                        holder.tvMarketName.setBackground(holder.titleBackground);
                        holder.tvMarketName.getBackground().setAlpha(255);
                        holder.tvMarketName.setAlpha(1.0f);

                    } else {
                        holder.tvMarketName.setBackground(holder.disabledBackground);
                        holder.tvMarketName.getBackground().setAlpha(203);
                        holder.tvMarketName.setAlpha(0.8f);
                    }
                }

                // No odds show when the market is not open, when every selection is closed, or
                // when it is force-suspended.
                if (!market.getStatus().equalsIgnoreCase("open")
                        || ItemViewHolder.allClosed(market.getSelections())
                        || market.getForceStatus().equalsIgnoreCase("SUSPENDED")) {

                    // all odds views stay hidden
                } else {

                    // selPosition is the column the next selection fills: 0 is home, 1 is draw
                    // with three columns, and otherwise 1 or 2 is away. Example with three columns
                    // and selections A, B, C, D: A goes home, B draw, C away, then the count wraps
                    // to 0 and D goes home.
                    int selPosition = 0;
                    for (LiveSelection sel : market.getSelections()) { // loop through selection

                        // For market type 11099 with an outcome on the first selection, vOutcome
                        // shows that outcome's last three characters, trimmed. Any selection that
                        // would land in column 0 is moved to column 1, so with two columns every
                        // selection lands in the away column.
                        if ((int) market.getType() == 11099 && market.getSelections().get(0).getOutcome() != null) {
                            String out = market.getSelections().get(0).getOutcome();
                            int length = market.getSelections().get(0).getOutcome().length();
                            out = out.substring(length - 3);

                            OutcomeHolder outcomeHolder = new OutcomeHolder(holder.itemView.findViewById(R.id.v_outcome));
                            outcomeHolder.bind(out.trim());
                            holder.vOutcome.setVisibility(View.VISIBLE);

                            if (selPosition == 0)
                                selPosition += 1;
                        }

                        switch (selPosition) {
                            case 1:
                            case 2:
                                // Middle column of a three-column market: a selection with id 0
                                // shows the empty draw view, a suspended one shows the disabled
                                // view, and any other is bound as odds.
                                if (selPosition == 1 && numColumns == 3) {
                                    if (ItemViewHolder.hasValidId(sel)) {
                                        if (sel.getStatus().equalsIgnoreCase("SUSPENDED")) {
                                            holder.vDrawDisabled.setVisibility(View.VISIBLE);

                                        } else {
                                            holder.bindOdds(new OddsHolder(
                                                    holder.itemView.findViewById(R.id.v_draw), cTxtOddsDef,
                                                    cTxtOddsActive), sel, 1, chosen, chosenSel);
                                            holder.vDraw.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        holder.vDrawEmpty.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (numColumns == 2) {
                                        holder.vDrawDisabled.setVisibility(View.GONE);
                                        holder.vDraw.setVisibility(View.GONE);
                                    }

                                    // Away column: id 0 shows the empty view, suspended shows the
                                    // disabled view, closed shows nothing, and otherwise odds are
                                    // bound. The right-hand variants are used when the next row is
                                    // a different market or there is none.
                                    if (ItemViewHolder.hasValidId(sel)) {
                                        if (sel.getStatus().equalsIgnoreCase("SUSPENDED")) {
                                            if (ItemViewHolder.isDifferentName(currentMarketName, market.getName())) {
                                                holder.vAwayRightDisabled.setVisibility(View.VISIBLE);

                                            } else {
                                                holder.vAwayDisabled.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            if (!sel.getStatus().equalsIgnoreCase("closed")) {
                                                holder.vAwayRightDisabled.setVisibility(View.GONE);
                                                holder.vAwayDisabled.setVisibility(View.GONE);

                                                if (ItemViewHolder.isDifferentName(currentMarketName, market.getName())) {
                                                    holder.bindOdds(new OddsHolder(
                                                            holder.itemView.findViewById(R.id.v_away_right),
                                                            cTxtOddsDef,cTxtOddsActive),
                                                            sel, 2, chosen, chosenSel);
                                                    holder.vAwayRight.setVisibility(View.VISIBLE);

                                                } else {
                                                    holder.bindOdds(new OddsHolder(
                                                            holder.itemView.findViewById(R.id.v_away),
                                                            cTxtOddsDef, cTxtOddsActive),
                                                            sel, 1, chosen, chosenSel);
                                                    holder.vAway.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                    } else {
                                        if (ItemViewHolder.isDifferentName(currentMarketName, market.getName())) {
                                            holder.vAwayRightEmpty.setVisibility(View.VISIBLE);

                                        } else {
                                            holder.vAwayEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                                break;

                            case 0:

                                // The home column follows the away rules: the empty view for id 0,
                                // the disabled view when suspended, nothing when closed, and bound
                                // odds otherwise. The left-hand variants are used on the last row
                                // of a same-name group.
                                if (ItemViewHolder.hasValidId(sel)) {
                                    if (sel.getStatus().equalsIgnoreCase("SUSPENDED")) {
                                        if (ItemViewHolder.isDifferentName(currentMarketName, market.getName())) {
                                            holder.vHomeLeftDisabled.setVisibility(View.VISIBLE);

                                        } else {
                                            holder.vHomeDisabled.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        // This check is case-insensitive, like the away branch.
                                        if (!sel.getStatus().equalsIgnoreCase("closed")) {
                                            holder.vHomeLeftDisabled.setVisibility(View.GONE);
                                            holder.vHomeDisabled.setVisibility(View.GONE);

                                            if (ItemViewHolder.isDifferentName(currentMarketName, market.getName())) {
                                                holder.bindOdds(new OddsHolder(
                                                        holder.itemView.findViewById(R.id.v_home_left),
                                                        cTxtOddsDef,cTxtOddsActive),
                                                        sel, 0, chosen, chosenSel);
                                                holder.vHomeLeft.setVisibility(View.VISIBLE);

                                            } else {
                                                holder.bindOdds(new OddsHolder(
                                                        holder.itemView.findViewById(R.id.v_home), cTxtOddsDef,
                                                        cTxtOddsActive), sel, 1, chosen, chosenSel);
                                                holder.vHome.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                } else {
                                    if (ItemViewHolder.isDifferentName(currentMarketName, market.getName())) {
                                        holder.vHomeLeftEmpty.setVisibility(View.VISIBLE);

                                    } else {
                                        holder.vHomeEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                        }

                        // The position advances and wraps at numColumns, so selections past the
                        // first row start at home again and bind onto the same views.
                        ++selPosition;

                        if (selPosition == numColumns) selPosition = 0;
                    }
                }
            } else {
                // Disabled market: the title and help image are hidden, and spacer1 is left as an
                // earlier bind set it.
                holder.tvMarketName.setVisibility(View.GONE);
                holder.imgHelpBtn.setVisibility(View.GONE);
            }

            // spacer2 shows only under the last row, the one row with no next name.
            holder.spacer2.setVisibility(currentMarketName != null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While loading, the last position is the progress footer and every other position is a
        // market row.
        if (loading && position == getItemCount()-1) // show loader at footer
            return PROGRESS_BAR_LAYOUT_ID;

        return getLayoutResourceId();
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    /**
     * Holds one market row's bound views, the market and position last bound to it, and the two
     * title backgrounds. As an inner class, its callbacks reach the adapter's event, selectedOdds,
     * listener and context.
     */
    class ItemViewHolder extends MainViewHolder {

        View itemView;
        Drawable titleBackground;
        Drawable disabledBackground;
        LiveMarket market;
        int position;

        @BindView(R.id.ll_3_way) LinearLayout llCardView;

        @BindView(R.id.cl_market) ConstraintLayout clMarket;
        @BindView(R.id.v_outcome) View vOutcome;
        @BindView(R.id.v_home) View vHome;
        @BindView(R.id.v_draw) View vDraw;
        @BindView(R.id.v_away) View vAway;

        @BindView(R.id.v_draw_empty) View vDrawEmpty;
        @BindView(R.id.v_away_empty) View vAwayEmpty;
        @BindView(R.id.v_home_empty) View vHomeEmpty;

        @BindView(R.id.v_away_right_empty) View vAwayRightEmpty;
        @BindView(R.id.v_home_left_empty) View vHomeLeftEmpty;

        @BindView(R.id.v_draw_disabled) View vDrawDisabled;
        @BindView(R.id.v_home_disabled) View vHomeDisabled;

        @BindView(R.id.v_home_left) View vHomeLeft;
        @BindView(R.id.v_away_right) View vAwayRight;
        @BindView(R.id.v_away_disabled) View vAwayDisabled;

        @BindView(R.id.v_home_left_disabled) View vHomeLeftDisabled;
        @BindView(R.id.v_away_right_disabled) View vAwayRightDisabled;

        @BindView(R.id.tv_market_name) TextView tvMarketName;

        @BindView(R.id.img_help_btn)
        ImageView imgHelpBtn;

        @BindView(R.id.spacer1) Space spacer1;
        @BindView(R.id.spacer2) Space spacer2;

        /**
         * Both title backgrounds are resolved once per holder from theme attributes through the
         * adapter's ctx, then swapped onto tvMarketName during binding.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleBackground = ContextCompat.getDrawable(ctx,
                    ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_market_title));

            disabledBackground = ContextCompat.getDrawable(ctx,
                    ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_rounded_tl_tr_disabled));
        }

        /**
         * Reports the bound market's id, narrowed from long to int, to the listener unless the
         * status equals SUSPENDED exactly, which is a case-sensitive check.
         */
        @OnClick(R.id.img_help_btn)
        void helpBtnClicked(){
            if (!market.getStatus().equals("SUSPENDED"))
                oddsListener.helpBtnClicked((int) market.getId());
        }

        /**
         * A selection id of 0 means there is no selection for that column, and binding then shows
         * the matching empty view.
         */
        static boolean hasValidId(LiveSelection sel) {
            return sel.getId() != 0;
        }

        /**
         * Binds one selection into an OddsHolder together with the row's market. It also attaches
         * a callback that keeps the event, selectedOdds and the listener in step when that odds
         * view is tapped.
         */
        final void bindOdds(OddsHolder holder, final LiveSelection liveSelection, int i, boolean isChosenOdds, LinkedHashSet<LiveSelection> liveSelectionList) {

            holder.bind(liveSelection, i, isChosenOdds, liveSelectionList, market);
            OddsHolderCallback oddsHolderCallback = new OddsHolderCallback() {
                @Override
                public void onRowClick(Selection selection, boolean removed) {

                }

                @Override
                public void onLiveRowClick(LiveSelection selection, boolean removed) {
                    // A deselect clears the event's chosen market, selections and title and
                    // removes its entry. A select stamps the market's sequence on the selection,
                    // stores the market and title on the event, and puts the event under its id.
                    if (removed) {
                        event.setLiveMarket(null);
                        event.clearChosenOddsSelections();
                        event.setChosenMarketTitle(null);
                        selectedOdds.remove(event.getId());

                    } else {
                        selection.setSequence(market.getSequence());
                        event.setLiveMarket(market);
                        event.setChosenOddsSelections(selection, true);
                        event.setChosenMarketTitle(market.getName());
                        selectedOdds.put(event.getId(), event);
                    }

                    // The listener sees the map already updated. Returning true undoes the same
                    // changes as a deselect and shows multiMaxGames as a centred toast.
                    boolean cancel = oddsListener.onOddsSelected(selectedOdds, removed, event.getId());
                    if (cancel) {
                        event.setLiveMarket(null);
                        event.clearChosenOddsSelections();
                        event.setChosenMarketTitle(null);
                        selectedOdds.remove(event.getId());

                        String msg = multiMaxGames;
                        ToastUtils.showCenteredToast(ctx, msg);
                    }
                    // Every row rebinds, because the chosen state of the event is shared by all of
                    // its market rows.
                    notifyDataSetChanged();
                }
            };
            holder.setCallback(oddsHolderCallback);
        }

        /**
         * True when no selection has a status other than closed, ignoring case. Null statuses are
         * skipped, so an empty list or a list of null statuses also counts as all closed.
         */
        static boolean allClosed(List<LiveSelection> list) {
            boolean allClosed = true;

            for (LiveSelection liveSelection : list) {

                if (liveSelection.getStatus() != null &&
                        !liveSelection.getStatus().equalsIgnoreCase("closed"))
                    allClosed = false;

            }
            return allClosed;
        }

        /**
         * True when the second argument differs from the first, ignoring case, and also when the
         * first is null. Callers pass the next row's name first, so true marks the last row of a
         * same-name group.
         */
        static boolean isDifferentName(String previousMarketName, String currentMarketName) {
            return !currentMarketName.equalsIgnoreCase(previousMarketName);
        }
    }
}
