/*
 * Reports one file download's outcome to the container, keyed by file id. Success marks the id as
 * succeeded. Failure logs the error, shows the failed-download toast through the
 * FileSharingManager, and marks the id as failed.
 */
package app.conversation5;

import app.callbacks.Logger2;
import app.resources.StringResources;
import messaging.support.AppContainer;

public final class FileDownloadListener implements FileOperationListener {
  public final FileSharingManager manager;
  public final AppContainer coordinator;

  public final String fileId;

  public FileDownloadListener(FileSharingManager manager, AppContainer coordinator, String key) {
    this.manager = manager;
    this.coordinator = coordinator;
    this.fileId = key;
  }

  @Override
  public final void onSuccess() {
    coordinator.markSucceeded(fileId);
  }

  @Override
  public final void onFailure(Throwable exception) {
    Logger2.instance.error("FileSharingManager", 154, "onFailedDownload", exception);
    FileSharingManager.showToast(manager, StringResources.lp_failed_download_toast_message);
    coordinator.markFailed(fileId);
  }
}
