/*
 * Maps a file's load status onto a row's status icon, its animations and the voice play button.
 * applyBundle reads the row id, URLs, file type and a status ordinal from a Bundle. It takes the
 * upload path when there is neither a local file nor a full image, and the download path
 * otherwise. Both paths switch on the LoadStatus ordinal and leave the in-progress and idle states
 * to the subclass's showProgressIndicator and showDownloadIcon, while resetProgressState clears
 * any running animation. In the upload path, ordinals 0 and 7 require this instance to be a
 * FileViewProcessor.
 */
package chat.consumer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.callbacks.Logger2;
import app.dimens.AnimResIds;
import app.dimens.ImageResIds;
import app.dimens.ViewIds;
import app.messages.MessageType;
import loading.LoadStatus;
import app.live2.MarketUtils;

public abstract class DownloadableFileViewProcessor {

    private static final String LOG_TAG = "AmsDownloadableFileViewProcessor";

    /**
     * Status icon found once in the constructor; every method below reads its animation and logs
     * its hash code.
     */
    public ImageView fileStatusView;

    /**
     * Row view that is searched again for the voice play/pause button whenever the type is
     * CONSUMER_VOICE.
     */
    public View rowView;
    /**
     * Message type of the row; voice rows also toggle the play/pause button and get voice-specific
     * icons.
     */
    public MessageType consumerType;
    /**
     * -1 until a bundle supplies a row id.
     */
    public long fileRowId = -1L;
    public String localUrl;
    public String fileType;
    public String previewUrl;

    public DownloadableFileViewProcessor(View rowView, MessageType messageItemType) {
        this.rowView = rowView;
        fileStatusView = rowView.findViewById(ViewIds.lpui_message_status_image);
        consumerType = messageItemType;
        Logger2.instance.debug(LOG_TAG, fileStatusView.hashCode() + " ctor AmsConsumerFileViewHolder. holder hashcode: " +
                this.hashCode());
    }

    public final void applyBundle(final Bundle bundle) {

        // The current value is the default, so a bundle without the key keeps the existing id.
        fileRowId = bundle.getLong("EXTRA_FILE_ROW_ID", fileRowId);

        // Unlike fileRowId, these strings reset to null when their keys are absent.
        localUrl = bundle.getString("EXTRA_LOCAL_URL", null);
        previewUrl = bundle.getString("EXTRA_PREVIEW", null);
        fileType = bundle.getString("EXTRA_FILE_TYPE", null);

        // -1 means the bundle carries no status, and the view is then left untouched.
        int loadStatusOrdinal = bundle.getInt("EXTRA_LOAD_STATUS", -1);
        if (loadStatusOrdinal > -1) {
            boolean hasFullImage = bundle.getBoolean("EXTRA_FULL_IMAGE_EXISTS", false);
            // The ordinal indexes LoadStatus.values() directly, so a value at or above the enum's
            // size throws ArrayIndexOutOfBoundsException.
            LoadStatus loadStatus = LoadStatus.values()[loadStatusOrdinal];
            // Example: a null localUrl with no full image takes the upload path. An empty localUrl
            // with a full image present takes the download path.
            if (TextUtils.isEmpty(localUrl) && hasFullImage == false) {
                boolean hasPreviewImage = bundle.getBoolean("EXTRA_PREVIEW_IMAGE_EXISTS", false);
                // An image row with no preview URL and no preview image gets no status applied.
                // Document and voice rows always get one.
                if (!TextUtils.isEmpty(previewUrl) || hasPreviewImage ||
                        consumerType == MessageType.CONSUMER_DOCUMENT|| consumerType == MessageType.CONSUMER_VOICE) {
                    applyUploadLoadStatus(loadStatus);
                }
            } else {
                applyDownloadLoadStatus(loadStatus);
            }
        }
    }

