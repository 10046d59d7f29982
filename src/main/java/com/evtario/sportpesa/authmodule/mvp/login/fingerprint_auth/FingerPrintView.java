/*
 * Declares the five fingerprint-screen callbacks the presenter drives; the rest of the view
 * contract comes from BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface FingerPrintView extends BaseMvpView {
  void showFingerPrintError(int msgStr);

  void onFingerprintEnabled();

  void showAuthError(int strRes);

  void signIn(String username, String password);

  void showTooManyAttemptsErr();
}
