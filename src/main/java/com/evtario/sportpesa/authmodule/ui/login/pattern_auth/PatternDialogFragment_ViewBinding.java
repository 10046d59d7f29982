/*
 * Connects the pattern dialog's layout to PatternDialogFragment, including the PatternLockView
 * that the fragment's drawing callback depends on. The constructor finds each required view,
 * stores it in the fragment's fields and attaches debounced click listeners for the later, yes and
 * show-password views. It keeps references to those three views only so that unbind can detach
 * their listeners. unbind may run once per instance; it clears every bound field and throws if
 * called again.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class PatternDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call detects that null.
   */
  private PatternDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener; the next two fields serve the same purpose.
   */
  private View btnLaterView;

  private View btnYesView;

  private View showPwdView;

  public PatternDialogFragment_ViewBinding(final PatternDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or the view has
    // another type.
    target.imgPattern = Utils.findRequiredViewAsType(source, R.id.img_pattern, "field 'imgPattern'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // One view serves as both the btnLater field and the onViewClicks trigger, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_later, "field 'btnLater' and method 'onViewClicks'");
    target.btnLater = Utils.castView(view, R.id.btn_later, "field 'btnLater'", Button.class);
    btnLaterView = view;
    // Debounced by ButterKnife so that a rapid double tap does not dismiss the dialog twice or
    // open two login dialogs.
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
    // onViewCreated in the fragment uses patternLockView right away, so this binding must run
    // before it.
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockView.class);
    target.clPwdContainer = Utils.findRequiredViewAsType(source, R.id.cl_pwd_container, "field 'clPwdContainer'", ConstraintLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // This view is only a click source, so no fragment field is assigned; showHidePassword
    // receives it as its argument.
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
    PatternDialogFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPattern = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnLater = null;
    target.btnYes = null;
    target.patternLockView = null;
    target.clPwdContainer = null;
    target.etPwd = null;

    // Removing the listeners means the views stop holding anonymous classes that reference the
    // fragment.
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
  }
}
