/*
 * Binds the guide fragment's tab layout, pager, next image and done label, and routes clicks: the
 * next image calls clickNext, while done and close call closeClick. Each listener is a Butter
 * Knife DebouncingOnClickListener, which drops a second click arriving right after the first. The
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * fragment's fields.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class HowToPlayDetailFragment_ViewBinding implements Unbinder {
  private HowToPlayDetailFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imgNextView;

  private View tvDoneView;

  private View tvCloseView;

  public HowToPlayDetailFragment_ViewBinding(final HowToPlayDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tlHtp = Utils.findRequiredViewAsType(source, R.id.tl_htp, "field 'tlHtp'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // One findRequiredView lookup serves both the field and the click handler; castView then
    // checks the type for the field.
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'clickNext'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'closeClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    // The close view gets a click listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeClick'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    HowToPlayDetailFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlHtp = null;
    target.viewPager = null;
    target.imgNext = null;
    target.tvDone = null;

    // Removing the listeners stops clicks from reaching the fragment after its view fields are
    // cleared.
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
