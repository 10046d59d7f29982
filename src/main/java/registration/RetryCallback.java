/*
 * Declares the single no-argument onRetry callback for its implementers.
 */
package registration;

public interface RetryCallback {
    void onRetry();
}
