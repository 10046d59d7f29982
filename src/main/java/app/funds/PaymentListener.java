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
}
