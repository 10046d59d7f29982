/*
 * Dispatches clicks on the message-entry view by a mode fixed at construction. Modes 0 to 2 call
 * w(), y(false, null) and x(false, null) on AmsEnterMessage. Mode 3 stops all audio through
 * audioHelper, then plays the stored path b0 through the app's AudioPlaybackManager with a
 * VoiceRecorderCallback that updates c0. Any other mode forwards a CallbackRouter built with code
 * 1 to the view's EnterMessageListener.
 */
package uilisteners;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import app.conversation.CallbackRouter;
import messaging.support.AppContainer;
import app.core.MainComponent;
import conversation.ConversationEventListener;
import enter.EnterMessageListener;
import android.text.TextUtils;

public final class EnterMessageClickListener implements View.OnClickListener {
    public final int mode;
    public final AmsEnterMessage enterMessage;

    public EnterMessageClickListener(AmsEnterMessage amsEnterMessage, int i) {
        this.mode = i;
        this.enterMessage = amsEnterMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AmsEnterMessage amsEnterMessage = this.enterMessage;
        switch (i) {
            case 0: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.w();
                return;
            }
            case 1: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.y(false, null);
                return;
            }
            case 2: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.x(false, null);
                return;
            }
            case 3: {
                // Playback starts only in states 2 or 4 and only when a recording path is
                // stored; any other combination makes the click do nothing.
                int i2 = amsEnterMessage.c0;
                // Plays back the recorded voice message when a recording is available
                if ((i2 == 2 || i2 == 4) && !TextUtils.isEmpty(amsEnterMessage.b0)) {
                    ((MainComponent) AppContainer.getInstance().target).audioPlaybackManager.audioHelper.stopAll();
                    ((MainComponent) AppContainer.getInstance().target).audioPlaybackManager.play(amsEnterMessage.b0, "AmsEnterMessage", new VoiceRecorderCallback(amsEnterMessage));
                    return;
                }
                // c0 is 5 while VoiceRecorderCallback reports playback as prepared, so a second
                // click during playback lands here and does not restart it.
                return;
            }
            default: {
                BaseEnterMessage baseEnterMessage = amsEnterMessage;
                int ignored = AmsEnterMessage.f0;
                // With no listener attached the click is ignored. The long-click listener's mode 0
                // sends a router built with code 2 for the same view instead.
                EnterMessageListener enterMessageListener = baseEnterMessage.n;
                if (enterMessageListener != null) {
                    CallbackRouter callbackRouter = new CallbackRouter(baseEnterMessage, 1);
                    ConversationEventListener conversationEventListener = (ConversationEventListener) enterMessageListener;
                    conversationEventListener.onAction(callbackRouter);
                    return;
                }
                return;
            }
        }
    }
}
