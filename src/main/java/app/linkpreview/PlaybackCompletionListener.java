/*
 * Handles a player reaching the end of its file. It removes the callback stored under that
 * player's own key and cleans up the manager only if that player is still current, then reports
 * completion. Because the removal happens before the identity check, a player that was replaced
 * still completes its own callback, and the newer player's state is left untouched.
 */
package app.linkpreview;

import android.media.MediaPlayer;

import app.conversation.FlowCodes;
import app.callbacks.Logger2;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlaybackManager audioController;
    public final String playbackKey;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlaybackManager manager = audioController;
        if (mediaPlayer instanceof KeyedMediaPlayer) {
            KeyedMediaPlayer player = (KeyedMediaPlayer) mediaPlayer;
            PlaybackCallback callback = (PlaybackCallback) manager.pendingCallbacks.remove(player.playbackKey);
            if (player == manager.currentPlayer) {
                manager.cleanupPlayback();
                FlowCodes.logWithValue("Playback completed: ", player.filePath, Logger2.instance, "LPAudioUtils");
            }
            if (callback != null) {
                callback.onPlaybackComplete();
            }
        }
    }

    public PlaybackCompletionListener(AudioPlaybackManager audioController, String playbackKey) {
        this.audioController = audioController;
        this.playbackKey = playbackKey;
    }
}
