/*
 * Receives the outcome of a file send: success, or failure with its cause.
 */
package app.conversation5;

public interface SendCallback {

  void onSuccess();

  void onFailure(Throwable exception);
}
