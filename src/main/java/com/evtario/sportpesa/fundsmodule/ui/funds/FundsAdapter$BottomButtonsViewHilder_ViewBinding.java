/*
 * Wires the deposit and withdraw buttons of the bottom-buttons row to the holder's single
 * onViewClicked handler. The tapped view is passed cast to Button, so the holder can tell the two
 * buttons apart by id. The button views are kept in fields only so unbind can detach their
 * listeners; the holder itself gets no view fields.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$BottomButtonsViewHilder_ViewBinding implements Unbinder {
  private FundsAdapter.BottomButtonsViewHilder target;

  private View depositFundsView;

  private View withdrawFundsView;

  public FundsAdapter$BottomButtonsViewHilder_ViewBinding(final FundsAdapter.BottomButtonsViewHilder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_deposit_funds, "method 'onViewClicked'");
    depositFundsView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(Utils.castParam(v, "doClick", 0, "onViewClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_funds, "method 'onViewClicked'");
    withdrawFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(Utils.castParam(v, "doClick", 0, "onViewClicked", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so a button that outlives this
    // binding no longer calls into the holder.
    depositFundsView.setOnClickListener(null);
    depositFundsView = null;
    withdrawFundsView.setOnClickListener(null);
    withdrawFundsView = null;
  }
}
