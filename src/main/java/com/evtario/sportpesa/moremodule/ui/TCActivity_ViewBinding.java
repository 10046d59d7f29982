/*
 * Binds TCActivity's toolbar and terms web view to its fields, and nulls them in unbind, which may
 * run only once per binding.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class TCActivity_ViewBinding implements Unbinder {
  private TCActivity target;

  @UiThread
  public TCActivity_ViewBinding(TCActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TCActivity_ViewBinding(TCActivity target, View source) {
    this.target = target;

    target.tb = Utils.findRequiredViewAsType(source, R.id.tb_term_and_conditions, "field 'tb'", Toolbar.class);
    // A missing id or a view of another type raises an exception naming the field.
    target.wvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.wv_terms_and_conditions, "field 'wvTermsAndConditions'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb = null;
    target.wvTermsAndConditions = null;
  }
}
