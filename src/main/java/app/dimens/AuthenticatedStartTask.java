/*
 * Authentication callback that, on success, hands its stored authentication and view parameters to
 * a TwoArgumentTask posted on the activity's UI thread. onError does nothing with the exception.
 * The three fields are set once in the constructor and read only in onSuccess.
 */
package app.dimens;

import android.app.Activity;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.ConversationActivity;

import callbacks.AuthenticationCallback;

public final class AuthenticatedStartTask implements AuthenticationCallback {
    public final ConversationActivity activity;
    public final LPAuthenticationParams authParams;
    public final ConversationViewParams viewParams;

    public AuthenticatedStartTask(
            ConversationActivity activity,
            LPAuthenticationParams authParams,
            ConversationViewParams viewParams) {
        this.activity = activity;
        this.authParams = authParams;
        this.viewParams = viewParams;
    }

    @Override
    public final void onSuccess() {
        // Widened to Activity because only runOnUiThread is needed from it.
        Activity activity = this.activity;
        LPAuthenticationParams params = this.authParams;
        ConversationViewParams viewParams = this.viewParams;
        // Android's runOnUiThread runs the task at once when already on the UI thread and
        // otherwise queues it there, so any UI work inside the task happens on the main thread.
        // The task is built with kind 1.
        activity.runOnUiThread(
                new androidx.emoji2.text.TwoArgumentTask(
                        this, params, viewParams, 1));
    }

    @Override
    public final void onError(Exception e) {
    }
}
