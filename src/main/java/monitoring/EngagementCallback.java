package monitoring;

import app.auth.callback.AuthCallback;
import app.auth.callback.AuthErrorCode;
import app.callbacks.Logger2;
import app.engagement.EngagementSnapshot;

/**
 * The main screen's answer to its engagement request: the engagement (page, session and visitor
 * ids the SDK keeps for the chat) or the error is logged.
 */
public final class EngagementCallback implements AuthCallback {

    @Override
    public void onSuccess(EngagementSnapshot snapshot) {
        Logger2.instance.debug("EvdedexMonitoring", "getEngagement: " + snapshot);
    }

    @Override
    public void onError(AuthErrorCode errorCode, Exception e) {
        Logger2.instance.warning("EvdedexMonitoring", "getEngagement: " + errorCode + " " + e);
    }

    @Override
    public void onFailure(AuthErrorCode errorCode, Throwable t) {
        Logger2.instance.warning("EvdedexMonitoring", "getEngagement: " + errorCode + " " + t);
    }
}
