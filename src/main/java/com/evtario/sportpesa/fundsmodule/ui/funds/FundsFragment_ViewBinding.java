/*
 * Butter Knife binding for FundsFragment: the constructor finds the toolbar, tab layout and pager
 * by id in the inflated view, checks each type and writes it into the fragment's field. unbind
 * clears those fields again.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsFragment_ViewBinding implements Unbinder {
  private FundsFragment target;

  public FundsFragment_ViewBinding(FundsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the field name in the message.
    target.tbFunds = Utils.findRequiredViewAsType(source, R.id.tb_funds, "field 'tbFunds'", Toolbar.class);
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FundsFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFunds = null;
    target.tlTop = null;
    target.viewPager = null;
  }
}
