/*
 * Binds a menu row holder in LoggedMenuAdapter to its views: a label, a balance value, an icon, a
 * separator and the row container, whose clicks go to onItemClick. The row container is looked up
 * once and serves both as the rlItem field and as the click source. unbind clears all five fields
 * and removes that listener, and it may run only once.
 */
package com.evtario.sportpesa.ui;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class LoggedMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LoggedMenuAdapter.ItemViewHolder target;

  private View view2131362540;

  public LoggedMenuAdapter$ItemViewHolder_ViewBinding(final LoggedMenuAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'tvBalanceValue'", TextView.class);
    target.imgMenuIcon = Utils.findRequiredViewAsType(source, R.id.img_menu_icon, "field 'imgMenuIcon'", AppCompatImageView.class);
    // vSeparator is kept as a plain View, so no type cast is checked for it.
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_user_menu_item, "field 'rlItem' and method 'onItemClick'");
    target.rlItem = Utils.castView(view, R.id.rl_user_menu_item, "field 'rlItem'", RelativeLayout.class);
    view2131362540 = view;
    // The listener ignores the clicked view and calls onItemClick without passing it on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoggedMenuAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvBalanceValue = null;
    target.imgMenuIcon = null;
    target.vSeparator = null;
    target.rlItem = null;

    // Removing the listener drops the reference that the row view holds back to this holder
    // through the anonymous class.
    view2131362540.setOnClickListener(null);
    view2131362540 = null;
  }
}
