/*
 * Callback pair for reporting a result or a failure.
 */
package app.infra;

public interface Listener {
    void onSuccess(Object result);

    void onError(Throwable th);
}
