package app.conversation;

import app.lifecycle.FailureCode;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;

/** Hears how a connection task (an Event) ended. */
public interface TaskCallback {
    /** The task succeeded. */
    void onFinished();

    /** The task failed for a reason of the login flow. */
    void onFailed(FailureCode failureCode, Exception exception);

    /** The task failed with an error that the host app is told about. */
    void onError(SdkErrorType errorType, SdkErrorCode errorCode, Exception exception);

    /** The app moved to the foreground (false) or is running silently in the background (true). */
    void onStatusChanged(boolean silent);
}
