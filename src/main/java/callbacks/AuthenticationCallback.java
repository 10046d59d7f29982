package callbacks;

/**
 * Hears how the consumer's authentication with the brand ended.
 */
public interface AuthenticationCallback {
    void onSuccess();

    void onError(Exception e);
}
