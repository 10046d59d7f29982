package app.webbridge2;

/**
 * Callbacks that SignInWebBridge fires for recognised web-page messages.
 */
public interface SignInWebListener {
    void onSuccess();
    void onUnauthorized();
    void onBetButtonTrigger();
    void onError2(String message, String response);
}
