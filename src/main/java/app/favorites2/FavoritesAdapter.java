/*
 * Turns a list of Favorite items into rows of a single layout, styling each row by its position so
 * the list reads as one grouped card. Four theme background drawables are resolved once in
 * onAttach. The view holders read them through their adapter reference while binding.
 */
package app.favorites2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.tz.R;

import app.ui.ThemeUtils;

import favorites.ui.FavoriteListener;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;

public final class FavoritesAdapter extends BaseListAdapter {

    public int bgRect;
    public int bgRounded;
    public int bgRoundedBottom;
    public int bgRoundedTop;

    public FavoriteListener fragment;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // All four ids must be resolved before the first bind, because onBindViewHolder passes
        // them to setStyle. FavoritesFragment.getAdapter calls onAttach right after construction.
        bgRect = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded_top);
    }

    @Override
    public final int getLoadingMessageRes() {
        return R.string.loading_more_games;
    }

    @Override
    public final int getItemLayout() {
        return R.layout.adapter_favorites_settings;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the row layout id itself; any other value throws the base adapter's
        // unknown-view-type exception.
        if (viewType != R.layout.adapter_favorites_settings) {
            throw createUnknownViewTypeException();
        }
        return new FavoriteViewHolder(this, inflate(parent, R.layout.adapter_favorites_settings));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        if (baseHolder.viewType == R.layout.adapter_favorites_settings) {
            FavoriteViewHolder favoriteHolder = (FavoriteViewHolder) baseHolder;
            Favorite favorite = (Favorite) items.get(position);
            favoriteHolder.favorite = favorite;
            favoriteHolder.position = position;

            // A null entry still updates the holder's favorite and position, but styling and text
            // are skipped.
            if (favorite != null) {
                // With three items, position 0 gets the rounded-top background, a 16 dp top margin
                // and a separator. Position 1 gets the plain rect with a separator. Position 2
                // gets the rounded-bottom background, a 16 dp bottom margin and no separator. A
                // lone item is rounded all round, with 16 dp both ways.
                if (favoriteHolder.adapter.items.size() == 1)
                    favoriteHolder.setStyle(16, 16, favoriteHolder.adapter.bgRounded, false);
                else if (position == 0)
                    favoriteHolder.setStyle(16, 0, favoriteHolder.adapter.bgRoundedTop, true);
                else if (position == favoriteHolder.adapter.items.size() - 1)
                    favoriteHolder.setStyle(0, 16, favoriteHolder.adapter.bgRoundedBottom, false);
                else favoriteHolder.setStyle(0, 0, favoriteHolder.adapter.bgRect, true);
                favoriteHolder.views.label.setText(favorite.getTeamName());
            }
        }
    }
}
