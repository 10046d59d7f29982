/*
 * Receives playback events for the recording started by EnterMessageClickListener mode 3 and keeps
 * c0 in step. onPrepared sets c0 to 5 and passes the prepared value to o() and q().
 * onPlaybackComplete calls A() and sets c0 to 4. Both end with C(true), and the 4 left after
 * completion lets the same click replay the recording.
 */
package uilisteners;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.linkpreview.PlaybackCallback;

public final class VoiceRecorderCallback implements PlaybackCallback {
    public final AmsEnterMessage enterMessage;

    public VoiceRecorderCallback(AmsEnterMessage amsEnterMessage) {
        this.enterMessage = amsEnterMessage;
    }

    @Override
    public final void onPlaybackComplete() {
        int num = AmsEnterMessage.f0;
        this.enterMessage.A();
        AmsEnterMessage amsEnterMessage = this.enterMessage;
        amsEnterMessage.c0 = 4;
        amsEnterMessage.C(true);
    }

    @Override
    public final void onPrepared(int i) {
        AmsEnterMessage amsEnterMessage = this.enterMessage;
        amsEnterMessage.c0 = 5;
        AmsEnterMessage.o(amsEnterMessage, i);
        this.enterMessage.q(i);
        this.enterMessage.C(true);
    }
}
