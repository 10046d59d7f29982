/*
 * Binds QuickDepositSuccessFragment to its layout. It stores the amount, title, description,
 * separators and amount row in the fragment's fields, and it makes both the action button and the
 * background call onViewClicked with the clicked view. unbind clears those fields and removes the
 * two click listeners, and it throws if called a second time.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class QuickDepositSuccessFragment_ViewBinding implements Unbinder {
  private QuickDepositSuccessFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewBtnAction;

  private View viewLlBg;

  public QuickDepositSuccessFragment_ViewBinding(final QuickDepositSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The separators are bound as plain View, so no type check is made on them.
    target.vSeparator1 = Utils.findRequiredView(source, R.id.v_separator1, "field 'vSeparator1'");
    target.vSeparator2 = Utils.findRequiredView(source, R.id.v_separator2, "field 'vSeparator2'");
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onViewClicked'");
    viewBtnAction = view;
    // Debounced, so a fast second tap does not call onViewClicked, and with it the dismiss, again.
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
  }

  @Override
  public void unbind() {
    QuickDepositSuccessFragment target = this.target;
    // target is cleared on the first call, so any later call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvTitle = null;
    target.vSeparator1 = null;
    target.vSeparator2 = null;
    target.llAmount = null;
    target.tvDesc = null;

    // Removing the listeners stops these views from calling the fragment after unbind.
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewLlBg.setOnClickListener(null);
    viewLlBg = null;
  }
}
