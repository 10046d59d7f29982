/*
 * Single-method listener that receives an integer attachment download progress value.
 */
package com.evtario.sportpesa.commonmodule.mvp.splash;

public interface DownloadCallback {

    void onAttachmentDownloadUpdate(int progress);
}
