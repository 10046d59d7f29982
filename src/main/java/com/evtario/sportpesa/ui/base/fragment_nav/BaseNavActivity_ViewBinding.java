/*
 * Binds the activity's tab layout from a view tree and clears it again on unbind. The one-argument
 * constructor uses the window's decor view as that tree, so the lookup covers the whole activity
 * content.
 */
package com.evtario.sportpesa.ui.base.fragment_nav;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseNavActivity_ViewBinding implements Unbinder {
  private BaseNavActivity target;

  public BaseNavActivity_ViewBinding(BaseNavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseNavActivity_ViewBinding(BaseNavActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BaseNavActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
