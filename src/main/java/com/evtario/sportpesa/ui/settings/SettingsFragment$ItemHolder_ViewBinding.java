/*
 * ButterKnife binding for the settings row holder: the constructor looks up seven child views of
 * the row by id and writes them into the holder's fields, and unbind clears them again. The row's
 * root layout field is not touched by either.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class SettingsFragment$ItemHolder_ViewBinding implements Unbinder {
  private SettingsFragment.ItemHolder target;

  @UiThread
  public SettingsFragment$ItemHolder_ViewBinding(SettingsFragment.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so the row layout must contain all seven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    // The switch field is filled from the sw_dark_mode id, the same id the holder's own
    // constructor uses.
    target.swCommon = Utils.findRequiredViewAsType(source, R.id.sw_dark_mode, "field 'swCommon'", SwitchCompat.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.img_verified, "field 'imgVerified'", ImageView.class);
    target.tvPreVerified = Utils.findRequiredViewAsType(source, R.id.tv_pre_verified, "field 'tvPreVerified'", TextView.class);
    target.imgPreVerified = Utils.findRequiredViewAsType(source, R.id.img_pre_verified, "field 'imgPreVerified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment.ItemHolder target = this.target;
    // A second unbind fails here instead of clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgArrow = null;
    target.swCommon = null;
    target.tvVerified = null;
    target.imgVerified = null;
    target.tvPreVerified = null;
    target.imgPreVerified = null;
  }
}
