package chat.consumer.view;

import android.view.View;

import app.dimens.ImageResIds;
import app.messages.MessageType;

/**
 * The file part of a consumer's file, photo or voice message row: its file details (restored from
 * the row's bundle) and the status icon. viewType tells the row apart: 0 photo, 1 file, 2 voice.
 */
public final class FileViewProcessor extends DownloadableFileViewProcessor {
    public final Object holder;
    public final int viewType;

    public FileViewProcessor(Object holder, View rowView, MessageType messageType, int viewType) {
        super(rowView, messageType);
        this.holder = holder;
        this.viewType = viewType;
    }

    @Override
    public void showProgressIndicator() {
        fileStatusView.setVisibility(View.VISIBLE);
        startProgressBar();
    }

    @Override
    public void showDownloadIcon() {
        resetProgressState();
        fileStatusView.setVisibility(View.VISIBLE);
        fileStatusView.setImageResource(consumerType == MessageType.CONSUMER_VOICE
                ? ImageResIds.lpmessaging_ui_voice_download : ImageResIds.lpmessaging_ui_image_download);
    }
}
