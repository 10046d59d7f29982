package chat.consumer.view;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.conversation3.ClickActionListener;
import app.core.MainComponent;
import app.dimens.ViewIds;
import app.linkpreview.AudioPlaybackManager;
import app.messages.MessageFile;
import app.messages.MessageItem;
import app.messages.MessageType;
import loading.LoadStatus;

/**
 * The consumer's voice message: the play/pause button plays its recorded file (one voice message
 * at a time) and the progress bar follows the playback.
 */
public final class ConsumerVoiceViewHolder extends ConsumerMessageViewHolder implements AudioPlayer {
    public final ImageView playButton;
    public final ProgressBar progressBar;
    public final TextView durationText;
    public final AudioPlaybackManager player;
    /** The play/pause control and the bubble that a click downloads a missing file from. */
    public final View playbackControl;
    public final View voiceContainer;
    public final FileViewProcessor fileViewProcessor;
    public boolean isPlaying;
    public ValueAnimator progressAnimator;
    public String fileUrl;
    public String fileType;
    public long fileRowId = -1L;
    public long messageRowId = -1L;

    public ConsumerVoiceViewHolder(View itemView) {
        super(itemView, MessageType.CONSUMER_VOICE);
        playButton = itemView.findViewById(ViewIds.lpui_voice_play_pause_button);
        progressBar = itemView.findViewById(ViewIds.lpui_voice_play_progress_bar);
        durationText = itemView.findViewById(ViewIds.lpui_voice_duration_text_view);
        player = MainComponent.getInstance().audioPlaybackManager;
        playbackControl = playButton;
        voiceContainer = itemView.findViewById(ViewIds.lpui_voice_bubble);
        fileViewProcessor = new FileViewProcessor(this, itemView, MessageType.CONSUMER_VOICE, 2);
    }

    /**
     * Binds the row's voice file: one on the device plays with the play button, one not yet
     * downloaded shows the download icon and downloads when the bubble is clicked.
     */
    public void bindVoiceFile(MessageItem item) {
        MessageFile file = item.file;
        messageRowId = item.message.rowId;
        fileRowId = file != null ? file.rowId : -1L;
        fileUrl = file != null ? file.swiftPath : null;
        fileType = file != null ? file.fileType : null;
        String localPath = file != null ? file.localUrl : null;
        voiceContainer.setOnClickListener(null);
        if (TextUtils.isEmpty(localPath)) {
            fileViewProcessor.applyUploadLoadStatus(LoadStatus.NOT_STARTED);
        } else {
            fileViewProcessor.resetProgressState();
            fileViewProcessor.fileStatusView.setVisibility(View.GONE);
            playButton.setOnClickListener(new ClickActionListener(this, localPath, 4));
        }
    }

    /** Playback started: the bar runs from 0 to the clip's duration (ms). */
    public void onPlaybackStarted(int duration) {
        isPlaying = true;
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        progressBar.setMax(duration);
        durationText.setText(String.format(java.util.Locale.US, "%d:%02d", duration / 60000, duration / 1000 % 60));
        progressAnimator = ValueAnimator.ofInt(0, duration);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        progressAnimator.start();
    }

    /** Playback ended or was stopped: the bar goes back to the start. */
    public void onPlaybackStopped() {
        isPlaying = false;
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        playButton.setImageResource(android.R.drawable.ic_media_play);
        progressBar.setProgress(0);
        player.audioHelper.removePlaying(this);
    }

    /** Stops this message's playback. */
    public void stopPlayback() {
        player.stopIfPlaying();
        onPlaybackStopped();
    }

    @Override
    public void stopPlaying() {
        stopPlayback();
    }
}
