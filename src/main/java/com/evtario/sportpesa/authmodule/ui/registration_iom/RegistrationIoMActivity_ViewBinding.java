/*
 * Binds RegistrationIoMActivity's fields to views in its window through ButterKnife, connects the
 * nav icon and the next row to activity methods through debounced click listeners, and loads two
 * colours and the register title from resources. unbind nulls the view fields, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

public class RegistrationIoMActivity_ViewBinding implements Unbinder {
  private RegistrationIoMActivity target;

  /**
   * The next row is held only here, not in the activity, so unbind can still reach it to remove
   * its listener.
   */
  private View viewLlNext;

  private View viewImgNavIcon;

  /**
   * Searches the window's decor view, so the content view must already be set or every required
   * lookup throws.
   */
  public RegistrationIoMActivity_ViewBinding(RegistrationIoMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationIoMActivity_ViewBinding(final RegistrationIoMActivity target, View source) {
    this.target = target;

    View view;
    target.svAccountSetup = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'svAccountSetup'", ScrollView.class);
    target.vpRega = Utils.findRequiredViewAsType(source, R.id.vp_rega, "field 'vpRega'", ViewPagerNonSwipeable.class);
    target.imgOval2 = Utils.findRequiredViewAsType(source, R.id.img_oval_2, "field 'imgOval2'", ImageView.class);
    target.tvPersonalDetails = Utils.findRequiredViewAsType(source, R.id.tv_personal_details, "field 'tvPersonalDetails'", TextView.class);
    // These lines are bound as plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_nav_icon, "field 'imgNavIcon' and method 'onBackCloseClicked'");
    target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon, "field 'imgNavIcon'", ImageView.class);
    viewImgNavIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackCloseClicked();
      }
    });
    // ll_next has no activity field; it is looked up only to attach the click handler that calls
    // onNextClicked.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The default line colour comes from the rega_oval_default resource, while the active colour
    // comes from rega_line_active.
    target.colorLineDefault = ContextCompat.getColor(context, R.color.rega_oval_default);
    target.colorLineActive = ContextCompat.getColor(context, R.color.rega_line_active);
    target.registerTitle = res.getString(R.string.title_register);
  }

  @Override
  public void unbind() {
    RegistrationIoMActivity target = this.target;
    // Guards against a second unbind, after which the listener fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svAccountSetup = null;
    target.vpRega = null;
    target.imgOval2 = null;
    target.tvPersonalDetails = null;
    target.vLine = null;
    target.vLine2 = null;
    target.flWebView = null;
    target.imgNavIcon = null;

    viewImgNavIcon.setOnClickListener(null);
    viewImgNavIcon = null;
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
  }
}
