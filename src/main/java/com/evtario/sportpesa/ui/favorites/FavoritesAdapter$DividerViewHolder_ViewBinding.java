/*
 * Binds the divider row's title TextView from an inflated view into a DividerViewHolder with
 * Butter Knife, and clears that reference again when unbind is called.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private FavoritesAdapter.DividerViewHolder target;

  public FavoritesAdapter$DividerViewHolder_ViewBinding(FavoritesAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws here if tv_title is missing from the layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesAdapter.DividerViewHolder target = this.target;
    // A second unbind finds target already nulled and fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
