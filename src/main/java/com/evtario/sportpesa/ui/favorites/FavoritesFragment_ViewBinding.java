/*
 * Binds FavoritesFragment's toolbar field and routes debounced clicks on the settings image to
 * settingsClick. unbind clears the toolbar field and detaches the listener, and calling it a
 * second time throws.
 */
package com.evtario.sportpesa.ui.favorites;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  /**
   * The settings image has no field on the fragment, so this reference is how unbind reaches it to
   * remove the listener.
   */
  private View imgSettings;

  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    this.target = target;

    target.tbFavorites = Utils.findRequiredViewAsType(source, R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    View view;
    // The message names only the method, because this view is looked up for its click handler and
    // not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'settingsClick'");
    imgSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.settingsClick();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFavorites = null;

    imgSettings.setOnClickListener(null);
    imgSettings = null;
  }
}
