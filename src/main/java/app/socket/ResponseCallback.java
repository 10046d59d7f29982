/*
 * Callback told of a request's outcome: onSuccess with the parsed result, or onFailure.
 */
package app.socket;

public interface ResponseCallback {
    void onSuccess(Object obj);

    void onFailure();
}
