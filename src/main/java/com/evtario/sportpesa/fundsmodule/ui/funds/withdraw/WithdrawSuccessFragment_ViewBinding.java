/*
 * Looks up WithdrawSuccessFragment's three text views and sends clicks on both buttons to the same
 * onOpenTransactionsBtnClicked handler. The handler gets the clicked view so it can branch on its
 * id. unbind clears the fields and listeners and may run only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class WithdrawSuccessFragment_ViewBinding implements Unbinder {
  private WithdrawSuccessFragment target;

  private View view2131492897;

  private View view2131492902;

  @UiThread
  public WithdrawSuccessFragment_ViewBinding(final WithdrawSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescription'", TextView.class);
    target.tvMeantime = Utils.findRequiredViewAsType(source, R.id.tv_meantime, "field 'tvMeantime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_to_funds, "method 'onOpenTransactionsBtnClicked'");
    view2131492897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, and the fragment compares its id with btn_back_to_funds.
        target.onOpenTransactionsBtnClicked(p0);
      }
    });
    // The second button shares the same handler, and the fragment tells the two apart only by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_go_to_sports, "method 'onOpenTransactionsBtnClicked'");
    view2131492902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenTransactionsBtnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSuccessFragment target = this.target;
    // Throws on a second call, because target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvMeantime = null;

    // Both anonymous listeners capture target, so removing them drops those references to the
    // fragment.
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
    view2131492902.setOnClickListener(null);
    view2131492902 = null;
  }
}
