/*
 * Fills the balance divider holder's balance text field from its item view and clears it again on
 * unbind, so the holder drops its view reference once the bindings are released.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$BalanceDividerViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.BalanceDividerViewHolder target;

  public FundsAdapter$BalanceDividerViewHolder_ViewBinding(FundsAdapter.BalanceDividerViewHolder target,
      View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAdapter.BalanceDividerViewHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
  }
}
