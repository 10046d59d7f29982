/*
 * Shows a list of countries or leagues and hands match rows to MatchesAdapter. When a league list
 * is shown, a league at position 0 is drawn as a divider header. getItemViewType picks a layout id
 * from the item's class and position, onCreateViewHolder maps that id to a holder, and
 * onBindViewHolder fills the holder. setCtx resolves the theme backgrounds used by the row holder,
 * so it has to run before rows are bound. Clicks go to the inherited countriesCallback: a country
 * opens its leagues, a league opens its matches, and the divider's close icon returns to
 * countries.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.MatchesAdapter;

public class CountriesAdapter extends MatchesAdapter {

    private static final int LAYOUT_ID = R.layout.adapter_countries;
    private static final int DIVIDER_LAYOUT_ID = R.layout.adapter_header_league_separator;

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);
        // Turns theme attributes into drawable resource ids. Until setCtx runs these ids stay 0,
        // and setBackgroundResource(0) removes the row background.
        bgRect = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    /**
     * Backgrounds for a lone row, a middle row, a last row and a first row, chosen in bind2.
     */
    private int bgRect;
    private int bgRounded;
    private int bgRoundedBottom;
    private int bgRoundedTop;

    @Override
    public int getItemViewType(int position) {
        // This check runs before data.get, so while loading the last position is always the
        // spinner row.
        if (loading && position == getItemCount() - 1) {
            return PROGRESS_BAR_LAYOUT_ID;
        }
        if (data.get(position) instanceof Match)
            return R.layout.adapter_matches;
        if (data.get(position) instanceof Country || data.get(position) instanceof League) {
            // Only a League at index 0 becomes the header. For example, [League A, League B,
            // League C] renders as a divider, a row and a row.
            if (data.get(position) instanceof League && position == 0)
                return DIVIDER_LAYOUT_ID;
            return getLayoutResourceId();
        }
        // Any other item class gets type 0, which goes to the parent's onCreateViewHolder and,
        // when binding, to the throwing else branch.
        return 0;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout ids, so each branch inflates the same layout id it matched.
        if (viewType == LAYOUT_ID) {
            return new CountryViewHolder(inflate(parent, LAYOUT_ID));
        } else if (viewType == DIVIDER_LAYOUT_ID) {
            return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
        } else if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            return new BaseRViewAdapter.LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        // Match rows are bound entirely by MatchesAdapter.
        if (holder.getItemViewType() == R.layout.adapter_matches) {
            super.onBindViewHolder(holder, position);
            return;
        }

        if (holder.getItemViewType() == LAYOUT_ID) {
            // A row-layout item is either a Country or a League; anything else fails the League
            // cast.
            if (data.get(position) instanceof Country) {
                Country country = (Country) data.get(position);
                ((CountryViewHolder) holder).bind2(country.getName(),
                        country.getId(),
                        position,
                        true);
            } else {
                League league = (League) data.get(position);
                ((CountryViewHolder) holder).bind2(league.getName(),
                        league.getId(),
                        position,
                        false);
            }
        } else if (holder.getItemViewType() == DIVIDER_LAYOUT_ID) {
            if (data.get(position) instanceof League) {
                ((DividerViewHolder) holder).bind((League) data.get(position));
            }
        } else if (holder.getItemViewType() == PROGRESS_BAR_LAYOUT_ID) {
            ((BaseRViewAdapter.LoadingViewHolder) holder).bind();
        } else {
            throw incorrectGetItemViewType();
        }
    }

    /**
     * An inner class, so it can reach the adapter's data, ctx and countriesCallback.
     */
    class CountryViewHolder extends MainViewHolder {

        @BindView(R.id.tv_country_name)
        TextView tvCountryName;
        @BindView(R.id.v_separator)
        View separator;
        @BindView(R.id.rl_item)
        RelativeLayout rlCountryItem;

        /**
         * itemId and isCountry come from the last bind2 call and tell onClickItem which callback
         * to call and with which id.
         */
        long itemId;
        boolean isCountry;

        CountryViewHolder(View v) {
            super(v);
        }

        final void bind2(String itemName, long itemId, int position, boolean isCountry) {
            this.isCountry = isCountry;
            this.itemId = itemId;

            // A null name shows as an empty row, still styled and clickable with the new id.
            tvCountryName.setText(itemName == null ? "" : itemName);

            // League lists carry the divider at index 0, so leagues count from 1. Countries [A, B,
            // C] give: A as first (6dp top, separator shown), B as middle, C as last (16dp bottom,
            // no separator). Leagues [divider, X] have size 2, so X is a lone rounded row with 6dp
            // top and 16dp bottom margins.
            if (data.size() == 1 && isCountry || data.size() == 2 && !isCountry) { // Single elem
                setLayout(6, 16, bgRounded, false);
            } else if (position == 0 && isCountry || position == 1 && !isCountry) { // First elem
                setLayout(6, 0, bgRoundedTop, true);
            } else if (position == data.size() - 1) { // Last elem
                setLayout(0, 16, bgRoundedBottom, false);
            } else { // Middle elem
                setLayout(0, 0, bgRect, true);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private void setLayout(int top, int bottom, int backgroundRes,
                               boolean isSeparatorVisible) {
            // Margins are given in dp and converted to pixels, with 8dp on each side. The params
            // are reassigned afterwards so the changed margins are applied.
            RecyclerView.LayoutParams rlParams = (RecyclerView.LayoutParams) rlCountryItem
                    .getLayoutParams();
            rlParams.setMargins(ContextUtils.dp2pixels(ctx, 8), ContextUtils.dp2pixels(ctx, top),
                    ContextUtils.dp2pixels(ctx, 8), ContextUtils.dp2pixels(ctx, bottom));
            rlCountryItem.setBackgroundResource(backgroundRes);
            separator.setVisibility(isSeparatorVisible ? View.VISIBLE : View.GONE);
            rlCountryItem.setLayoutParams(rlParams);
        }

        @OnClick(R.id.rl_item)
        void onClickItem() {
            // Countries open their leagues and leagues open their matches, using the id stored at
            // bind time.
            if (isCountry) {
                countriesCallback.openLeagues(itemId);
            } else {
                countriesCallback.openMatches(itemId);
            }
        }
    }

    /**
     * Header row for a league list; its close icon goes back to the countries list.
     */
    public class DividerViewHolder extends MainViewHolder {

        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;

        DividerViewHolder(View v) {
            super(v);
        }

        public void bind(League league) {
            tvLeagueName.setText(league.getName());
        }

        @OnClick(R.id.img_close)
        void onClickItem() {
            countriesCallback.openCountries();
        }
    }
}
