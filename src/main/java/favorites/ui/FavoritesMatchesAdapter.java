/*
 * Feeds a mixed favorites list to a RecyclerView. getItemViewType maps each item to a favorite,
 * match or divider layout, or to the loading layout for the last slot while loading. That layout
 * id drives both holder creation and binding. Favorite, divider and loading holders are built
 * here, and match holders come from MatchesAdapter. onBindViewHolder sends every bind through
 * bindItem, which throws for a layout id that none of its branches handles.
 */
package favorites.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.MatchViewHolder;
import app.matches.ui.MatchesAdapter;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;

public final class FavoritesMatchesAdapter extends MatchesAdapter {

  @Override public final void bindItem(BaseViewHolder baseViewHolder, int pos) {
    if (baseViewHolder.layoutId == R.layout.adapter_favorites) {
      FavoriteViewHolder favoriteHolder = (FavoriteViewHolder) baseViewHolder;
      // Refreshed from extraCount on every bind, replacing the getItemCount() value set at
      // creation, so the favorite's first/last shape follows extraCount.
      favoriteHolder.itemCount = extraCount;
      favoriteHolder.items = this.items;
      favoriteHolder.bind((Favorite) items.get(pos), pos);
    } else if (baseViewHolder.layoutId == R.layout.adapter_matches) {
      ((MatchViewHolder) baseViewHolder).bind((Match) items.get(pos), pos, null);
    } else if (baseViewHolder.layoutId == R.layout.adapter_divider) {
      DividerViewHolder holder = (DividerViewHolder) baseViewHolder;
      // Any item that is neither a Favorite nor a Match gets the divider layout, so it must be a
      // CommonDivider or this cast fails.
      CommonDivider commonDivider = (CommonDivider) items.get(pos);
      ((TextView) holder.binding.title).setText(holder.context.getString(commonDivider.getTitle()));
    } else if (baseViewHolder.layoutId == BaseListAdapter.LOADING_LAYOUT) {
      ((LoadingViewHolder) baseViewHolder).bind();
    } else {
      throw unsupportedViewType();
    }
  }

  @Override public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewType == R.layout.adapter_favorites) {
      FavoriteViewHolder viewHolder =
          new FavoriteViewHolder(inflate(viewGroup, R.layout.adapter_favorites));
      viewHolder.favoriteListener = oddsSorter;
      ArrayList items = this.items;
      viewHolder.itemCount = getItemCount();
      viewHolder.items = items;
      return viewHolder;
    } else if (viewType == R.layout.adapter_divider) {
      return new DividerViewHolder(inflate(viewGroup, R.layout.adapter_divider));
    } else if (viewType == BaseListAdapter.LOADING_LAYOUT) {
      return new LoadingViewHolder(this, inflate(viewGroup, BaseListAdapter.LOADING_LAYOUT));
    } else {
      return super.onCreateViewHolder(viewGroup, viewType);
    }
  }

  @Override public final int getItemViewType(int position) {
    // Checked before items is indexed, so the loading slot at the end never reads from items.
    if (loading && position == getItemCount() - 1) return BaseListAdapter.LOADING_LAYOUT;
    return this.items.get(position) instanceof Favorite ? R.layout.adapter_favorites
        : this.items.get(position) instanceof Match ? R.layout.adapter_matches
            : R.layout.adapter_divider;
  }

  @Override public final int getDefaultLayout() {
    return R.layout.adapter_favorites;
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    bindItem((BaseViewHolder) holder, i);
  }
}
