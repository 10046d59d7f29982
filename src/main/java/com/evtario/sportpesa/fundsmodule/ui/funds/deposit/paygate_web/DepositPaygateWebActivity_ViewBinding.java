/*
 * Attaches DepositPaygateWebActivity's toolbar and web view fields to the views with ids toolbar
 * and wv_paygate, and detaches them in unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class DepositPaygateWebActivity_ViewBinding implements Unbinder {
  private DepositPaygateWebActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public DepositPaygateWebActivity_ViewBinding(DepositPaygateWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositPaygateWebActivity_ViewBinding(DepositPaygateWebActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvPaygate = Utils.findRequiredViewAsType(source, R.id.wv_paygate, "field 'wvPaygate'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositPaygateWebActivity target = this.target;
    // Guards against a second unbind. After the first call, target is null and both activity
    // fields have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvPaygate = null;
  }
}
