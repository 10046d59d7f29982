package app.webbridge2;

/**
 * Callbacks that BalanceWebBridge fires for recognised web-page messages.
 */
public interface BalanceWebListener {
    void onSuccess();
    void onUnauthorized();
    void onBalanceCheck();
    void onBetButtonTrigger();
    void onError(String message, String response);
}
