/*
 * Receives an authentication outcome: a snapshot on success, or a coded error.
 */
package app.auth.callback;

import app.engagement.EngagementSnapshot;

public interface AuthCallback extends FailureCallback {
    void onSuccess(EngagementSnapshot snapshot);
    void onError(AuthErrorCode errorCode, Exception e);
}
