/*
 * Connects QuickDepositFragment to its inflated layout by storing the required views in the
 * fragment's fields and sending user input to the fragment's handlers. The amount field reports
 * both focus changes and every text edit to onChangePwdInputText. The action button, close icon,
 * background and dialog container all call onViewClicked with the clicked view, and the deposit
 * arrow calls depositMethodClick. The views that get listeners are also kept in this object's own
 * fields, so unbind can remove those listeners after it clears the fragment's fields.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class QuickDepositFragment_ViewBinding implements Unbinder {
  private QuickDepositFragment target;

  /**
   * These references exist only so that unbind can remove the listeners set on them.
   */
  private View viewEtAmount;

  private TextWatcher viewEtAmountTextWatcher;

  private View viewBtnAction;

  private View viewImgClose;

  private View viewLlBg;

  private View viewRlDialog;

  private View viewImgArrowDeposit;

  public QuickDepositFragment_ViewBinding(final QuickDepositFragment target, View source) {
    this.target = target;

    View view;
    // The text string only describes the failure when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount', method 'onChangePwdInputText', and method 'onChangePwdInputText'");
    // Throws if the view found at et_amount is not an EditText.
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    viewEtAmount = view;
    // Fires both when the field gains focus and when it loses it; the focus flag is not passed on.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onChangePwdInputText();
      }
    });
    // Only onTextChanged forwards, so the handler runs once per edit. The watcher is kept in a
    // field because unbind must remove this same instance.
    viewEtAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangePwdInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtAmountTextWatcher);
    // Plain lookups follow: these fields get no listeners.
    target.tvAmountErr = Utils.findRequiredViewAsType(source, R.id.tv_amount_err, "field 'tvAmountErr'", TextView.class);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvErr'", TextView.class);
    target.llErr = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llErr'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAmountNeeded = Utils.findRequiredViewAsType(source, R.id.tv_amount_needed, "field 'tvAmountNeeded'", TextView.class);
    target.imgDepositMethod = Utils.findRequiredViewAsType(source, R.id.img_deposit_method, "field 'imgDepositMethod'", ImageView.class);
    target.lvUssd = Utils.findRequiredViewAsType(source, R.id.ll_ussd, "field 'lvUssd'", LinearLayout.class);
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonDesc = Utils.findRequiredViewAsType(source, R.id.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
    target.svDepositInfo = Utils.findRequiredViewAsType(source, R.id.sv_deposit_info, "field 'svDepositInfo'", ScrollView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    viewBtnAction = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the click sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener only and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    viewLlBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'onViewClicked'");
    viewRlDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other handlers, this one receives no view.
    view = Utils.findRequiredView(source, R.id.img_arrow_deposit, "method 'depositMethodClick'");
    viewImgArrowDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositMethodClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuickDepositFragment target = this.target;
    // target doubles as a flag: once it is null, the bindings have already been cleared and a
    // second unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.tvAmountErr = null;
    target.tvErr = null;
    target.llErr = null;
    target.tvBalance = null;
    target.tvAmountNeeded = null;
    target.imgDepositMethod = null;
    target.lvUssd = null;
    target.llCommon = null;
    target.tvCommonTitle = null;
    target.tvCommonDesc = null;
    target.svDepositInfo = null;
    target.rlAnimation = null;
    target.btnAction = null;

    // The listeners are removed so that these views no longer call into the fragment once it is
    // unbound.
    viewEtAmount.setOnFocusChangeListener(null);
    ((TextView) viewEtAmount).removeTextChangedListener(viewEtAmountTextWatcher);
    viewEtAmountTextWatcher = null;
    viewEtAmount = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLlBg.setOnClickListener(null);
    viewLlBg = null;
    viewRlDialog.setOnClickListener(null);
    viewRlDialog = null;
    viewImgArrowDeposit.setOnClickListener(null);
    viewImgArrowDeposit = null;
  }
}
