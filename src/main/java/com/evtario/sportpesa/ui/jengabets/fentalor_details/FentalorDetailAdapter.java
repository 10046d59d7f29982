/*
 * RecyclerView adapter that lists PellaDex markets for one match. Each row shows the market name
 * split into lines and its first selection's odds, followed by a footer button and, while more
 * data loads, a progress row. selectedOdds holds one entry per match id. Clicking a row toggles
 * that entry, reports the whole map to OddsSelectedListener and redraws every row. A footer click
 * goes to FentalorDetailCallback. setCtx must run before rows are bound, since it loads the
 * resources and theme colors that onBindViewHolder uses.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;

import java.util.HashMap;
import java.util.Map;

public class FentalorDetailAdapter extends BaseRViewAdapter {

    private static final int LAYOUT_ID = R.layout.adapter_fentalor_detail;
    private static final int FOOTER_LAYOUT = R.layout.adapter_fentalor_detail_footer;

    private OddsSelectedListener oddsListener;
    private FentalorDetailCallback callback;
    private Resources res;
    @SuppressLint("UseSparseArrays")
    private Map<Long, Object> selectedOdds = new HashMap<>();
    private long matchId;
    private int cTxtOddsDef;
    private int cTxtOddsActive;
    private int bgJbItemClr;

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);
        res = ctx.getResources();
        bgJbItemClr = ThemeUtils.getColorAttr(ctx, R.attr.bg_jb_item);
        cTxtOddsDef = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_odds);
        cTxtOddsActive = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_selected_odds);
    }

    public void setOddsSelectedListener(OddsSelectedListener oddsListener) {
        this.oddsListener = oddsListener;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    /**
     * Merges without notifying, so rows pick up the change at their next bind.
     */
    public void setAlreadySelectedOdds(Map<Long, Object> map) {
      selectedOdds.putAll(map);
    }

    public void clearAllOdds() {
        selectedOdds.clear();
        notifyDataSetChanged();
    }

    public void removeSpecificOdds(long eventId) {
        selectedOdds.remove(eventId);
        notifyDataSetChanged();
    }

    public void setCallback(FentalorDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 markets, loading gives a count of 5, with positions 0–2 as markets, 3 as
        // the footer and 4 as the progress row. Without loading the count is 4, and position 3 is
        // the footer.
        if ((loading && position == getItemCount() - 2) || (!loading && position == getItemCount() - 1))
            return FOOTER_LAYOUT;
        else if (loading && position == getItemCount() - 1)
            return PROGRESS_BAR_LAYOUT_ID;
        else
            return getLayoutResourceId();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, which is always present, so empty data still shows a lone
        // footer.
        int count = data.size() + 1;
        return loading ? count + 1 : count;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_ID)
            return new ItemViewHolder(inflate(parent, LAYOUT_ID));
        else if (viewType == FOOTER_LAYOUT)
            return new FooterViewHolder(inflate(parent, FOOTER_LAYOUT));
        else if (viewType == PROGRESS_BAR_LAYOUT_ID)
            return new LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));
        else
            throw incorrectOnCreateViewHolder();
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() == LAYOUT_ID) {
            final ItemViewHolder hld = (ItemViewHolder) holder;
            // getItemViewType assigns the row layout only to positions below data.size(), so this
            // index is in range.
            final PellaDexMarket market = (PellaDexMarket) data.get(position);
            hld.market = market;

            if (market != null) {
                PellaDexMarket selected = (PellaDexMarket)
                        selectedOdds.get(matchId);
                // Markets are matched by id, not by reference, so a re-fetched market with the
                // same id stays highlighted.
                hld.selected = selected != null && market.getId() == selected.getId();

                StringBuilder sb = new StringBuilder();
                // "Home Win And Over 2.5" becomes "Home Win" and "Over 2.5" on separate lines. The
                // split is case-sensitive, so " and " is left as is.
                String[] split = market.getName().split(" And ");
                for (int i = 0; i < split.length; i++) {
                    sb.append(split[i]);
                    if (i < split.length - 1) sb.append("\n");
                }

                hld.tvContent.setText(sb);
                // Only the first selection's odds are shown, which assumes the market has at least
                // one selection.
                PellaDexSelection selection =
                        market.getSelections().iterator().next();
                hld.tvOdd.setText(selection.getOdds());
                hld.tvOdd.setTextColor(hld.selected ? cTxtOddsActive : cTxtOddsDef);

                Drawable d = res.getDrawable(R.drawable.bg_fentalor_odds);
                Drawable selectedDrawable = res.getDrawable(R.drawable.bg_fentalor_odds_selected);

                // Only the default background is tinted with the theme color. The selected
                // drawable is used as loaded.
                ThemeUtils.setDrawableColor(d, bgJbItemClr);
                hld.llItem.setBackground(hld.selected ? selectedDrawable : d);
                hld.tvContent.setTextColor(hld.selected ? cTxtOddsActive : cTxtOddsDef);
            }
        } else if (holder.getItemViewType() == FOOTER_LAYOUT) {
            // Nothing to do here
        } else if (holder.getItemViewType() == PROGRESS_BAR_LAYOUT_ID)
            ((LoadingViewHolder) holder).bind();
        else
            throw incorrectGetItemViewType();
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.ll_detail_item)
        LinearLayout llItem;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_odds)
        TextView tvOdd;

        boolean selected;
        PellaDexMarket market;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.rl_item)
        void onClickItem() {
            // selected is the state from the last bind. Selecting a row replaces any other market
            // stored for this match, and selecting it again removes the entry.
            if (selected)
                selectedOdds.remove(matchId);
            else
                selectedOdds.put(matchId, market);

            // The flag passed is the state before this click, so true means the market was just
            // removed from the map.
            oddsListener.onOddsSelected(selectedOdds, selected, matchId);
            // Every row is redrawn so that the row selected earlier loses its highlight.
            notifyDataSetChanged();
        }
    }

    class FooterViewHolder extends MainViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.rl_btn_create_jb)
        void onClickItem() {
            // callback must be set through setCallback before the footer is clicked.
            callback.createFentaLorClicked();
        }
    }
}
