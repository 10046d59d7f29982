/*
 * Binds one detail row. The container, content and odds views are stored into ItemViewHolder, and
 * taps on rl_item go through a debouncing listener to onClickItem. unbind clears the holder's view
 * fields, removes the listener and drops both references. Calling unbind twice throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FentalorDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FentalorDetailAdapter.ItemViewHolder target;

  private View rlItem;

  public FentalorDetailAdapter$ItemViewHolder_ViewBinding(final FentalorDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_detail_item, "field 'llItem'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOdd = Utils.findRequiredViewAsType(source, R.id.tv_odds, "field 'tvOdd'", TextView.class);
    // rl_item is looked up as a plain View because only its click is needed. It is kept in rlItem
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_item, "method 'onClickItem'");
    rlItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    FentalorDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvContent = null;
    target.tvOdd = null;

    // Removing the listener stops later taps from reaching a holder that has been unbound.
    rlItem.setOnClickListener(null);
    rlItem = null;
  }
}
