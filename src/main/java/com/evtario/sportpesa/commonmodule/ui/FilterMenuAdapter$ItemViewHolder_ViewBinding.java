/*
 * Binds one filter menu row to its FilterMenuAdapter item holder. It looks up the label, tick
 * image, separator and row container in the row view, and sends debounced clicks on the row to the
 * holder's onItemClick. It also resolves the white colour once. unbind clears the view fields and
 * detaches the click listener.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.common.R;

public class FilterMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FilterMenuAdapter.ItemViewHolder target;
  private View rlFilterItemView;
  public FilterMenuAdapter$ItemViewHolder_ViewBinding(final FilterMenuAdapter.ItemViewHolder finder, View source) {
    this.target = finder;
    finder.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    finder.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", ImageView.class);
    finder.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    finder.rlItem = Utils.castView(view, R.id.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    // The row view is kept here because unbind nulls the holder's fields first and still needs
    // this reference to remove the listener.
    rlFilterItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.onItemClick();
      }
    });
    // The colour is read from the row's own context; being a primitive, clrWhite is not reset in
    // unbind.
    Context context = source.getContext();
    finder.clrWhite = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMenuAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvLabel = null;
    target.imgTick = null;
    target.vSeparator = null;
    target.rlItem = null;
    rlFilterItemView.setOnClickListener(null);
    rlFilterItemView = null;
  }
}
