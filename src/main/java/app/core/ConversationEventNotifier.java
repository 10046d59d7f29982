package app.core;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.Logger2;
import app.resources.IntegerResources;
import com.evdedex.api.sdk.LPConversationData;
import styling.ResourceUtils;

/**
 * Tells the host app of the conversation's events (started, ended; through the component's
 * callbacks) and runs the TTR notice timer: while it runs, the conversation screen is asked to show
 * the time-to-respond notice (BROADCAST_UPDATE_CONVERSATION_TTR) after the first delay and then at
 * the show frequency.
 */
public final class ConversationEventNotifier {
    public final MainComponent component;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showTtr = new Runnable() {
        @Override
        public void run() {
            ResourceUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION_TTR");
            handler.postDelayed(this, ResourceUtils.getInteger(IntegerResources.ttrShowFrequencyInSeconds) * 1000L);
        }
    };

    public ConversationEventNotifier(MainComponent component) {
        this.component = component;
    }

    /** A conversation started. */
    public final void notifyConversation(LPConversationData data) {
        component.callbacks.onConversationStarted(data);
    }

    /** A conversation ended (data.h: its close reason). */
    public final void send(LPConversationData data) {
        component.callbacks.onConversationEnded(data);
    }

    /** The conversation was marked urgent: the TTR notice is shown from now on. */
    public final void startTtrTimer() {
        handler.removeCallbacks(showTtr);
        Logger2.instance.debug("TTRManager", "startTtrTimer");
        handler.postDelayed(showTtr, ResourceUtils.getInteger(IntegerResources.ttrFirstTimeDelaySeconds) * 1000L);
    }

    /** Back to normal: the TTR notice stops. */
    public final void resetTtrTimer() {
        Logger2.instance.debug("TTRManager", "resetTtrTimer");
        handler.removeCallbacks(showTtr);
    }
}
