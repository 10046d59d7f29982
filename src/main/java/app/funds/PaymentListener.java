package app.funds;

import app.errors.ErrorView;

/**
 * Adds status, message, payment id and redirect callbacks to the ErrorView callbacks.
 */
public interface PaymentListener extends ErrorView {
  void notifyErrorCode(int statusCode);

  void notifyMessage(String message);

  void notifyPaymentId(String id);

  void notifyRedirectUrl(String url);

  // The view-state commands replay these calls under their tag names; each is the call above.

  default void showSuccess(String message) {
    notifyRedirectUrl(message);
  }

  default void showErrorMsg(String message) {
    notifyMessage(message);
  }

  default void onTotalAttemptsWasted(String message) {
    notifyPaymentId(message);
  }
}
