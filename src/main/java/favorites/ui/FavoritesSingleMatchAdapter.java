/*
 * Shows favorites, dividers, a loading row and single-match rows bound through MatchViewHolder2,
 * picking each row's layout from the item's type. setItems replaces the list contents in place and
 * asks for a full rebind. Favorite holders keep a reference to this same list, which their
 * separator check reads. Holders for single-match rows and other types are built by
 * MatchesAdapter2, and onBindViewHolder sends every bind through bindViewHolder.
 */
package favorites.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.MatchViewHolder2;
import app.matches.ui.MatchesAdapter2;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.List;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;

public final class FavoritesSingleMatchAdapter extends MatchesAdapter2 {

  @Override public final void setItems(List items) {
    // Clears and refills the existing list instead of swapping in a new one, because favorite
    // holders hold this same instance as their items.
    this.items.clear();
    this.items.addAll(items);
    // Rebinds every visible row, so each favorite works out its first/last shape and separator
    // again from the new contents.
    notifyDataSetChanged();
  }

  @Override public final void bindViewHolder(BaseViewHolder baseViewHolder, int pos) {
    if (baseViewHolder.layoutId == R.layout.adapter_favorites) {
      ((FavoriteViewHolder) baseViewHolder).itemCount = extraCount;
      ((FavoriteViewHolder) baseViewHolder).bind((Favorite) items.get(pos), pos);
    } else if (baseViewHolder.layoutId == R.layout.adapter_matches_single) {
      ((MatchViewHolder2) baseViewHolder).bind((Match) items.get(pos), pos);
    } else if (baseViewHolder.layoutId == R.layout.adapter_divider) {
      DividerViewHolder holder = (DividerViewHolder) baseViewHolder;
      // Every item that is neither a Favorite nor a Match is mapped to the divider layout, so it
      // must be a CommonDivider or this cast fails.
      CommonDivider commonDivider = (CommonDivider) items.get(pos);
      ((TextView) holder.binding.title).setText(holder.context.getString(commonDivider.getTitle()));
    } else if (baseViewHolder.layoutId == BaseListAdapter.LOADING_LAYOUT) {
      ((LoadingViewHolder) baseViewHolder).bind();
    } else {
      throw unsupportedViewType();
    }
  }

  @Override public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == R.layout.adapter_favorites) {
      FavoriteViewHolder viewHolder =
          new FavoriteViewHolder(inflate(parent, R.layout.adapter_favorites));
      // itemCount is copied when the holder is created and refreshed on each bind, while items
      // stays the live shared list.
      viewHolder.favoriteListener = oddsSorter;
      ArrayList items = this.items;
      viewHolder.itemCount = getItemCount();
      viewHolder.items = items;
      return viewHolder;
    } else if (viewType == R.layout.adapter_divider) {
      return new DividerViewHolder(inflate(parent, R.layout.adapter_divider));
    } else if (viewType == BaseListAdapter.LOADING_LAYOUT) {
      return new LoadingViewHolder(this, inflate(parent, BaseListAdapter.LOADING_LAYOUT));
    } else {
      // Single-match rows and other types are built by MatchesAdapter2.
      return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override public final int getItemViewType(int position) {
    // Tested before items is indexed, so the trailing loading slot never reads from items.
    if (loading && position == getItemCount() - 1) return BaseListAdapter.LOADING_LAYOUT;
    return this.items.get(position) instanceof Favorite ? R.layout.adapter_favorites
        : this.items.get(position) instanceof Match ? R.layout.adapter_matches_single
            : R.layout.adapter_divider;
  }

  @Override public final int getDefaultLayout() {
    return R.layout.adapter_favorites;
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    bindViewHolder((BaseViewHolder) holder, i);
  }
}
