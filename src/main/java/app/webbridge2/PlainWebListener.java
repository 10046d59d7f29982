package app.webbridge2;

/**
 * Callbacks that PlainWebBridge fires for recognised web-page messages.
 */
public interface PlainWebListener {
    void onSuccess();
    void onUnauthorized();
    void onBetButtonTrigger();
    void onError(String message, String response);
}
