/*
 * Registration view contract built on ErrorView: skeleton and loading toggles, display of
 * registration params and credentials, and integer-coded errors and messages for ID, phone, step
 * and code.
 */
package app.verify;

import app.errors.ErrorView;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

public interface RegistrationView extends ErrorView {
  void showSkeleton();
  void setLoadingVisible(boolean visible);

  void showRegistrationParams(RegistrationParams registrationParams);

  void showCredentials(String number, String password);
  void showIdNumberError(int idNumber);
  void showPhoneError(int error);
  void showStepError(int error);

  void showStepMessage(int mesId);
  void showCodeError(int messageIndex);
  void showLoading();
}
