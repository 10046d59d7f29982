/*
 * Starts a player when asynchronous preparation ends, but only if it is still the manager's
 * current player, so a player replaced during preparation never starts. Other apps' music is
 * paused first. After starting, the manager's headset receiver is registered for the
 * audio-becoming-noisy broadcast, and cleanupPlayback later unregisters it.
 */
package app.linkpreview;

import android.content.IntentFilter;
import android.media.MediaPlayer;

import app.callbacks.Logger2;
import app.infra.SdkInfra;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioPlaybackManager audioController;
    public final String playbackKey;

    @Override
    public final void onPrepared(MediaPlayer playbackMediaPlayer) {
        AudioPlaybackManager audioPlaybackManager = audioController;
        if (audioPlaybackManager.currentPlayer == playbackMediaPlayer)
        {
            audioPlaybackManager.pauseExternalAudio();
            playbackMediaPlayer.start();

            Logger2.instance.debug("LPAudioUtils", "onPrepared: Registering to detect unplugged headset");
            IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
            SdkInfra.instance.context.registerReceiver(audioPlaybackManager.headsetUnplugReceiver, filter);

            // get rather than remove keeps the callback in the map, so the completion or stop
            // paths can still report to it.
            PlaybackCallback callback = (PlaybackCallback)audioPlaybackManager.pendingCallbacks.get(audioPlaybackManager.currentPlayer.playbackKey);
            if (callback != null)
            {
                callback.onPrepared(playbackMediaPlayer.getDuration());
            }
        }
    }

    public PlaybackPreparedListener(AudioPlaybackManager manager, String playbackKey) {
        this.audioController = manager;
        this.playbackKey = playbackKey;
    }
}
