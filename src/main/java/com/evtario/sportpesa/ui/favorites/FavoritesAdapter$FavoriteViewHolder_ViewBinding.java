/*
 * Wires a FavoriteViewHolder to its inflated row with Butter Knife. The constructor looks up the
 * item container, sport icon, team name and separator views by id, and gives the container a
 * debounced click handler that forwards to onClickItem. unbind reverses both steps and throws if
 * it is called twice.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private FavoritesAdapter.FavoriteViewHolder target;

  /**
   * Kept so unbind can still detach the click listener after the holder's own field has been
   * nulled.
   */
  private View rlItem;

  public FavoritesAdapter$FavoriteViewHolder_ViewBinding(final FavoritesAdapter.FavoriteViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the message names both if rl_item
    // is missing.
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlFavoriteItem' and method 'onClickItem'");
    target.rlFavoriteItem = Utils.castView(view, R.id.rl_item, "field 'rlFavoriteItem'", RelativeLayout.class);
    rlItem = view;
    // The debouncing listener drops a rapid repeat click, so a double tap opens the team's matches
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.imgSport = Utils.findRequiredViewAsType(source, R.id.img_sport, "field 'imgSport'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    FavoritesAdapter.FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFavoriteItem = null;
    target.imgSport = null;
    target.tvTeamName = null;
    target.separator = null;

    // Removing the listener releases the anonymous class's reference to the holder.
    rlItem.setOnClickListener(null);
    rlItem = null;
  }
}
