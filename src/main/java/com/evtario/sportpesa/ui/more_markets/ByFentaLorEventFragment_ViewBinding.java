/*
 * Wires the two optional create buttons of ByFentaLorEventFragment to createFentalorBtnClicked.
 * Each view is looked up with plain findViewById, so a layout lacking one simply leaves it
 * unwired. Found views are kept so that unbind can detach their listeners.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evtario.sportpesa.R;

public class ByFentaLorEventFragment_ViewBinding implements Unbinder {
  private ByFentaLorEventFragment target;

  private View imgJbBtnCreateView;

  private View rlBtnCreateJbNoMarketView;

  public ByFentaLorEventFragment_ViewBinding(final ByFentaLorEventFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.img_jb_btn_create);
    if (view != null) {
      imgJbBtnCreateView = view;
      // DebouncingOnClickListener ignores a second click that arrives right after one it has just
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createFentalorBtnClicked();
        }
      });
    }
    view = source.findViewById(R.id.rl_btn_create_jb_no_market);
    if (view != null) {
      rlBtnCreateJbNoMarketView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createFentalorBtnClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws, since target is cleared on the first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (imgJbBtnCreateView != null) {
      // Removing the listener drops the fragment reference held by the anonymous listener.
      imgJbBtnCreateView.setOnClickListener(null);
      imgJbBtnCreateView = null;
    }
    if (rlBtnCreateJbNoMarketView != null) {
      rlBtnCreateJbNoMarketView.setOnClickListener(null);
      rlBtnCreateJbNoMarketView = null;
    }
  }
}
