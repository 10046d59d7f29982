/*
 * Hears a player's duration when playback starts, and when playback ends or stops.
 */
package app.linkpreview;

public interface PlaybackCallback
{

    void onPlaybackComplete();
    void onPrepared(int duration);
}
