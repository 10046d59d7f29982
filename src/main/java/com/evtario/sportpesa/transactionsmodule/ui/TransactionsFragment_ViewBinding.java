/*
 * Connects the transactions fragment to its layout. It finds the date fields, toolbar, filter icon
 * and balance text, assigns them to the fragment, and installs click listeners that forward to
 * fromClicked, filterClicked, addFunds and withdrawalFunds. The clicked views are kept so that
 * unbind can detach their listeners and drop every reference. After unbind the fragment's view
 * fields are null. A second unbind throws IllegalStateException.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.transactionsmodule.R;

public class TransactionsFragment_ViewBinding implements Unbinder {
  private TransactionsFragment target;

  /**
   * Kept only for unbind, including the two fund buttons, which have no field on the fragment.
   */
  private View viewFromDate;
  private View viewToDate;
  private View viewImgFilter;
  private View viewAddFunds;
  private View viewWithdrawFunds;

  public TransactionsFragment_ViewBinding(TransactionsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate' and method 'fromClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    viewFromDate = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
    // fromClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast to TextView so that fromClicked can read its id and tell which
        // date was tapped.
        target.fromClicked(Utils.castParam(clicked, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate' and method 'fromClicked'");
    target.tvToDate = Utils.castView(view, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fromClicked(Utils.castParam(clicked, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    // The toolbar gets no listener here; its navigation click is set in the fragment's
    // onCreateView.
    target.tbTransactions = Utils.findRequiredViewAsType(source, R.id.tb_transactions, "field 'tbTransactions'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'filterClicked'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    viewImgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterClicked();
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // These buttons only need the click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_add_funds, "method 'addFunds'");
    viewAddFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addFunds();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_funds, "method 'withdrawalFunds'");
    viewWithdrawFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.withdrawalFunds();
      }
    });

    Context context = source.getContext();
    // The color is resolved once from the layout's context and copied into the fragment's int
    // field.
    target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
  }

  @Override
  public void unbind() {
    TransactionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromDate = null;
    target.tvToDate = null;
    target.tbTransactions = null;
    target.imgFilter = null;
    target.tvBalance = null;

    // Detaching each listener removes the views' reference back to the fragment, which the
    // anonymous listeners capture.
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
    viewAddFunds.setOnClickListener(null);
    viewAddFunds = null;
    viewWithdrawFunds.setOnClickListener(null);
    viewWithdrawFunds = null;
  }
}
