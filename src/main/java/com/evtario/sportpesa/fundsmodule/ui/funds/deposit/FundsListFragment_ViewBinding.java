/*
 * Binds FundsListFragment's toolbar field to the tb_deposit view under the given root, failing if
 * that view is absent or not a Toolbar, and clears the field again on unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsListFragment_ViewBinding implements Unbinder {
  private FundsListFragment target;

  public FundsListFragment_ViewBinding(FundsListFragment target, View source) {
    this.target = target;

    target.tbDeposit = Utils.findRequiredViewAsType(source, R.id.tb_deposit, "field 'tbDeposit'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FundsListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDeposit = null;
  }
}
