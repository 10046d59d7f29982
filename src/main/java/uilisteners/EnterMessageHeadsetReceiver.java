/*
 * Acts when the base receiver invokes a(), with the target's type set by the mode. Mode 0 expects
 * an AmsEnterMessage and calls its w(). Any other mode expects an AudioPlaybackManager, stops all
 * audio through its audioHelper and then calls stopIfPlaying. A target of the wrong type throws
 * ClassCastException when a() runs.
 */
package uilisteners;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.utils.DetectHeadsetUnpluggedBroadcastReceiver;

import app.linkpreview.AudioPlaybackManager;

public final class EnterMessageHeadsetReceiver extends DetectHeadsetUnpluggedBroadcastReceiver {
    public final int mode;
    public final Object target;

    public EnterMessageHeadsetReceiver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.evdedex.infra.utils.DetectHeadsetUnpluggedBroadcastReceiver
    public final void a() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                int num = AmsEnterMessage.f0;
                ((AmsEnterMessage) obj).w();
                return;
            default:
                ((AudioPlaybackManager) obj).audioHelper.stopAll();
                ((AudioPlaybackManager) obj).stopIfPlaying();
                return;
        }
    }
}
