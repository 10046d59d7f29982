/*
 * Connects the fingerprint dialog's layout to its fragment. The constructor finds each required
 * view in the source layout and stores it in the fragment's fields. It then attaches debounced
 * click listeners that pass Button or ImageView clicks on to the fragment's onViewClicks and
 * showHidePassword. It keeps its own references to the three clickable views so that unbind can
 * detach their listeners later. unbind may run only once per instance: it clears the fragment's
 * fields and the listener references, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class FingerprintDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and a repeat call detects that null.
   */
  private FingerprintDialogFragment target;

  /**
   * Kept only so unbind can remove this view's listener; btnYesView and showPwdView are kept for
   * the same reason.
   */
  private View btnLaterView;

  private View btnYesView;

  private View showPwdView;

  public FingerprintDialogFragment_ViewBinding(final FingerprintDialogFragment target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so the layout must contain every id used here.
    target.imgFingerprint = Utils.findRequiredViewAsType(source, R.id.img_finger_print, "field 'imgFingerprint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The later and yes buttons share one handler, onViewClicks, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_later, "field 'btnLater' and method 'onViewClicks'");
    target.btnLater = Utils.castView(view, R.id.btn_later, "field 'btnLater'", Button.class);
    btnLaterView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // produces one onViewClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(Utils.castParam(clicked, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicks'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(Utils.castParam(clicked, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });
    target.clPwdContainer = Utils.findRequiredViewAsType(source, R.id.cl_pwd_container, "field 'clPwdContainer'", ConstraintLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // No fragment field is set for the show-password icon because only its click is needed; the
    // ImageView reaches the fragment as the method argument.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showHidePassword(Utils.castParam(clicked, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintDialogFragment target = this.target;
    // Stops a second unbind from running on an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFingerprint = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnLater = null;
    target.btnYes = null;
    target.clPwdContainer = null;
    target.etPwd = null;

    // Detaching the listeners means the views no longer hold the anonymous classes, and those
    // classes capture target.
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
  }
}
