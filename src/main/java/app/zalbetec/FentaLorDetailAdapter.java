/*
 * Feeds a RecyclerView with PellaDexMarket rows, followed by one footer row and, while loading, a
 * trailing loading row. Theme colors and resources are read in onAttach and reused on every bind,
 * so onAttach must run before the first bind. A market row is drawn as selected when its id equals
 * that of the market stored in selectedMarkets under selectedId; the fragment fills that map and
 * calls notifyDataSetChanged to redraw. View types are two layout ids plus the base class's
 * loadingViewType, and onCreateViewHolder and onBindViewHolder branch on the same three values.
 */
package app.zalbetec;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.LiveUpdateListener;
import app.ui.ThemeUtils;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.tz.R;

import java.util.HashMap;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;

import app.util3.Logger2;

/**
 * Adapter used to display a list of markets.
 */
public final class FentaLorDetailAdapter extends BaseListAdapter {
    /**
     * Only the entry under selectedId, looked up as a boxed Long, is read when binding, so entries
     * must use Long keys to match.
     */
    public HashMap selectedMarkets;
    public DelayedTask listener;
    /**
     * The key looked up in selectedMarkets; the fragment sets it to its event id.
     */
    public long selectedId;
    public LiveUpdateListener presenterCallback;
    public int selectedBackground;
    public int oddsTextColor;
    public int selectedOddsColor;
    public Resources resources;

    public FentaLorDetailAdapter() {
        selectedMarkets = new HashMap();
    }

    @Override
    public final int getLoadingText() {
        return R.string.loading_more_games;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // These values are cached once here, so a theme change is not picked up until onAttach
        // runs again.
        resources = context.getResources();
        selectedBackground = ThemeUtils.resolveAttrData(context, R.attr.bg_jb_item);
        oddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_odds);
        selectedOddsColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_selected_odds);
    }

    @Override
    public final int getItemCount()
    {
        int i = items.size();
        // Rows are the items plus a footer when there are any items, plus a loading row while
        // loading. With 3 items that is 4 rows, or 5 while loading; with no items it is 0, or 1
        // (only the loading row) while loading.
        return !loading? i > 0? i + 1: i: i > 0? i + 2: 1;
    }

    @Override
    public final int getItemViewType(int i)
    {
        // The footer is the last row, or the second-to-last while loading. With 3 items and
        // loading, the count is 5: positions 0 to 2 are markets, 3 is the footer and 4 is the
        // loading row. With no items and loading, the count is 1, so count - 2 is -1 and position
        // 0 falls to the loading branch.
        if (loading && i == getItemCount() - 2 || !loading && i == getItemCount() - 1) {
            return R.layout.adapter_fentalor_detail_footer;
        }
        if (loading && i == getItemCount() - 1) {
            return BaseListAdapter.loadingViewType;
        }
        return R.layout.adapter_fentalor_detail;
    }


    // Binds market rows, the footer and the loading row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        int viewType = holder.l;

        if (viewType == R.layout.adapter_fentalor_detail) {
            MarketViewHolder marketHolder = (MarketViewHolder) holder;
            PellaDexMarket market = (PellaDexMarket) items.get(position);
            marketHolder.market = market;
            if (market != null) {
                FentaLorDetailAdapter adapter = marketHolder.adapter;
                // A null lookup means nothing is selected, so every row draws unselected.
                PellaDexMarket selectedMarket = (PellaDexMarket) adapter.selectedMarkets.get(adapter.selectedId);
                marketHolder.selected = selectedMarket != null && market.getId() == selectedMarket.getId();

                StringBuilder nameBuilder = new StringBuilder();
                // A name such as "Over 2.5 And Both Teams To Score" is shown as two lines, "Over
                // 2.5" and "Both Teams To Score"; a name without " And " stays whole.
                String[] nameParts = market.getName().split(" And ");
                for (int i = 0; i < nameParts.length; i++) {
                    nameBuilder.append(nameParts[i]);
                    if (i < nameParts.length - 1) {
                        nameBuilder.append("\n");
                    }
                }
                TextView tvName = (TextView) marketHolder.binding.nameView;
                tvName.setText(nameBuilder);

                // Only the first selection's odds are shown. The selections collection must not be
                // empty, or next() throws NoSuchElementException.
                String odds = market.getSelections().iterator().next().getOdds();
                TextView tvOdds = (TextView) marketHolder.binding.oddsView;
                tvOdds.setText(odds);

                int textColor = marketHolder.selected ? adapter.selectedOddsColor : adapter.oddsTextColor;
                tvOdds.setTextColor(textColor);

                RelativeLayout oddsLayout = (RelativeLayout) marketHolder.binding.layout;
                // Both drawables are fetched on every bind. Only the unselected one is tinted with
                // the theme background; the selected one is used as loaded.
                Drawable normalBg = adapter.resources.getDrawable(R.drawable.bg_fentalor_odds);
                Drawable selectedBg = adapter.resources.getDrawable(R.drawable.bg_fentalor_odds_selected);
                int bgColor = adapter.selectedBackground;
                TypedValue typedValue = ThemeUtils.sharedValue;
                androidx.core.graphics.drawable.DrawableCompat.setTint(normalBg, bgColor);
                oddsLayout.setBackground(marketHolder.selected ? selectedBg : normalBg);

                TextView tvName2 = (TextView) marketHolder.binding.nameView;
                int nameColor = marketHolder.selected ? adapter.selectedOddsColor : adapter.oddsTextColor;
                tvName2.setTextColor(nameColor);
            }
            return;
        }

        if (viewType == R.layout.adapter_fentalor_detail_footer) {
            FentaLorFooterHolder footerHolder = (FentaLorFooterHolder) holder;
            TextView tvHint = (TextView) footerHolder.binding.m;
            // The hint and the create button are shown or hidden together by the same flag.
            tvHint.setVisibility(Logger2.isEnabled() ? View.VISIBLE : View.GONE);
            RelativeLayout createButton = (RelativeLayout) footerHolder.binding.j;
            int createVisibility = Logger2.isEnabled() ? View.VISIBLE : View.GONE;
            createButton.setVisibility(createVisibility);
            return;
        }

        if (viewType == BaseListAdapter.loadingViewType) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            loadingHolder.bind();
            return;
        }

        // Reached only for a view type that none of the three branches handles.
        throw unknownViewTypeException();
    }

    @Override
    public final int getDefaultLayout()
    {
        return R.layout.adapter_fentalor_detail;
    }

    // Creates holders for market rows, the footer and the loading row
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == R.layout.adapter_fentalor_detail) {
            // Each holder gets this adapter so that bind code can reach the cached colors and the
            // selection map through it.
            return new MarketViewHolder(this, inflate(parent, R.layout.adapter_fentalor_detail));
        }
        if (viewType == R.layout.adapter_fentalor_detail_footer) {
            return new FentaLorFooterHolder(this, inflate(parent, R.layout.adapter_fentalor_detail_footer));
        }
        if (viewType == BaseListAdapter.loadingViewType) {
            return new LoadingViewHolder(this, inflate(parent, BaseListAdapter.loadingViewType));
        }
        throw unknownViewTypeException();
    }
}
