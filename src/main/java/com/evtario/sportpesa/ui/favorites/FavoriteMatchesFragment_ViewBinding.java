/*
 * Finds the fragment's toolbar, header title and settings icon in the inflated view and stores
 * them in its fields, and unbind clears them again. Each lookup throws if the id is missing or the
 * view has a different type.
 */
package com.evtario.sportpesa.ui.favorites;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoriteMatchesFragment_ViewBinding implements Unbinder {
  private FavoriteMatchesFragment target;

  public FavoriteMatchesFragment_ViewBinding(FavoriteMatchesFragment target, View source) {
    this.target = target;

    target.tbFavorites = Utils.findRequiredViewAsType(source, R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.imgSettings = Utils.findRequiredViewAsType(source, R.id.img_settings, "field 'imgSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteMatchesFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFavorites = null;
    target.tvHeaderTitle = null;
    target.imgSettings = null;
  }
}
