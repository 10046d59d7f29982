/*
 * Declares nine callbacks for payment page events; NoOpPaymentListener implements all of them with
 * empty bodies.
 */
package app.conversation3;

/**
 * Callback interface for payment events.
 */
public interface PaymentListener {

    void onVisibilityChanged(boolean visible);

    void onSubmitted(boolean success, String integrationId);

    void onResult(boolean success, String status);

    void onError(String message, int errorCode);

    void onPageChanged(int current, int total);

    void onLoadingChanged(boolean loading);

    void onComplete();

    void onBackPressed();

    void onCancelled();
}
