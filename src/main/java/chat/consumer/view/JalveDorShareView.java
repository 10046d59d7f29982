package chat.consumer.view;

/**
 * A voice message's playback view inside its row (host); AnimatorUpdateHandler mode 1 moves the
 * row's progress bar for it.
 */
public final class JalveDorShareView {
    public final ConsumerVoiceViewHolder host;

    public JalveDorShareView(ConsumerVoiceViewHolder host) {
        this.host = host;
    }
}
