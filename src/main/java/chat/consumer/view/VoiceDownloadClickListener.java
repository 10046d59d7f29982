/*
 * Starts the download of one voice message's file when its row is clicked: the row's file view
 * switches to its progress indicator, then MainComponent downloads the voice file by its URL, tied
 * to the message row and the file row so the finished file can be matched back to them.
 */
package chat.consumer.view;

import android.view.View;

import app.core.MainComponent;
import upload.FileType;

/** Downloads a voice message that is not on the device yet, when its row is clicked. */
public final class VoiceDownloadClickListener implements View.OnClickListener {
    public final ConsumerVoiceViewHolder holder;
    public final String fileUrl;
    public final long fileRowId;
    public final long messageRowId;
    public final String fileType;

    public VoiceDownloadClickListener(ConsumerVoiceViewHolder holder, String fileUrl, long fileRowId, long messageRowId, String fileType) {
        this.holder = holder;
        this.fileUrl = fileUrl;
        this.fileRowId = fileRowId;
        this.messageRowId = messageRowId;
        this.fileType = fileType;
    }

    @Override
    public void onClick(View view) {
        MainComponent component = MainComponent.getInstance();
        // The progress indicator is shown before the download is asked for, so the row shows
        // progress from the moment of the click.
        holder.fileViewProcessor.showProgressIndicator();
        component.downloadFile(FileType.VOICE, component.brandId, component.brandId, fileUrl, messageRowId, fileRowId, null);
    }
}
