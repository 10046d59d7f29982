/*
 * Passes a prepared player's duration, in milliseconds, to the listener's onSuccess;
 * AudioPlaybackManager.getDuration attaches it to the player it prepares.
 */
package app.linkpreview;

import android.media.MediaPlayer;

import app.infra.Listener;

public final class DurationListener implements MediaPlayer.OnPreparedListener {

    public final Listener durationCallback;

    @Override
    public final void onPrepared(MediaPlayer playbackMediaPlayer) {
        Listener listener = durationCallback;
        listener.onSuccess(playbackMediaPlayer.getDuration());
    }

    public DurationListener(Listener callback) {
        durationCallback = callback;
    }
}
