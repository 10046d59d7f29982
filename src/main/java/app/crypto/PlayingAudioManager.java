/*
 * Keeps the set of audio players this manager treats as playing, so that starting one can stop the
 * rest. addPlaying calls stopAll before inserting, and stopAll asks each tracked player to stop
 * and drops it from the set. removePlaying only drops an entry without stopping it, and every
 * change logs the whole set through toString.
 */
package app.crypto;

import java.util.HashSet;

import app.callbacks.Logger2;
import chat.consumer.view.AudioPlayer;

public final class PlayingAudioManager {
    public final HashSet<AudioPlayer> playingAudios = new HashSet<>();

    public void addPlaying(AudioPlayer audioPlayable) {
        Logger2.instance.debug("PlayingAudioManager", "addPlayingAndStopOthers: adding " + audioPlayable);
        // Runs before the insert, so the player being added is never stopped by its own call.
        stopAll();
        Logger2.instance.debug("PlayingAudioManager", "addPlaying: adding " + audioPlayable);
        playingAudios.add(audioPlayable);
        Logger2.instance.debug("PlayingAudioManager", this.toString());
    }

    public void removePlaying(AudioPlayer audioPlayable) {
        Logger2.instance.debug("PlayingAudioManager", "removePlaying: removing " + audioPlayable);
        playingAudios.remove(audioPlayable);
        Logger2.instance.debug("PlayingAudioManager", this.toString());
    }

    public void stopAll() {
        for (AudioPlayer audioPlayable : playingAudios) {
            Logger2.instance.debug("PlayingAudioManager", "stopPlaying: stopping and removing " + audioPlayable);
            audioPlayable.stopPlaying();
            removePlaying(audioPlayable);
        }
        Logger2.instance.debug("PlayingAudioManager", this.toString());
    }

    @Override
    public String toString() {
        return "Currently in list " + playingAudios.size() + " items. " + playingAudios;
    }
}
