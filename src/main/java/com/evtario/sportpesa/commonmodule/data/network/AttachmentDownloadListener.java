/*
 * Callback contract for an attachment download: a listener setter, progress in percent, and
 * success, error and finished notifications.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import attachment.AttachmentListener;

public interface AttachmentDownloadListener {

    void setAttachmentListener(AttachmentListener listener);

    void onAttachmentDownloadUpdate(int percentage);

    void onAttachmentDownloadedSuccess();

    void onAttachmentDownloadedError();

    void onAttachmentDownloadedFinished();
}
