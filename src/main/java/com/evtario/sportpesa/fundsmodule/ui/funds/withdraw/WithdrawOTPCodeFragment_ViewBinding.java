/*
 * Looks up WithdrawOTPCodeFragment's views and wires its confirm button in the constructor, and
 * detaches them again in unbind. The constructor needs a view tree that contains every listed id.
 * unbind may be called only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class WithdrawOTPCodeFragment_ViewBinding implements Unbinder {
  private WithdrawOTPCodeFragment target;

  private View view2131492900;

  @UiThread
  public WithdrawOTPCodeFragment_ViewBinding(final WithdrawOTPCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // is not of the expected type.
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_withdraw_confirm, "field 'toolbar'", Toolbar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.clErr = Utils.findRequiredViewAsType(source, R.id.cl_err_container, "field 'clErr'", ConstraintLayout.class);
    // The button has no field in the fragment; it is found only so a click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_confirm_withdraw, "method 'requestWithdraw'");
    view2131492900 = view;
    // The debouncing listener suppresses rapid repeat clicks before it calls requestWithdraw.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestWithdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawOTPCodeFragment target = this.target;
    // A second unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp = null;
    target.toolbar = null;
    target.tvError = null;
    target.clErr = null;

    // The button reference is kept only so this listener, which holds the fragment, can be
    // removed.
    view2131492900.setOnClickListener(null);
    view2131492900 = null;
  }
}
