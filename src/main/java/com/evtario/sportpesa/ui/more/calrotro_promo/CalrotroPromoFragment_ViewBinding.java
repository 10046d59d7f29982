/*
 * Binds the toolbar and the web-view container to the fragment by id, failing at once if either is
 * missing or has the wrong type. unbind nulls both fields and throws if called again after the
 * first time.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CalrotroPromoFragment_ViewBinding implements Unbinder {
  private CalrotroPromoFragment target;

  public CalrotroPromoFragment_ViewBinding(CalrotroPromoFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_calrotro, "field 'toolbar'", Toolbar.class);
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CalrotroPromoFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flWebView = null;
  }
}
