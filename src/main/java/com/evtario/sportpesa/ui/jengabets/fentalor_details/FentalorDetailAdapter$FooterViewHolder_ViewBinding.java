/*
 * Routes taps on the footer's create button to FooterViewHolder.onClickItem through a debouncing
 * listener. The button view is kept so that unbind can remove that listener.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

/**
 * Connects the footer button to createFentaLorClicked and detaches it again on unbind.
 */
public class FentalorDetailAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private FentalorDetailAdapter.FooterViewHolder target;

  private View rlBtnCreateJb;

  public FentalorDetailAdapter$FooterViewHolder_ViewBinding(final FentalorDetailAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_btn_create_jb, "method 'onClickItem'");
    rlBtnCreateJb = view;
    // DebouncingOnClickListener ignores repeat clicks until the first has been handled, so a quick
    // double tap calls onClickItem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    // target is the only marker of a live binding, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlBtnCreateJb.setOnClickListener(null);
    rlBtnCreateJb = null;
  }
}
