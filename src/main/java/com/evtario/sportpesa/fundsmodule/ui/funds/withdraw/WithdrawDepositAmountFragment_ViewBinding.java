/*
 * Links the views in WithdrawDepositAmountFragment's layout to the fragment's fields. It attaches
 * click handlers to the withdraw button and the link-info text and reads one color. The
 * constructor does every lookup and must finish before the fragment uses these fields. unbind
 * reverses this: it nulls each view field and removes both click listeners through the two saved
 * View references. A second unbind throws IllegalStateException because target is already null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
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

import com.evtario.sportpesa.fundsmodule.R;

public class WithdrawDepositAmountFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the binding as released.
   */
  private WithdrawDepositAmountFragment target;

  /**
   * Kept apart from target.btnWithdraw, so the listener can still be removed after that field has
   * been nulled.
   */
  private View btnWithdrawView;

  private View tvLinkInfoView;

  public WithdrawDepositAmountFragment_ViewBinding(final WithdrawDepositAmountFragment target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
    // a different type, so the layout must contain every id used here.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_withdraw_amount, "field 'toolbar'", Toolbar.class);
    target.tvMinMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_min_max, "field 'tvMinMaxLimit'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.tvAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
    target.tvFlashTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_title, "field 'tvFlashTitle'", TextView.class);
    target.tvChargesTxt = Utils.findRequiredViewAsType(source, R.id.tv_charges_text, "field 'tvChargesTxt'", TextView.class);
    // Looked up as a plain View first so the same reference can take the click listener. The
    // description string names both the field and requestWithdraw for the error message.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'requestWithdraw'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has been
    // handled, so a fast double tap calls requestWithdraw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestWithdraw();
      }
    });
    target.clErrContainer = Utils.findRequiredViewAsType(source, R.id.cl_err_container, "field 'clErrContainer'", ConstraintLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.tvErrContainer = Utils.findRequiredViewAsType(source, R.id.tv_err_container, "field 'tvErrContainer'", TextView.class);
    target.tvErrDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvErrDesc'", TextView.class);
    // Same pattern for tvLinkInfo; its handler passes the clicked view on to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_link_info, "field 'tvLinkInfo' and method 'onClick'");
    target.tvLinkInfo = Utils.castView(view, R.id.tv_link_info, "field 'tvLinkInfo'", TextView.class);
    tvLinkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    // vSeparator is kept as a plain View, so no type check is made.
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.llPendingWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_pending_withdraw, "field 'llPendingWithdraw'", LinearLayout.class);
    target.llDepositInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_info, "field 'llDepositInfo'", LinearLayout.class);
    target.tvDepositTitle = Utils.findRequiredViewAsType(source, R.id.tv_deposit_title, "field 'tvDepositTitle'", TextView.class);
    target.tvDepositDesc = Utils.findRequiredViewAsType(source, R.id.tv_deposit_desc, "field 'tvDepositDesc'", TextView.class);

    // clrAllSet holds a resolved color int, not a resource id. unbind leaves it set because it
    // holds no view.
    Context context = source.getContext();
        target.clrAllSet = ContextCompat.getColor(context, R.color.all_set_link);
  }

  @Override
  public void unbind() {
    WithdrawDepositAmountFragment target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references lets the released view hierarchy be collected while the
    // fragment object stays alive.
    target.etAmount = null;
    target.toolbar = null;
    target.tvMinMaxLimit = null;
    target.tvFee = null;
    target.tvBalance = null;
    target.rlBalance = null;
    target.tvAmountLabel = null;
    target.tvFlashTitle = null;
    target.tvChargesTxt = null;
    target.btnWithdraw = null;
    target.clErrContainer = null;
    target.imgCheck = null;
    target.tvErrContainer = null;
    target.tvErrDesc = null;
    target.tvLinkInfo = null;
    target.rlAmount = null;
    target.vSeparator = null;
    target.rlContent = null;
    target.svContent = null;
    target.llPendingWithdraw = null;
    target.llDepositInfo = null;
    target.tvDepositTitle = null;
    target.tvDepositDesc = null;

    // Listeners are removed through the saved views, because the matching fragment fields are
    // already null at this point.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    tvLinkInfoView.setOnClickListener(null);
    tvLinkInfoView = null;
  }
}
