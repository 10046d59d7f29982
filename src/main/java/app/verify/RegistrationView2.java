/*
 * View contract driven by RegistrationViewMulticast and the command classes here. It adds string
 * errors, registration outcomes, credentials and integer error codes to ErrorView.
 */
package app.verify;

import app.errors.ErrorView;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import java.util.List;

public interface RegistrationView2 extends ErrorView {
  void showErrorMessage(final String message);
  void showRegistrationSuccess();
  void showCustomerCareError(final String message);
  void showUserBlocked2();
  void showCredentials(String cell, String password);
  /**
   * RegistrationPresenter2 calls this with a help number and a support email.
   */
  void showLoginResult(String ccNo, String ccNo2);
  void showMessageCode(int codeConfirmErr);
  void showRegistrationResult(RegistrationParams registrationParams, List list);
  void showErrorCode(int phoneErr);
  void showIdNumberError(int idNumberErr);
}
