/*
 * Single failure hook taking an error code and any Throwable; AuthCallback extends it.
 */
package app.auth.callback;

public interface FailureCallback {
    void onFailure(AuthErrorCode errorCode, Throwable t);
}
