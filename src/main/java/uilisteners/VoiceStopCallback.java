/*
 * Completes stopping a voice recording. On success it stores the String result as path b0 and sets
 * c0 to 4, which EnterMessageClickListener mode 3 needs before it will play. It then calls A() and
 * runs onComplete, or C(true) when onComplete is null, and finally requests the file's duration
 * with a VoiceTimerCallback. On error it only logs, leaving b0 and c0 unchanged.
 */
package uilisteners;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.linkpreview.AudioPlaybackManager;
import app.infra.Listener;
import app.callbacks.Logger2;

public final class VoiceStopCallback implements Listener {
    public final AmsEnterMessage enterMessage;
    public final Runnable onComplete;
    public final boolean autoStop;

    public VoiceStopCallback(AmsEnterMessage amsEnterMessage, Runnable runnable, boolean z) {
        this.enterMessage = amsEnterMessage;
        this.onComplete = runnable;
        this.autoStop = z;
    }

    @Override
    public final void onError(Throwable exc) {
        Logger2.instance.error("AmsEnterMessage", 39, "voice recording failed to stop", exc);
    }

    @Override
    public final void onSuccess(Object str) {
        String str2 = (String) str;
        AmsEnterMessage amsEnterMessage = this.enterMessage;
        amsEnterMessage.b0 = str2;
        amsEnterMessage.c0 = 4;
        amsEnterMessage.A();
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
        } else {
            this.enterMessage.C(true);
        }
        AudioPlaybackManager.getDuration(str2, new VoiceTimerCallback(this));
    }
}
