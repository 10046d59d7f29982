/*
 * Extends the matches list so that one RecyclerView can show favorite teams, section dividers,
 * match rows and a loading footer. getItemViewType picks a layout resource id for each item from
 * its class. onCreateViewHolder turns that id into a holder, and other view types, such as match
 * rows, are created by MatchesAdapter. onBindViewHolder fills each holder. Favorite rows are drawn
 * together as one rounded card, so setCtx and setFavoritesCount must both run before binding:
 * setCtx resolves the themed backgrounds and the count chooses each row's shape. Clicking a
 * favorite reports its team through the FavoritesCallback given to setCallback.
 */
package com.evtario.sportpesa.ui.favorites;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.utils.SportIcons;

public class FavoritesAdapter extends MatchesAdapter {

    private static final int DIVIDER_LAYOUT_ID = R.layout.adapter_divider;
    private static final int LAYOUT_ID = R.layout.adapter_favorites;

    private FavoritesCallback callback;

    /**
     * Number of favorite rows, which are expected at the start of data; onBindViewHolder compares
     * positions against it to decide where the card starts and ends.
     */
    private int favoritesCount;
    /**
     * Drawable resource ids resolved from theme attributes in setCtx; they stay 0 until it runs.
     */
    private int bgRect, bgRounded;
    private int bgRoundedTop, bgRoundedBottom;

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);

        bgRect = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
    }

    public void setCallback(FavoritesCallback callback) {
        this.callback = callback;
    }

    void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    @Override
    public int getItemViewType(int position) {

        // While loading, the last position shows the progress row, and this is checked before data
        // is read for that position.
        if (loading && position == getItemCount() - 1) return PROGRESS_BAR_LAYOUT_ID;

        // Layout resource ids double as view types; any item that is neither a Favorite nor a
        // Match, including null, is shown as a divider.
        if (data.get(position) instanceof Favorite) {
            return getLayoutResourceId();
        } else if (data.get(position) instanceof Match) {
            return R.layout.adapter_matches;
        }

        return DIVIDER_LAYOUT_ID;
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // adapter_matches is not handled here, so match rows get their holder from MatchesAdapter.
        if (viewType == LAYOUT_ID) {
            return new FavoriteViewHolder(inflate(parent, LAYOUT_ID));
        } else if (viewType == DIVIDER_LAYOUT_ID) {
            return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
        } else if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            return new BaseRViewAdapter.LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        if (holder.getItemViewType() == LAYOUT_ID) {
            FavoriteViewHolder favoritesHolder = (FavoriteViewHolder) holder;
            Favorite favorite = (Favorite) data.get(position);
            favoritesHolder.favorite = favorite;
            if (favorite != null) {

                // Shape depends on position within the favorites block. With favoritesCount 3,
                // position 0 gets a 16dp top margin, a top-rounded background and a separator;
                // position 1 gets a plain rectangle with a separator; position 2 gets a 16dp
                // bottom margin, a bottom-rounded background and no separator. A count of 1 takes
                // precedence and gives a fully rounded card with margins on both sides.
                if (favoritesCount == 1) {
                    // Single item
                    favoritesHolder.applyItemLayout(16, 16, bgRounded, false);
                } else if (position == 0) {
                    // First item from list
                    favoritesHolder.applyItemLayout(16, 0, bgRoundedTop, true);
                } else if (position == favoritesCount - 1) {
                    // Last item from list
                    favoritesHolder.applyItemLayout(0, 16, bgRoundedBottom, false);
                } else {
                    // Normal favorite item in list
                    favoritesHolder.applyItemLayout(0, 0, bgRect, true);
                }

                favoritesHolder.imgSport.setImageResource(SportIcons.getIconWithSportId(
                        favorite.getSportId()));
                favoritesHolder.tvTeamName.setText(favorite.getTeamName());
            }
        } else if (holder.getItemViewType() == R.layout.adapter_matches) {
            ItemViewHolder matchHolder = (ItemViewHolder) holder;
            Match match = (Match) data.get(position);
            matchHolder.bind(match, position, null);
        } else if (holder.getItemViewType() == DIVIDER_LAYOUT_ID) {
            DividerViewHolder dividerHolder = (DividerViewHolder) holder;
            dividerHolder.bind((CommonDivider) data.get(position));
        } else if (holder.getItemViewType() == PROGRESS_BAR_LAYOUT_ID) {
            ((BaseRViewAdapter.LoadingViewHolder) holder).bind();
        } else {
            // Reached only for a view type this adapter never produces; incorrectGetItemViewType
            // is inherited.
            throw incorrectGetItemViewType();
        }
    }

    class FavoriteViewHolder extends MainViewHolder {

        /**
         * Set on every bind, so a recycled holder's click reports the team it currently shows.
         */
        Favorite favorite;
        @BindView(R.id.rl_item)
        RelativeLayout rlFavoriteItem;
        @BindView(R.id.img_sport)
        ImageView imgSport;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.v_separator)
        View separator;

        FavoriteViewHolder(View view) {
            super(view);
        }

        /**
         * Margins are given in dp and converted with ContextUtils.dp2pixels, with a fixed 8dp on
         * the left and right. The cast requires rl_item's layout params to be
         * RecyclerView.LayoutParams, so it must sit directly in the RecyclerView; otherwise it
         * throws ClassCastException.
         */
        final void applyItemLayout(int mTop, int mBot, int background, boolean showSeparator) {

            // Apply margin
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    rlFavoriteItem.getLayoutParams();
            params.setMargins(
                    ContextUtils.dp2pixels(ctx, 8.0F),
                    ContextUtils.dp2pixels(ctx, mTop),
                    ContextUtils.dp2pixels(ctx, 8.0F),
                    ContextUtils.dp2pixels(ctx, mBot));

            // Apply background
            rlFavoriteItem.setBackgroundResource(background);

            // Show separator for multiple items
            separator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);

            // Setting the params back, not only mutating them, makes the view request a new
            // layout, so the margins take effect on a recycled row.
            rlFavoriteItem.setLayoutParams(params);
        }

        @OnClick(R.id.rl_item)
        void onClickItem() {
            // Requires setCallback to have been called first; otherwise the click throws
            // NullPointerException.
            callback.openMatches(favorite.getTeamId(), favorite.getSportId(),
                    favorite.getTeamName());
        }
    }

    public class DividerViewHolder extends MainViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        DividerViewHolder(View view) {
            super(view);
        }

        public void bind(CommonDivider divider) {
            // The divider's title is a string resource id, resolved through the adapter's context.
            tvTitle.setText(ctx.getString(divider.getTitle()));
        }
    }
}
