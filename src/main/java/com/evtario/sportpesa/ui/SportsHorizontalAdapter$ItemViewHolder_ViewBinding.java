/*
 * Connects a SportsHorizontalAdapter item holder to its inflated row. The constructor fills the
 * holder's title and icon views, puts a debounced click listener on the row container that
 * forwards to onItemClicked, and loads the active color. unbind releases the view references and
 * the listener.
 */
package com.evtario.sportpesa.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class SportsHorizontalAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SportsHorizontalAdapter.ItemViewHolder target;
  
  private View viewLlItem;
  
  @UiThread
  public SportsHorizontalAdapter$ItemViewHolder_ViewBinding(final SportsHorizontalAdapter.ItemViewHolder target, View source) {
    this.target = target;
    target.tvTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    View view = Utils.<View>findRequiredView(source, R.id.ll_item, "method 'onItemClicked'");
    viewLlItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // The color is read once per holder at bind time, so a theme change only reaches holders
    // created afterwards.
    target.clrActive = ContextCompat.getColor(source.getContext(), R.color.white);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    SportsHorizontalAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.tvTitle = null;
    target.imgIcon = null;
    
    // The listener is removed so the row no longer holds the anonymous class, which refers to the
    // old holder.
    viewLlItem.setOnClickListener(null);
    viewLlItem = null;
  }
}
