/*
 * Binds and releases the loading row's title view for BaseRViewAdapter.LoadingViewHolder. unbind
 * may be called only once.
 */
package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.common.R;

public class BaseRViewAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private BaseRViewAdapter.LoadingViewHolder target;

  @UiThread
  public BaseRViewAdapter$LoadingViewHolder_ViewBinding(BaseRViewAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Required lookup, so binding fails with an exception if the loading layout has no view with
    // this id.
    target.tvLoadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_loading_title, "field 'tvLoadingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRViewAdapter.LoadingViewHolder target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadingTitle = null;
  }
}
