package chat.consumer.view;

import app.linkpreview.PlaybackCallback;

/** Hands the playback of a voice message (started with its duration, then ended) to its row. */
public final class VoicePlaybackListener implements PlaybackCallback {
    public final ConsumerVoiceViewHolder holder;
    public final int kind;

    public VoicePlaybackListener(ConsumerVoiceViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onPrepared(int duration) {
        holder.onPlaybackStarted(duration);
    }

    @Override
    public void onPlaybackComplete() {
        holder.onPlaybackStopped();
    }
}
