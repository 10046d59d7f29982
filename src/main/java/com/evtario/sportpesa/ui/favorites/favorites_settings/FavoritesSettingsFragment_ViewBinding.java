/*
 * Binds FavoritesSettingsFragment's fields to the views and strings of its layout. The settings
 * icon is looked up once and serves both as the imgSettings field and as the click target for
 * confirmDeleteFavorite. The header title, the toolbar and four dialog strings are filled at the
 * same time. unbind clears the three view fields and the click listener, and may run only once.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesSettingsFragment_ViewBinding implements Unbinder {
  private FavoritesSettingsFragment target;

  private View viewImgSettings;

  public FavoritesSettingsFragment_ViewBinding(final FavoritesSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. castView then checks that this
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_settings, "field 'imgSettings' and method 'confirmDeleteFavorite'");
    target.imgSettings = Utils.castView(view, R.id.img_settings, "field 'imgSettings'", ImageView.class);
    viewImgSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDeleteFavorite();
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'headerTitle'", TextView.class);
    target.tbFavorites = Utils.findRequiredViewAsType(source, R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    // The dialog strings are read from the resources of the bound view's context, once, when
    // binding happens.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strWithoutSaving = res.getString(R.string.warn_close_without_saving);
    target.strLoseChanges = res.getString(R.string.warn_lose_changes);
    target.strYes = res.getString(R.string.label_yes);
    target.strNo = res.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    FavoritesSettingsFragment target = this.target;
    // A second call fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled. The string fields keep their values after unbind.
    target.imgSettings = null;
    target.headerTitle = null;
    target.tbFavorites = null;

    // The listener is removed so the icon no longer calls confirmDeleteFavorite on the released
    // fragment.
    viewImgSettings.setOnClickListener(null);
    viewImgSettings = null;
  }
}
