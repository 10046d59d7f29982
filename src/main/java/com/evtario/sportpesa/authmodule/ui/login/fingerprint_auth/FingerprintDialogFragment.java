/*
 * Dialog that runs in one of three modes chosen by the "type" argument. FP_ENABLE_AUTH offers to
 * turn on fingerprint login for a password passed in. FP_CONFIGURED starts fingerprint
 * confirmation at once, with a button that falls back to password login. FP_ENABLE_SETTINGS first
 * asks for the password and logs in through LoginPresenter, and on success starts fingerprint
 * confirmation. The dialog is the view for both presenters: FingerPrintPresenter reports through
 * showFingerPrintError, onFingerprintEnabled, signIn and showTooManyAttemptsErr, and
 * LoginPresenter reports through onAuthorizedSuccess and its error callbacks. returnResult is set
 * to true only in onFingerprintEnabled, and onDismiss passes it to the listener.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintView;
import com.evtario.sportpesa.authmodule.ui.AuthInteractionCallback;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class FingerprintDialogFragment extends CommonBaseDialogFragment
    implements LoginView, FingerPrintView {

  /**
   * Mode values for the "type" argument; with any other value, onViewCreated leaves the layout's
   * default texts untouched.
   */
  public static final int FP_ENABLE_AUTH = 1;
  public static final int FP_CONFIGURED = 2;
  public static final int FP_ENABLE_SETTINGS = 3;

  @BindView(R.id.btn_yes) Button btnYes;
  @BindView(R.id.btn_later) Button btnLater;
  @BindView(R.id.img_fingerprint_pattern) ImageView imgFingerprint;
  @BindView(R.id.tv_desc) TextView tvDesc;
  @BindView(R.id.tv_title) TextView tvTitle;

  @BindView(R.id.et_pwd) SettingsEditText etPwd;
  @BindView(R.id.cl_pwd_container) ConstraintLayout clPwdContainer;

  FingerPrintPresenter presenter;
  LoginPresenter loginPresenter;

  private int type;
  private AuthInteractionCallback authResponseCallback;
  private MCommonDialog commonDialog;
  private boolean returnResult;

  private FingerprintPatternListener fingerprintListener;

  /**
   * The password is stored under "content"; onCreate reads it only when type is FP_ENABLE_AUTH.
   */
  public static FingerprintDialogFragment newInstance(String pwd, int type) {
    FingerprintDialogFragment fragment = new FingerprintDialogFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    args.putString("content", pwd);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * No password is stored here, so with FP_ENABLE_AUTH onCreate would read null for "content".
   */
  public static FingerprintDialogFragment newInstance(int type) {
    FingerprintDialogFragment fragment = new FingerprintDialogFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  public void setFingerprintListener(FingerprintPatternListener fingerprintListener) {
    this.fingerprintListener = fingerprintListener;
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_fingerprint_dialog;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The callback is set only if the host implements AuthInteractionCallback; otherwise
    // authResponseCallback stays null.
    if (context instanceof AuthInteractionCallback) {
      authResponseCallback = (AuthInteractionCallback) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reset on every creation, so onDismiss reports true only after a fingerprint success in this
    // instance.
    returnResult = false;
    Bundle args = getArguments();
    if (args != null) {
      type = args.getInt("type");
      if (type == FP_ENABLE_AUTH) {
        String pwd = args.getString("content");
        presenter.setFingerprintPwd(pwd);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The success dialog shown by onFingerprintEnabled is built here, from this fragment's
    // context.
    commonDialog = new MCommonDialog(getContext());
    if (type == FP_CONFIGURED) {
      btnLater.setText(getString(R.string.enter_pwd));
      // FP_CONFIGURED starts confirmation without waiting for a tap, and the Later button becomes
      // the enter-password fallback.
      confirmFingerPrint(FP_CONFIGURED);
    } else if (type == FP_ENABLE_SETTINGS) {
      clPwdContainer.setVisibility(View.VISIBLE);
      btnLater.setText(getString(R.string.label_cancel));
      btnYes.setText(getString(R.string.action_confirm));
      tvTitle.setText(getString(R.string.confirm_your_pwd));
      tvDesc.setText(getString(R.string.introduce_pwd));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.resetVariables();
  }

  @OnClick({ R.id.btn_later, R.id.btn_yes })
  void onViewClicks(Button button) {

    // User tapped do it later, if FP_CONFIGURED, then enter password option was tapped
    // we show LoginFragment
    if (button.getId() == R.id.btn_later) {
      // Dismissing first makes onDismiss report returnResult, which is false here unless
      // fingerprint already succeeded.
      dismiss();
      if (type == FP_CONFIGURED) {
        // User tapped enter password option
        LoginFragment loginFragment = LoginFragment.newInstance();
        loginFragment.setCancelable(false);
        loginFragment.show(
            getActivity().getSupportFragmentManager(), "");
      } else if (type == FP_ENABLE_AUTH && btnLater.getText()
          .equals(getString(R.string.action_later))) {
        // After Yes is tapped the button reads Cancel, so only the untouched "later" state records
        // a postponement; cancelling a running confirmation just dismisses.
        presenter.setFingerprintLaterDialog();
      }
    }
    // User tapped Yes, now we enable fingerprint
    else if (button.getId() == R.id.btn_yes) {
      if (type == FP_ENABLE_SETTINGS) {
        // In settings mode, Yes logs in with the typed password, marked as coming from the
        // settings page; onAuthorizedSuccess continues the flow.
        hideKeyboard();
        loginPresenter.enableFromSettingsPage(true);
        loginPresenter.setPwd(etPwd.getTxt());
        loginPresenter.login(null, "fingerprint");
      } else {
        confirmFingerPrint(FP_ENABLE_AUTH);
        btnLater.setText(getString(R.string.label_cancel));
      }
    }
  }

  private void hideKeyboard() {
    ContextUtils.clearFocusFromAllViews(flParent);
    ContextUtils.hideSoftKeyboard(flParent);
  }

  @OnClick({ R.id.img_show_pwd })
  public void showHidePassword(ImageView showPwdIcon) {
    // A null transformation method means the password is shown as plain text, so each call toggles
    // the field and swaps the icon.
    if (etPwd.getTransformationMethod() != null) {
      etPwd.setTransformationMethod(null);
      showPwdIcon.setImageResource(R.drawable.ic_pwd_hide);
    } else {
      etPwd.setTransformationMethod(new PasswordTransformationMethod());
      showPwdIcon.setImageResource(R.drawable.ic_pwd_show);
    }

    // Changing the transformation method can move the cursor, so it is put back at the end of the
    // text.
    etPwd.setSelection(etPwd.getTxt()
        .length());
  }

  /**
   * Checks whether the device can use fingerprint authentication
   * and passes the result to the presenter.
   *
   * @param type fingerprint flow type passed to the presenter
   */
  private void confirmFingerPrint(int type) {
    FingerprintManager fingerprintManager =
        (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
    boolean isAvailable = FingerPrintUtils.isAvailableFingerPrint(getActivity(), fingerprintManager);
    // The presenter decides what to do with the availability result and answers through the
    // FingerPrintView callbacks below.
    presenter.setFingerPrintAvailable(isAvailable, fingerprintManager, type);

    // Once confirmation starts, Yes is hidden and only the Later/Cancel button remains.
    btnYes.setVisibility(View.GONE);
    tvTitle.setText(getString(R.string.confirm_fingerprint));
    tvDesc.setText(getString(R.string.touch_fingerprint_sensor_on_your_device));
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (fingerprintListener != null) {
      // The listener receives true only if onFingerprintEnabled ran before the dismissal.
      fingerprintListener.onFingerprintCompleted(returnResult);
    }
  }

  @Override
  public void showFingerPrintError(int msgId) {
    // Tints the icon as failed and keeps Yes hidden; the remaining button's text is restored per
    // mode so the user can fall back or cancel.
    imgFingerprint.setColorFilter(ContextCompat.getColor(getContext(),
        R.color.fingerprint_pattern_icon_failed));
    btnYes.setVisibility(View.GONE);

    if (type == FP_CONFIGURED) {
      btnLater.setText(getString(R.string.enter_pwd));
    } else if (type == FP_ENABLE_AUTH) {
      btnLater.setText(getString(R.string.label_cancel));
    }

    tvTitle.setText(getString(R.string.try_again));
    tvDesc.setText(getString(R.string.touch_fingerprint_sensor_on_your_device));
  }

  @Override
  public void onFingerprintEnabled() {
    // Set before dismiss so that onDismiss reports success to the listener.
    returnResult = true;
    dismiss();

    commonDialog.showSuccessWithoutButtons(R.string.label_success,
        R.string.login_with_fingerprint_enabled);
  }

  @Override
  public void showAuthError(int msgId) {
    ToastUtils.showToast(getContext(), msgId);
    dismiss();
  }

  @Override
  public void signIn(String usr, String pwd) {
    // Logs in with the credentials the presenter hands back, tagged "fingerprint"; the outcome
    // arrives through onAuthorizedSuccess or the error callbacks.
    loginPresenter.setUsr(usr);
    loginPresenter.setPwd(pwd);
    loginPresenter.login(null, "fingerprint");
  }

  @Override
  public void showTooManyAttemptsErr() {
    dismiss();
    ToastUtils.showToast(getContext(), R.string.too_many_attempts);
    // Only the configured-login mode falls back to the password login screen after too many
    // attempts.
    if (type == FP_CONFIGURED) {
      LoginFragment loginFragment = LoginFragment.newInstance();
      loginFragment.setCancelable(false);
      loginFragment.show(
          getActivity().getSupportFragmentManager(), "");
    }
  }

  /**
   * These LoginView callbacks have nothing to update in this dialog, so their bodies are empty.
   */
  @Override
  public void clearPassword() {

  }

  @Override
  public void setLoginButtonStates(boolean usrOn, boolean pwdOn, boolean loginOn) {

  }

  @Override
  public void setRememberedUsername(String usr) {

  }

  @Override
  public void showUsrError(int usrErr) {
    ToastUtils.showToast(getContext(), getString(usrErr));
  }

  @Override
  public void showPwdError(int pwdErr) {
    ToastUtils.showToast(getContext(), getString(pwdErr));
  }

  @Override
  public void onAuthorizedSuccess(String pwd, boolean isPlayer, String usr, boolean enabled) {
    // A player result switches the dialog from password entry to fingerprint confirmation. The
    // type field keeps its old value, so later callbacks such as showFingerPrintError still act on
    // that mode.
    if (isPlayer) {
      presenter.setFingerprintPwd(pwd);
      clPwdContainer.setVisibility(View.GONE);
      btnLater.setText(getString(R.string.label_cancel));
      confirmFingerPrint(FP_ENABLE_AUTH);
      return;
    }
    // For any other account, the dialog is closed if it is visible and the host activity is asked
    // to restart.
    if (isVisible()) {
      dismiss();
    }
    authResponseCallback.restartMainActivity();
  }

  @Override
  public void showTermsAndConditionsDialog(String token, String countryName, String countryId) {
  }
}
