/*
 * Binds the v_skeleton view from the inflated layout into ByEventFragment.vSkeleton, and
 * findRequiredViewAsType throws if the layout lacks it. unbind clears the field and throws on a
 * second call.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class ByEventFragment_ViewBinding implements Unbinder {
  private ByEventFragment target;

  public ByEventFragment_ViewBinding(ByEventFragment target, View source) {
    this.target = target;

    target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ByEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSkeleton = null;
  }
}
