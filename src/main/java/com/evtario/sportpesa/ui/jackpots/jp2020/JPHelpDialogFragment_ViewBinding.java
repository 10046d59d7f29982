/*
 * Connects JPHelpDialogFragment to its inflated layout. The constructor looks up each view,
 * assigns the fragment's fields and attaches click listeners. unbind undoes all of this, and the
 * two clickable views are kept so their listeners can be removed.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JPHelpDialogFragment_ViewBinding implements Unbinder {
  private JPHelpDialogFragment target;

  private View viewBtnNext;
  private View viewImgClose;

  public JPHelpDialogFragment_ViewBinding(final JPHelpDialogFragment fragment, View source) {
    target = fragment;

    View view;
    fragment.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    fragment.rlTabs = Utils.findRequiredViewAsType(source, R.id.rl_tabs, "field 'rlTabs'", RelativeLayout.class);
    fragment.tlJPh = Utils.findRequiredViewAsType(source, R.id.tl_htp, "field 'tlJPh'", TabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The next button carries both click handlers. Each tap calls closeClick with the view and
    // then clickNext, so a tap on the close label dismisses the dialog and a tap on the next label
    // advances the pager.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext', method 'closeClick', and method 'clickNext'");
    fragment.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The listener is debounced, so a quick double tap counts as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.closeClick(p0);
        fragment.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.closeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JPHelpDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing; target is nulled first so that a
    // repeat call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAnimation = null;
    target.rlTabs = null;
    target.tlJPh = null;
    target.viewPager = null;
    target.btnNext = null;

    // Listeners are removed along with the fields, so the views stop calling into the fragment
    // after unbinding.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
