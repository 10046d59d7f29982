/*
 * Connects a WithdrawBankTransferFragment's view fields to views found under a given root view,
 * and sends clicks on the withdraw button and the info icon to the fragment's requestWithdraw and
 * onInfoClick. The constructor does every lookup and sets both listeners in one pass. unbind
 * undoes this by nulling the fragment's fields and detaching both listeners. It may run only once,
 * and a second call throws.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class WithdrawBankTransferFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the guard against a second unbind.
   */
  private WithdrawBankTransferFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's btnWithdraw field has
   * been nulled.
   */
  private View btnWithdrawView;

  /**
   * The info icon has no fragment field, so this is the only reference through which unbind can
   * detach its listener.
   */
  private View imgInfoView;

  public WithdrawBankTransferFragment_ViewBinding(
      final WithdrawBankTransferFragment fragment, View source) {
    this.target = fragment;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is the wrong
    // type. The quoted text only goes into that error message.
    fragment.etAccountNumber = Utils.findRequiredViewAsType(source,
        R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
    fragment.etAmount = Utils.findRequiredViewAsType(source,
        R.id.et_amount, "field 'etAmount'", EditText.class);
    fragment.tvBalance = Utils.findRequiredViewAsType(source,
        R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'requestWithdraw'");
    fragment.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one burst of
    // taps calls requestWithdraw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.requestWithdraw();
      }
    });
    fragment.toolbar = Utils.findRequiredViewAsType(source,
        R.id.tb_withdraw_amount, "field 'toolbar'", Toolbar.class);
    fragment.tvMinMaxLimit = Utils.findRequiredViewAsType(source,
        R.id.tv_min_max, "field 'tvMinMaxLimit'", TextView.class);
    fragment.tvBankErr = Utils.findRequiredViewAsType(source,
        R.id.tv_bank_err, "field 'tvBankErr'", TextView.class);
    fragment.tvAccountErr = Utils.findRequiredViewAsType(source,
        R.id.tv_account_number_err, "field 'tvAccountErr'", TextView.class);
    fragment.tvAmountErr = Utils.findRequiredViewAsType(source,
        R.id.tv_amount_err, "field 'tvAmountErr'", TextView.class);
    fragment.spBanks = Utils.findRequiredViewAsType(source,
        R.id.sp_banks, "field 'spBanks'", Spinner.class);
    fragment.llPendingWithdraw = Utils.findRequiredViewAsType(source,
        R.id.ll_pending_withdraw, "field 'llPendingWithdraw'", LinearLayout.class);
    fragment.svContent = Utils.findRequiredViewAsType(source,
        R.id.sv_content, "field 'svContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_info,
        "method 'onInfoClick'");
    imgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawBankTransferFragment target = this.target;
    // Reading target into a local first lets the null check reject a repeated unbind before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountNumber = null;
    target.etAmount = null;
    target.tvBalance = null;
    target.btnWithdraw = null;
    target.toolbar = null;
    target.tvMinMaxLimit = null;
    target.tvBankErr = null;
    target.tvAccountErr = null;
    target.tvAmountErr = null;
    target.spBanks = null;
    target.llPendingWithdraw = null;
    target.svContent = null;

    // Listeners are detached last because they capture the fragment. Leaving them attached would
    // keep the fragment reachable from the views.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    imgInfoView.setOnClickListener(null);
    imgInfoView = null;
  }
}
