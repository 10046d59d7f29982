package chat.consumer.view;

/** A message view that plays audio; PlayingAudioManager stops it when another starts playing. */
public interface AudioPlayer {
    void stopPlaying();
}
