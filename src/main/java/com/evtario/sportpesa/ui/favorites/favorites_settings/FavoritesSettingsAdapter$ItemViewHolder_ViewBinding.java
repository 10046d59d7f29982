/*
 * Connects one favourites row holder to the views in its inflated row. The constructor finds the
 * row container, the team-name text and the separator by id and stores them in the holder's
 * fields. It also routes taps on the delete icon to onDeleteItem. unbind undoes all of this and
 * may run only once per instance.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesSettingsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FavoritesSettingsAdapter.ItemViewHolder target;

  private View viewImgDeleteFav;

  public FavoritesSettingsAdapter$ItemViewHolder_ViewBinding(
      final FavoritesSettingsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_fav_item, "field 'rlItem'", RelativeLayout.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    // The delete icon is kept only in viewImgDeleteFav so that unbind can detach its listener.
    // DebouncingOnClickListener drops repeat taps that arrive together, so one quick double tap
    // cannot remove two rows.
    view = Utils.findRequiredView(source, R.id.img_delete_fav, "method 'onDeleteItem'");
    viewImgDeleteFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItem();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesSettingsAdapter.ItemViewHolder target = this.target;
    // target is the only record of whether binding is live, so a second unbind fails here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvTeamName = null;
    target.vSeparator = null;

    // The listener is detached so the icon no longer calls back into a released holder.
    viewImgDeleteFav.setOnClickListener(null);
    viewImgDeleteFav = null;
  }
}
