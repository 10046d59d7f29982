/*
 * Shows one RecyclerView row per key of a map from key to sport list. Rows follow the key order of
 * the map last passed to setSportsList. A row is tinted active when its first sport's name equals
 * selectedSportName. Its title comes from a string resource derived from the key, or is the raw
 * key when none exists. Clicking a row reports that first sport's name and id, together with the
 * row's list, to the callback. setCtx must run before setSportsList or clearItems, since it
 * creates the map.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SportsAdapter extends BaseRViewAdapter {

  /**
   * Matched against Sport.getName() of each row's first sport, not against the map key.
   */
  private String selectedSportName;
  private Map<String, List<Sport>> sports;
  private OnItemClickCallback callback;
  /**
   * Row position to key lookup, taken from the argument map's key set in its iteration order.
   */
  private String[] mKeys;
  private static final int LAYOUT_ID = R.layout.adapter_global_sports;

  @Override public int getLayoutResourceId() {
    return LAYOUT_ID;
  }

  @Override public int getLoadingTitle() {
    return R.string.loading_more_games;
  }

  @Override public void setCtx(Context ctx) {
    super.setCtx(ctx);
    sports = new LinkedHashMap<>();
  }

  public void setCallback(OnItemClickCallback callback) {
    this.callback = callback;
  }

  String getSelectedSportName() {
    return selectedSportName;
  }

  void setSelectedSportName(String selectedSportName) {
    this.selectedSportName = selectedSportName;
    notifyDataSetChanged();
  }

  void setSportsList(Map<String, List<Sport>> sports) {
    this.sports.clear();
    this.sports.putAll(sports);
    // Taken from the argument rather than the stored copy; a LinkedHashMap filled by putAll
    // iterates in the same order, so row positions and keys agree.
    mKeys = sports.keySet().toArray(new String[sports.size()]);
    notifyDataSetChanged();
  }

  /**
   * mKeys is left as is, but getItemCount becomes zero, so no row reads it until the next
   * setSportsList.
   */
  @Override public void clearItems() {
    super.clearItems();
    sports.clear();
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return sports.size();
  }

  /**
   * Only LAYOUT_ID is accepted; any other view type throws.
   */
  @Override public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case LAYOUT_ID:
        return new ItemViewHolder(inflate(parent, LAYOUT_ID));
      default:
        throw incorrectOnCreateViewHolder();
    }
  }

  @Override public void onBindViewHolder(MainViewHolder holder, int pos) {
    switch (holder.getItemViewType()) {
      case LAYOUT_ID:
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Rows with an empty or null list are left unbound, so a recycled holder keeps its old
        // content, but its click data is cleared.
        List<Sport> sports = this.sports.get(mKeys[pos]);
        // Click data is cleared before the check so a recycled holder never reports the previous
        // row's sport.
        viewHolder.sportList = null;
        viewHolder.sport = null;
        if (PrimitiveTypeUtils.isListOk(sports)) {
          viewHolder.sportList = sports;
          viewHolder.sport = sports.get(0);

          viewHolder.imgIcon.setColorFilter(viewHolder.sport.getName().equals(selectedSportName) ?
              viewHolder.clrActive : viewHolder.clrDefault, PorterDuff.Mode.SRC_IN);

          viewHolder.tvTitle.setTextColor(viewHolder.sport.getName().equals(
              selectedSportName) ? viewHolder.clrActive : viewHolder.clrDefault);

          // Keys hold a prefix and the sport name separated by "\u2324"
          String[] keyParts = mKeys[pos].split("\u2324");
          String sportName = keyParts.length > 1 ? keyParts[1] : keyParts[0];
          int resId = ctx.getResources().getIdentifier("sp_" + sportName.toLowerCase()
              .replace(" ", ""), "string", ctx.getPackageName());
          viewHolder.tvTitle.setText(resId != 0 ? ctx.getString(resId) : mKeys[pos]);

          // Live sports and others use separate icon lookups keyed by the same sport id.
          viewHolder.imgIcon.setImageResource(viewHolder.sport.isLiveSport() ?
              SportIcons.getIconFromLiveSportId(viewHolder.sport.getId()) :
              SportIcons.getIconWithSportId(viewHolder.sport.getId()));
        }
        break;
    }
  }

  /**
   * Receives the clicked row's first sport name, its whole list and the first sport's id.
   */
  interface OnItemClickCallback {
    void onItemClick(String sportName,
        List<Sport> sports, long sportId);
  }

  class ItemViewHolder extends MainViewHolder {
    @BindView(R.id.ll_item) LinearLayout llItem;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.img_icon) ImageView imgIcon;

    @BindColor(R.color.white) int clrActive;
    @BindColor(R.color.navigation_default) int clrDefault;

    /**
     * Set on bind from a non-empty list and null otherwise, which gates onItemClicked.
     */
    List<Sport> sportList;
    Sport sport;

    Context context;

    ItemViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
      context = v.getContext();
    }

    @OnClick(R.id.ll_item)
    @SuppressWarnings("unused")
    void onItemClicked() {
      // sport is null if the holder's row was not bound with a non-empty list, and the click is
      // then ignored.
      if (callback != null && sport != null) {
        callback.onItemClick(sport.getName(), sportList, sport.getId());
      }
    }
  }
}
