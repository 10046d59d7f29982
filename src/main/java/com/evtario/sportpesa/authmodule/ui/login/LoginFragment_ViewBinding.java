/*
 * Wires a LoginFragment's view fields, listeners and resource values from an inflated view tree,
 * and undoes that wiring in unbind. The constructor looks up each required view by id, casts it to
 * the field's type, and attaches text watchers, editor-action, focus and debounced click listeners
 * that forward to the fragment's handlers. Every view that gets a listener is also kept in a
 * private field, so unbind can detach exactly those listeners after the fragment's own fields are
 * cleared. unbind works once; a second call throws because the target reference is cleared first.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null doubles as the "already
   * unbound" marker.
   */
  private LoginFragment target;

  /**
   * Views that carry listeners are held here, and the text watchers too, because
   * removeTextChangedListener only removes the exact watcher instance that was added.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etPwdView;
  private TextWatcher etPwdTextWatcher;
  private View btnLoginView;
  private View tvForgotUsrView;
  private View imgFingerprintView;
  private View imgShowPwdView;
  private View imgCloseView;
  private View tvForgotPwdView;
  private View btnRegisterView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message Utils throws when the id is
    // absent from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onChangePhoneText'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    etPhoneView = view;
    // Only onTextChanged forwards, so every edit to the phone field calls onChangePhoneText,
    // including programmatic setText calls.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangePhoneText();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    // The password field gets three hooks: editor action, focus change and a text watcher; the
    // last two both call onChangePwdInputText.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd', method 'onPwdInputAction', method 'onChangePwdInputText', and method 'onChangePwdInputText'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    etPwdView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the boolean returned tells the TextView whether the
        // fragment consumed the action, and false lets default handling run.
        return target.onPwdInputAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The hasFocus flag is ignored, so both gaining and losing focus re-run the same handler.
        target.onChangePwdInputText();
      }
    });
    etPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangePwdInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPwdTextWatcher);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops taps that arrive before an earlier tap has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six views share onViewClicked; the clicked view passed in is the only thing the handler
        // can use to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    target.vSeparatorforgot = Utils.findRequiredView(source, R.id.v_separator_forgot, "field 'vSeparatorforgot'");
    view = Utils.findRequiredView(source, R.id.tv_forgot_you_usr, "field 'tvForgotUsername' and method 'onViewClicked'");
    target.tvForgotUsername = Utils.castView(view, R.id.tv_forgot_you_usr, "field 'tvForgotUsername'", TextView.class);
    tvForgotUsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fingerprint_pattern, "field 'imgFingerprintPattern' and method 'onViewClicked'");
    target.imgFingerprintPattern = Utils.castView(view, R.id.img_fingerprint_pattern, "field 'imgFingerprintPattern'", ImageView.class);
    imgFingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExcludedErr = Utils.findRequiredViewAsType(source, R.id.ll_exclude_err, "field 'llExcludedErr'", LinearLayout.class);
    target.llBtnLogin = Utils.findRequiredViewAsType(source, R.id.ll_btn_login, "field 'llBtnLogin'", LinearLayout.class);
    target.llInputs = Utils.findRequiredViewAsType(source, R.id.ll_inputs, "field 'llInputs'", LinearLayout.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvLogErr = Utils.findRequiredViewAsType(source, R.id.tv_log_err, "field 'tvLogErr'", TextView.class);
    // img_show_pwd has no field on the fragment, only a handler; castParam casts the clicked view
    // to ImageView and throws a message naming showHidePassword if it is another type.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    imgShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_you_pwd, "method 'onViewClicked'");
    tvForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Colour and strings are resolved once, from the source view's context, when binding; unbind
    // leaves these plain values in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.redErrClr = ContextCompat.getColor(context, R.color.red_err);
    target.userBlocked = res.getString(R.string.user_blocked);
    target.customerCareEmail = res.getString(R.string.cc_email);
    target.userBlocked2 = res.getString(R.string.user_blocked2);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references to the bound views; views that only had a field and no
    // listener need nothing more than this.
    target.etPhone = null;
    target.etPwd = null;
    target.cbRemember = null;
    target.btnLogin = null;
    target.vSeparator = null;
    target.vSeparatorforgot = null;
    target.tvForgotUsername = null;
    target.imgFingerprintPattern = null;
    target.llExcludedErr = null;
    target.llBtnLogin = null;
    target.llInputs = null;
    target.tvMail = null;
    target.tvLogErr = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // The watcher is removed with the same instance that was added before both references are
    // dropped.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etPwdView).setOnEditorActionListener(null);
    // etPwd had three listeners, so all three are removed: editor action, focus change and text
    // watcher.
    etPwdView.setOnFocusChangeListener(null);
    ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
    etPwdTextWatcher = null;
    etPwdView = null;
    // Each click listener is replaced with null before its view reference is dropped.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgotUsrView.setOnClickListener(null);
    tvForgotUsrView = null;
    imgFingerprintView.setOnClickListener(null);
    imgFingerprintView = null;
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvForgotPwdView.setOnClickListener(null);
    tvForgotPwdView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
