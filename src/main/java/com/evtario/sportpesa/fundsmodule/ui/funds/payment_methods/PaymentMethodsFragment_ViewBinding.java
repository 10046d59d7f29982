/*
 * Finds the toolbar in the fragment's layout and assigns it to PaymentMethodsFragment.toolbar.
 * unbind clears that reference and throws IllegalStateException if it is called a second time.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class PaymentMethodsFragment_ViewBinding implements Unbinder {
  private PaymentMethodsFragment target;

  public PaymentMethodsFragment_ViewBinding(PaymentMethodsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.toolbar or that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsFragment target = this.target;
    // target is set to null first, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
