/*
 * Looks up WithdrawVerifyAccountFragment's toolbar, text views and confirm button, and wires the
 * confirm and cancel clicks in the constructor. The view tree passed in must contain every listed
 * id. unbind reverses all of this and fails if it is called again.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class WithdrawVerifyAccountFragment_ViewBinding implements Unbinder {
  private WithdrawVerifyAccountFragment target;

  private View view2131492899;

  private View view2131492898;

  @UiThread
  public WithdrawVerifyAccountFragment_ViewBinding(final WithdrawVerifyAccountFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_withdraw_verify, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBankName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountErr = Utils.findRequiredViewAsType(source, R.id.tv_amount_err, "field 'tvAmountErr'", TextView.class);
    // One lookup serves both the btnConfirm field and the click handler, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirmWithdraw'");
    // castView throws IllegalStateException if the view under btn_confirm is not a Button.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131492899 = view;
    // The debouncing listener suppresses quick repeat taps before confirmWithdraw is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmWithdraw();
      }
    });
    // Cancel has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    view2131492898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawVerifyAccountFragment target = this.target;
    // A second call throws here, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvBankName = null;
    target.tvAccountNumber = null;
    target.tvAmount = null;
    target.tvAmountErr = null;
    // btnConfirm is cleared along with the text fields, since the fragment holds it as a field.
    target.btnConfirm = null;

    // Both listeners capture target, so detaching them releases the fragment from the buttons.
    view2131492899.setOnClickListener(null);
    view2131492899 = null;
    view2131492898.setOnClickListener(null);
    view2131492898 = null;
  }
}
