/*
 * Contract for auth screens: loading, per-field and indexed errors, network errors, password reset
 * and view-state reset, on top of the ErrorView callbacks.
 */
package app.broadcast;

import app.errors.ErrorView;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;

public interface AuthView extends ErrorView {

  void setLoadingVisible(boolean loading);

  void clearErrors();

  void showErrorAt(int errorcode, int index);

  void showPhoneError2(int errorcode);

  void showIdNumberError(int idError);

  void resetPassword(ResetPasswordParams params);

  void showNetworkError();

  void resetViewState();
}
