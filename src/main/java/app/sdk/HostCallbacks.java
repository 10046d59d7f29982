package app.sdk;

/**
 * What the host app is told by the messaging SDK about a brand's connection: the consumer's
 * session expired, or connecting failed (by error type and by error code, with a message).
 */
public interface HostCallbacks {
    void onUserExpired();

    void onError(SdkErrorType type, String message);

    void onErrorCode(SdkErrorCode code, String message);
}
