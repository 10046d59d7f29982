/*
 * Binds the withdraw-method row holder: the name, method icon and amount views are stored in
 * holder fields, and a tap anywhere on the rl_item container calls withdrawMethodClicked. The
 * container is kept only in rlItemView, so unbind can detach its listener. Unbind also nulls the
 * three holder fields and throws if it is called a second time.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$IoMItemViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.IoMItemViewHolder target;

  private View rlItemView;

  public FundsAdapter$IoMItemViewHolder_ViewBinding(final FundsAdapter.IoMItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
    target.imgMethod = Utils.findRequiredViewAsType(source, R.id.img_method, "field 'imgMethod'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The whole row container, not a single child, is the tap target, so any tap inside the row
    // reaches the holder.
    view = Utils.findRequiredView(source, R.id.rl_item, "method 'withdrawMethodClicked'");
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawMethodClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FundsAdapter.IoMItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethodName = null;
    target.imgMethod = null;
    target.tvAmount = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
