/*
 * Shows the favourite teams on the settings screen as a single visual card. onBindViewHolder
 * chooses margins, background and separator from each row's position in data. A tap on a row's
 * delete icon removes that row from data, tells the RecyclerView which rows moved, and reports the
 * team id through FavoritesCallback. setCtx must run before rows are bound, because the background
 * ids are resolved there. setCallback must run before any delete.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.ui.favorites.FavoritesCallback;

public class FavoritesSettingsAdapter extends BaseRViewAdapter {

    /**
     * The layout id also serves as the only view type, so onCreateViewHolder and onBindViewHolder
     * both switch on it.
     */
    private final static int LAYOUT_ID = R.layout.adapter_favorites_settings;
    private FavoritesCallback callback;

    /**
     * These hold drawable resource ids resolved from the current theme's attributes. They are read
     * once in setCtx.
     */
    private int bgRect;
    private int bgRounded;
    private int bgRoundedBottom;
    private int bgRoundedTop;

    @Override public void setCtx(Context ctx) {
        super.setCtx(ctx);

        bgRect = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
    }

    public void setCallback(FavoritesCallback callback) {
        this.callback = callback;
    }

    @Override public MainViewHolder
    onCreateViewHolder(ViewGroup viewGroup, int layoutId) {
        switch (layoutId) {
            case LAYOUT_ID:
                return new ItemViewHolder(inflate(viewGroup, LAYOUT_ID));
            default:
                // Any view type other than LAYOUT_ID is rejected.
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override public void
    onBindViewHolder(final MainViewHolder vh, final int pos) {
        switch (vh.getItemViewType()) {
            case LAYOUT_ID: {
                ItemViewHolder holder = (ItemViewHolder) vh;
                Favorite favorite = (Favorite) data.get(pos);
                holder.favorite = favorite;
                // The position is stored so onDeleteItem knows which entry of data to remove.
                holder.pos = pos;
                // A null entry leaves the holder's views as they were last bound.
                if (favorite != null) {
                    // Rounded corners and outer margins only at the ends of the list
                    if (data.size() == 1) {
                        // For three items, position 0 gets 16dp on top, the top-rounded background
                        // and a separator. Position 1 gets no outer margin, the plain rect and a
                        // separator. Position 2 gets 16dp at the bottom, the bottom-rounded
                        // background and no separator.
                        holder.applyLayout(16, 16, bgRounded, false);
                    } else if (pos == 0) {
                        holder.applyLayout(16, 0, bgRoundedTop, true);
                    } else if (pos == data.size() - 1) {
                        holder.applyLayout(0, 16, bgRoundedBottom, false);
                    } else {
                        holder.applyLayout(0, 0, bgRect, true);
                    }
                    holder.tvTeamName.setText(favorite.getTeamName());
                }
                break;
            }
        }
    }

    @Override public int getLayoutResourceId() { return LAYOUT_ID; }

    @Override public int getLoadingTitle() { return R.string.loading_more_games; }

    class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.rl_fav_item)         RelativeLayout rlItem;
        @BindView(R.id.tv_team_name)        TextView       tvTeamName;
        @BindView(R.id.v_separator)         View           vSeparator;

        Favorite favorite;
        int pos;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        final void
        applyLayout(int topMargin, int bottomMargin, int resBackground, boolean showSeparator) {
            // The side margins are always 8dp. Only the top and bottom margins vary by position.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rlItem.getLayoutParams();
            lp.setMargins(
                    ContextUtils.dp2pixels(ctx, 8.0F),
                    ContextUtils.dp2pixels(ctx, topMargin),
                    ContextUtils.dp2pixels(ctx, 8.0F),
                    ContextUtils.dp2pixels(ctx, bottomMargin));
            rlItem.setBackgroundResource(resBackground);
            vSeparator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
            // The params are set again after they are changed so the new margins are applied to
            // the row.
            rlItem.setLayoutParams(lp);
        }

        @OnClick(R.id.img_delete_fav)
        void onDeleteItem() {
            // pos is the position from the last bind, so the rows after it must be rebound to
            // refresh their stored pos.
            data.remove(pos);
            notifyItemRemoved(pos);
            // Rebinding from pos onward shifts the later rows up and recomputes their ends. For
            // example, deleting position 0 of two rows rebinds the remaining row as a single,
            // fully rounded item.
            notifyItemRangeChanged(pos, data.size());
            // When the last row was removed, the row before it becomes the new end and is rebound
            // to get the bottom-rounded look. With three rows, deleting position 2 leaves a size
            // of 2, which equals pos, so position 1 is refreshed.
            if (data.size() == pos) notifyItemChanged(pos - 1);
            callback.removeFavorite(favorite.getTeamId());
        }
    }
}