    public final void applyUploadLoadStatus(LoadStatus loadStatus) {
        Logger2.instance.debug(LOG_TAG, fileStatusView.hashCode() + " applyLoadStatusForUploadFlow " + loadStatus);
        // The switch uses ordinals rather than constants, so reordering LoadStatus changes which
        // state each case handles.
        switch (loadStatus.ordinal()) {
            case 0:
            case 7:
                {
                    // Statuses 0 and 7 require this object to be a FileViewProcessor.
                    FileViewProcessor task = (FileViewProcessor) this;
                    // View types 0 and 1 both reset and show the download icon on the consumer
                    // file holder's file info. Every other view type is treated as a voice holder.
                    switch (task.viewType) {
                        case 0:
                            ((ConsumerFileViewHolder) task.holder).fileInfo.resetProgressState();
                            ((ConsumerFileViewHolder) task.holder).fileInfo.fileStatusView.setVisibility(View.VISIBLE);
                            ((ConsumerFileViewHolder) task.holder).fileInfo.fileStatusView.setImageResource(ImageResIds.lpmessaging_ui_image_download);
                            return;
                        case 1:
                            ((ConsumerFileViewHolder) task.holder).fileInfo.resetProgressState();
                            ((ConsumerFileViewHolder) task.holder).fileInfo.fileStatusView.setVisibility(View.VISIBLE);
                            ((ConsumerFileViewHolder) task.holder).fileInfo.fileStatusView.setImageResource(ImageResIds.lpmessaging_ui_image_download);
                            return;
                        default:
                            {
                                // For voice, the playback control is hidden and the voice download
                                // icon is shown. The container's click listener is replaced with a
                                // VoiceDownloadClickListener built from the holder's URL, row ids
                                // and file type.
                                task.resetProgressState();
                                task.fileStatusView.setVisibility(View.VISIBLE);
                                ((ConsumerVoiceViewHolder) task.holder).playbackControl.setVisibility(View.INVISIBLE);
                                task.fileStatusView.setImageResource(ImageResIds.lpmessaging_ui_voice_download);
                                ConsumerVoiceViewHolder voiceHolder = (ConsumerVoiceViewHolder) task.holder;
                                String fileUrl = voiceHolder.fileUrl;
                                long voiceFileRowId = voiceHolder.fileRowId;
                                long messageRowId = voiceHolder.messageRowId;
                                String voiceFileType = voiceHolder.fileType;
                                voiceHolder.voiceContainer.setOnClickListener(
                                        new VoiceDownloadClickListener(voiceHolder, fileUrl, voiceFileRowId, messageRowId, voiceFileType));
                                return;
                            }
                    }
                }
            // Reached only for ordinals 1 to 4, because every branch of the 0/7 block returns.
            case 1:
            case 2:
            case 3:
            case 4:
                showProgressIndicator();
                break;
            case 5:
                showDownloadIcon();
                break;
            case 6:
                // Ordinal 6 clears any animation and shows the voice download icon for voice rows,
                // or the error icon otherwise. Voice rows then hide the play/pause button again,
                // since resetProgressState has just made it visible.
                resetProgressState();
                fileStatusView.setVisibility(View.VISIBLE);

                MessageType messageItemType = consumerType;
                fileStatusView.setImageResource((messageItemType == MessageType.CONSUMER_VOICE) ?
                        ImageResIds.lpmessaging_ui_voice_download : ImageResIds.lpmessaging_ui_image_error_download);

                if (consumerType == MessageType.CONSUMER_VOICE)
                {
                    rowView.findViewById(ViewIds.lpui_voice_play_pause_button).setVisibility(View.INVISIBLE);
                }
                break;
            // Ordinal 7 is handled above; higher ordinals leave the view untouched.
            default:
                break;
        }
    }

    public final void applyDownloadLoadStatus(LoadStatus loadStatus) {

        Logger2.instance.debug(LOG_TAG, fileStatusView.hashCode() + " applyLoadStatusForUploadFlow " + loadStatus);

        // Hidden before the switch, so ordinal 6 and any ordinal above it leave the icon hidden.
        // For ordinals 0 to 5 the subclass methods decide its visibility.
        fileStatusView.setVisibility(View.INVISIBLE);
        switch (loadStatus.ordinal()) {
            case 0:
            case 5:
                showDownloadIcon();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                showProgressIndicator();
                break;
            case 6:
                resetProgressState();
                break;
            default:
                break;
        }
    }

    public final void startFailedAnimation() {

        Logger2.instance.debug(LOG_TAG, fileStatusView.hashCode() + " startFailedAnimation mFileStatusView.getAnimation() = " +
                (fileStatusView.getAnimation()));

        // Runs only when no animation is attached, so repeated calls do not restart the bounce.
        // The icon is switched to voice download before the animation starts.
        if (fileStatusView.getAnimation() == null) {
            Animation echoFade = AnimationUtils.loadAnimation(fileStatusView.getContext(), AnimResIds.lpmessaging_ui__voice_right_left_bounce);
            fileStatusView.setImageResource(ImageResIds.lpmessaging_ui_voice_download);
            fileStatusView.startAnimation(echoFade);
        }
    }

    public final void startProgressBar() {

        Logger2.instance.debug(LOG_TAG, fileStatusView.hashCode() + " startProgressBar mFileStatusView.getAnimation() = " +
                (fileStatusView.getAnimation()));

        // The same guard applies: an animation already running, such as the bounce, keeps the
        // progress image from replacing it.
        if (fileStatusView.getAnimation() == null) {
            MarketUtils.setAnimatedImage(
                    fileStatusView,
                    ImageResIds.lpmessaging_ui_voice_progress_bar);
        }
    }

    /**
     * Shows the in-progress state; called for ordinals 1 to 4 in both paths.
     */
    public abstract void showProgressIndicator();

    /**
     * Shows the idle download state; called for ordinal 5 in both paths and ordinal 0 in the
     * download path.
     */
    public abstract void showDownloadIcon();

    public final void resetProgressState() {

        Logger2.instance.debug(LOG_TAG, fileStatusView.hashCode() + " startProgressBar mFileStatusView.getAnimation() = " +
                (fileStatusView.getAnimation()));

        // Clearing the animation lets the next startFailedAnimation or startProgressBar call pass
        // its null check and run.
        if (fileStatusView.getAnimation() != null) {
            fileStatusView.clearAnimation();
        }
        // Voice rows get their play/pause button back whenever progress is reset.
        if (consumerType == MessageType.CONSUMER_VOICE)
        {
            rowView.findViewById(ViewIds.lpui_voice_play_pause_button).setVisibility(View.VISIBLE);
        }
    }
}
