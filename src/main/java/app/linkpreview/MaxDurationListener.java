/*
 * Stops the recording when MediaRecorder reports the max-duration-reached info code 800, and hands
 * stopRecording a TaskCallbacks built on the manager. All other info codes are ignored, so the
 * recorder keeps running for them.
 */
package app.linkpreview;

import android.media.MediaRecorder;

import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;

public final class MaxDurationListener implements MediaRecorder.OnInfoListener {

    public final AudioPlaybackManager audioController;

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        AudioPlaybackManager manager = audioController;
        if (what == 800) {
            Logger2.instance.debug("LPAudioUtils",
                    "onInfo: maximum recoding time reached. Stop the recording and call the callback");
            manager.stopRecording(new TaskCallbacks(manager, 7));
        }
    }

    public MaxDurationListener(AudioPlaybackManager audioManager) {
        audioController = audioManager;
    }
}
