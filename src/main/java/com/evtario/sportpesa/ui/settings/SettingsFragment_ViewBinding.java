/*
 * ButterKnife binding for SettingsFragment: the constructor finds the toolbar and the account and
 * logout layouts in source by id, and reads the four logout dialog strings from the resources of
 * source's context into the fragment. unbind drops the three view references and can run only
 * once.
 */
package com.evtario.sportpesa.ui.settings;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.tbSettings = Utils.findRequiredViewAsType(source, R.id.tb_settings, "field 'tbSettings'", Toolbar.class);
    target.llEditAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llEditAccount'", LinearLayout.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    // The strings come from the view's context, so they follow that context's current locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strLogout = res.getString(R.string.label_log_out);
    target.strAreYouSure = res.getString(R.string.r_u_sure_logout);
    target.strYes = res.getString(R.string.label_yes);
    target.strNo = res.getString(R.string.label_no);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the string fields keep their values.
    target.tbSettings = null;
    target.llEditAccount = null;
    target.llLogout = null;
  }
}
