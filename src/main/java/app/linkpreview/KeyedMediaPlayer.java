/*
 * A MediaPlayer tagged with the key its callback is stored under and the file it plays;
 * isPlayingFile is true only while it is playing that exact non-empty path.
 */
package app.linkpreview;

import android.media.MediaPlayer;
import android.text.TextUtils;

public final class KeyedMediaPlayer extends MediaPlayer {

    public final String playbackKey;

    public final String filePath;

    public final boolean isPlayingFile(String path) {
        return isPlaying() && !TextUtils.isEmpty(path) && path.equals(filePath);
    }

    public KeyedMediaPlayer(String playbackKey, String filePath) {
        this.playbackKey = playbackKey;
        this.filePath = filePath;
    }
}
