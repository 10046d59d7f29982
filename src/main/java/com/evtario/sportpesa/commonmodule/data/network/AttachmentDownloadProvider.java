package com.evtario.sportpesa.commonmodule.data.network;

import attachment.AttachmentListener;

/**
 * Hands the APK download's progress, which DownloadProgressInterceptor's ProgressResponseBody
 * reports, on to the screen that set itself as listener (the update screen's presenter).
 */
public class AttachmentDownloadProvider implements AttachmentDownloadListener {
    private AttachmentListener listener;

    @Override
    public void setAttachmentListener(AttachmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachmentDownloadUpdate(int percentage) {
        if (listener != null) {
            listener.onAttachmentDownloadUpdate(percentage);
        }
    }

    // The listener is told of progress only; the end of the download reaches it through the
    // download call's own subscriber.
    @Override
    public void onAttachmentDownloadedSuccess() {
    }

    @Override
    public void onAttachmentDownloadedError() {
    }

    @Override
    public void onAttachmentDownloadedFinished() {
    }
}
