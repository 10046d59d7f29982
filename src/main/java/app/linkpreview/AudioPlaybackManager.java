/*
 * Runs one voice-message player and one recorder. play() either leaves the current player alone,
 * resumes it, or replaces it, stops any running recording, and then prepares a new
 * KeyedMediaPlayer asynchronously. PlaybackPreparedListener then starts that player and
 * PlaybackCompletionListener clears it. Each caller's PlaybackCallback is kept in pendingCallbacks
 * under the player's key, and the code removes it before calling it. Before playback starts, music
 * from other apps is paused with a media pause key, and it is resumed with a play key only if this
 * class paused it. stopRecording ends the current recording and clears the recorder, file and
 * listener.
 */
package app.linkpreview;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.conversation.CallbackRouter;
import app.crypto.PlayingAudioManager;
import app.callbacks.Logger2;
import app.infra.Listener;
import app.infra.SdkInfra;
import uilisteners.EnterMessageHeadsetReceiver;
import styling.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class AudioPlaybackManager {

    /**
     * The one active player, or null; the prepared and completion listeners compare players
     * against this field to ignore a player that has been replaced.
     */
    public KeyedMediaPlayer currentPlayer;
    public final File filesDir = SdkInfra.instance.context.getFilesDir();

    /**
     * A recording is in progress only while both this and recorder are non-null; play() and
     * stopRecording check both.
     */
    public File recordingFile;
    public CallbackRouter recordingListener;
    /**
     * Registered for the audio-becoming-noisy broadcast once a player is prepared, and
     * unregistered in cleanupPlayback.
     */
    public EnterMessageHeadsetReceiver headsetUnplugReceiver =
            new EnterMessageHeadsetReceiver(this, 1);
    public PlayingAudioManager audioHelper = new PlayingAudioManager();
    public MediaRecorder recorder;
    public AudioManager audioManager;
    /**
     * True only if pauseExternalAudio found music playing and paused it; resumeExternalAudio acts
     * only on this flag.
     */
    public boolean externalAudioPaused;
    /**
     * Maps a playback key to the PlaybackCallback waiting on that player.
     */
    public final HashMap pendingCallbacks = new HashMap<>();

    /**
     * Prepares a throwaway player asynchronously only to read the duration; that player is
     * released here only if its data source cannot be opened.
     */
    public static void getDuration(String audioFilePath, Listener durationCallback) {
        // A null or empty path reports an error and no player is created.
        if (TextUtils.isEmpty(audioFilePath)) {
            durationCallback.onError(new Exception("file path is empty"));
            return;
        }
        MediaPlayer playerToGetDuration = new MediaPlayer();
        try {
            playerToGetDuration.setDataSource(audioFilePath);
            playerToGetDuration.setOnPreparedListener(new DurationListener(durationCallback));
            // The duration, in milliseconds, reaches the callback later, through DurationListener,
            // once preparation finishes.
            playerToGetDuration.prepareAsync();
        } catch (IOException e) {
            Logger2.instance.warning("LPAudioUtils",
                    "getDuration: error getting duration of file " + audioFilePath, e);
            playerToGetDuration.release();
            durationCallback.onError(e);
        }
    }

    /**
     * Clears the field before stopping, so the listeners no longer see the old player as current.
     * Then it releases the player, resumes external audio, unregisters the headset receiver and
     * drops the player's callback without calling it.
     */
    public void cleanupPlayback() {
        KeyedMediaPlayer toCleanPlayer = currentPlayer;
        currentPlayer = null;
        if (toCleanPlayer != null) {
            toCleanPlayer.stop();
            toCleanPlayer.release();
            resumeExternalAudio();
            try {
                // Android throws IllegalArgumentException when the receiver was never registered,
                // for example when the player is cleaned up before onPrepared ran. This case is
                // logged and ignored.
                SdkInfra.instance.context.unregisterReceiver(headsetUnplugReceiver);
            } catch (IllegalArgumentException e) {
                Logger2.instance.warning("LPAudioUtils",
                        "cleanupPlayback: receiver is not registered", e);
            }
            pendingCallbacks.remove(toCleanPlayer.playbackKey);
        }
    }

    public void resumeExternalAudio() {
        if (externalAudioPaused) {
            Logger2.instance.debug("LPAudioUtils",
                    "continueExternalAudio: Replaying other audi");
            // A down event and an up event together make one press of the play key; the flag is
            // left set here.
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_MEDIA_PLAY);
            audioManager.dispatchMediaKeyEvent(keyEvent);

            keyEvent = new KeyEvent(KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_MEDIA_PLAY);
            audioManager.dispatchMediaKeyEvent(keyEvent);
        }
    }

    /**
     * Returns the voice folder under the app files directory and creates it if needed; returns
     * null only when the folder is missing and mkdirs fails.
     */
    public String getVoiceFolder() {
        String voiceFolderPath = null;
        File voiceFolderPathFile = new File(filesDir + "/voice/");
        if (!voiceFolderPathFile.exists() && !voiceFolderPathFile.mkdirs()) {
            Logger2.instance.error("LPAudioUtils",
                    41,
                    "getVoiceFolder: Audio folder could not be created");
        } else {
            voiceFolderPath = voiceFolderPathFile.getPath();
        }
        return voiceFolderPath;
    }

    public void pauseExternalAudio() {
        // Pausing only when music is active, and recording that fact, means a later resume never
        // starts audio that the user was not playing.
        if (audioManager.isMusicActive()) {
            externalAudioPaused = true;
            Logger2.instance.debug("LPAudioUtils",
                    "pauseExternalAudio: other audio is playing. Pausing it...");
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_MEDIA_PAUSE);
            audioManager.dispatchMediaKeyEvent(keyEvent);

            keyEvent = new KeyEvent(KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_MEDIA_PAUSE);
            audioManager.dispatchMediaKeyEvent(keyEvent);

        } else {
            externalAudioPaused = false;
        }
    }

    public final void play(String audioFileLocation,
                           String playerKey,
                           PlaybackCallback playbackCallBack) {

        PlaybackCallback cb;

        // With a player present there are three cases. If the same file is playing, nothing
        // happens. If the same file is loaded but not playing, it resumes and reports its duration
        // at once. If another file is loaded, the old key's callback completes and the old player
        // is released.
        if (currentPlayer != null) {
            if (currentPlayer.isPlayingFile(audioFileLocation)) {
                return;
            }
            if (currentPlayer.filePath.equals(audioFileLocation)) {
                pauseExternalAudio();
                currentPlayer.start();
                playbackCallBack.onPrepared(currentPlayer.getDuration());
                return;
            }
            if (!currentPlayer.filePath.equals(audioFileLocation) &&
                    pendingCallbacks.containsKey(currentPlayer.playbackKey)) {
                // The callback is removed before it is called, so a later completion of the old
                // player cannot report to it a second time.
                cb = (PlaybackCallback) pendingCallbacks.remove(currentPlayer.playbackKey);
                if (cb != null) {
                    String param = currentPlayer.filePath;
                    cb.onPlaybackComplete();
                }
            }
            currentPlayer.release();
            currentPlayer = null;
        }

        final boolean isRecordingAudio = recordingFile != null && recorder != null;

        // Playback and recording never overlap, so any recording is stopped first, with no
        // callback; stopRecording still notifies the recording listener and sends its broadcast.
        if (isRecordingAudio) stopRecording(null);

        // An empty location completes the caller's callback at once; any previous player has
        // already been released by this point.
        if (TextUtils.isEmpty(audioFileLocation)) {
            playbackCallBack.onPlaybackComplete();
            return;
        }
        // If no file exists at the location, nothing is stored and no callback fires.
        if (new File(audioFileLocation).exists()) {
            // The callback is stored before preparation so that PlaybackPreparedListener can look
            // it up by this player's key.
            pendingCallbacks.put(playerKey, playbackCallBack);
            PlaybackCompletionListener completionListener =
                    new PlaybackCompletionListener(this, audioFileLocation);

            if (currentPlayer != null) {
                currentPlayer.release();
            }
            KeyedMediaPlayer player = new KeyedMediaPlayer(playerKey, audioFileLocation);

            player.setOnCompletionListener(completionListener);
            // currentPlayer is assigned before prepareAsync, so the identity check in the prepared
            // listener matches this player.
            this.currentPlayer = player;

            // On a data-source error the new player is released and its callback is completed.
            try {
                currentPlayer.setDataSource(audioFileLocation);
                currentPlayer.setOnPreparedListener(
                        new PlaybackPreparedListener(this, audioFileLocation));
                currentPlayer.prepareAsync();
            } catch (IOException e) {
                Logger2.instance.error("LPAudioUtils",
                        40,
                        "Exception while opening data source with media player.", e);
                // The callback is removed before it is completed, so it does not stay in the map
                // for a player that no longer exists.
                pendingCallbacks.remove(playerKey);
                currentPlayer.release();
                currentPlayer = null;
                playbackCallBack.onPlaybackComplete();
            }
        }
    }

    /**
     * The pending callback is completed only while the player is actually playing; a paused or
     * still-preparing player is cleaned up, and cleanupPlayback drops its callback without calling
     * it.
     */
    public final void stopIfPlaying() {
        if (currentPlayer != null) {
            if (currentPlayer.isPlaying() && currentPlayer.filePath != null &&
                    currentPlayer.playbackKey != null &&
                    pendingCallbacks.containsKey(currentPlayer.playbackKey)) {
                PlaybackCallback callback = (PlaybackCallback) pendingCallbacks.remove(currentPlayer.playbackKey);
                if (callback != null) {
                    String param = currentPlayer.filePath;
                    callback.onPlaybackComplete();
                }
            }
            cleanupPlayback();
        }
    }

    /**
     * With both a recorder and a file set, it stops and releases the recorder, resumes external
     * audio, and reports the file path to the optional callback and to the recording listener. It
     * then broadcasts the stop. The finally block resets all three recording fields, so a repeated
     * call takes the missing-file path.
     */
    public final void stopRecording(final Listener stopRecordingCallback) {
        Logger2 logger = Logger2.instance;
        logger.debug("LPAudioUtils", "stopRecording: stop recording");
        // With no recording in progress, only the optional callback hears about it; the listener
        // is not told.
        if (recordingFile == null || recorder == null) {
            if (stopRecordingCallback != null)
                stopRecordingCallback.onError(new Exception("missing recorded file"));
        } else {
            String recordingFileLocation = recordingFile.getPath();
            logger.debug("LPAudioUtils",
                    "stopRecording: recording file path: " + recordingFileLocation);
            try {
                recorder.stop();
                recorder.release();
                resumeExternalAudio();
                if (stopRecordingCallback != null)
                    stopRecordingCallback.onSuccess(recordingFileLocation);
                if (recordingListener != null) recordingListener.onRecordingStopped(recordingFileLocation);
                ResourceUtils.
                        sendBroadcast("AUDIO_RECORDING_STOPPED_BROADCAST");
            } catch (IllegalStateException e) {
                Logger2.instance.error("LPAudioUtils",
                        39,
                        "failed to stop audio record", e);
                recorder.release();
            } finally {
                recorder = null;
                recordingFile = null;
                recordingListener = null;
            }
        }
    }

    /**
     * The name is a random id followed by ".m4a".
     */
    public static String generateRecordingFileName() {
        final String UUID_WITH_EXTENSION = ".m4a";
        return UniqueIds.randomId() +
                UUID_WITH_EXTENSION;
    }

    public AudioPlaybackManager() {
        // The audio service comes from the shared SDK context; it is used to check for other music
        // and to send it media keys.
        audioManager = (AudioManager) SdkInfra.instance.context.getSystemService(Context.AUDIO_SERVICE);
        externalAudioPaused = false;
    }
}
