/*
 * Adds three calls to ErrorView: show the forgot-password form, show its error with a phone and
 * email, and hide it.
 */
package app.verify;

import app.errors.ErrorView;

public interface ForgotPasswordView extends ErrorView {
  void showForgotPasswordForm();
  void showForgotPasswordError(String phone, String email);
  void hideForgotPasswordForm();
}
