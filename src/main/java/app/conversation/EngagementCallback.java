package app.conversation;

import app.auth.callback.AuthCallback;
import app.auth.callback.AuthErrorCode;
import app.callbacks.Logger2;
import app.engagement.EngagementSnapshot;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;

/**
 * The unauthenticated consumer's engagement request of VariantTask kind 2: the task finishes when
 * the engagement arrives and fails with an IDP error when it does not.
 */
public final class EngagementCallback implements AuthCallback {
    public final VariantTask task;

    public EngagementCallback(VariantTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(EngagementSnapshot snapshot) {
        Logger2.instance.debug("UnAuthGetEngagementTask", "Got engagement: " + snapshot);
        task.callback.onFinished();
    }

    @Override
    public void onError(AuthErrorCode errorCode, Exception e) {
        task.callback.onError(SdkErrorType.IDP, SdkErrorCode.IDP, e);
    }

    @Override
    public void onFailure(AuthErrorCode errorCode, Throwable t) {
        task.callback.onError(SdkErrorType.IDP, SdkErrorCode.IDP, t instanceof Exception ? (Exception) t : new Exception(t));
    }
}
