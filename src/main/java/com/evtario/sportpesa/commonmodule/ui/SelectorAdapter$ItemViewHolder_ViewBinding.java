/*
 * Binds one selector row to its SelectorAdapter item holder. It looks up the label, separator and
 * row container, sends debounced row clicks to the holder's onItemClick, and resolves the white
 * colour. Unlike the filter menu binding, there is no tick image. unbind nulls the view fields and
 * removes the click listener.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.common.R;

public class SelectorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectorAdapter.ItemViewHolder target;
  private View rlFilterItemView;
  public SelectorAdapter$ItemViewHolder_ViewBinding(final SelectorAdapter.ItemViewHolder finder, View source) {
    this.target = finder;
    finder.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    finder.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    finder.rlItem = Utils.castView(view, R.id.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    // The row is held separately so unbind can still detach its listener after rlItem has been
    // nulled.
    rlFilterItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.onItemClick();
      }
    });
    Context context = source.getContext();
    finder.clrWhite = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvLabel = null;
    target.vSeparator = null;
    target.rlItem = null;
    rlFilterItemView.setOnClickListener(null);
    rlFilterItemView = null;
  }
}
