/*
 * Binds the funding-method row holder: only the method name text is stored on the holder, while
 * the rl_item container gets a click listener that calls withdrawMethodClicked. The container
 * reference is kept here so unbind can remove the listener after nulling the text field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.ItemViewHolder target;

  private View rlItemView;

  public FundsAdapter$ItemViewHolder_ViewBinding(final FundsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks tv_payment_method_name or if that view is
    // not a TextView, so a layout change fails when the holder is bound.
    target.tvPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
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
    FundsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethodName = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
