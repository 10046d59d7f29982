/*
 * Reports a consumer's file send to the AppContainer, keyed by file key. Success marks the key as
 * succeeded and logs the file type. Failure logs the error, shows a toast and marks the key as
 * failed. Kind 0 picks the failure path that tells an unsupported file type apart.
 */
package app.conversation5;

import app.callbacks.Logger2;
import app.infra.SdkInfra;
import app.resources.StringResources;
import messaging.support.AppContainer;
import upload.FileType;

public final class FileSendCallback implements SendCallback {
  public final int kind;

  public final FileSharingManager manager;

  public final AppContainer sender;

  public final String fileKey;

  public final FileType fileType;

  public FileSendCallback(
      FileSharingManager manager,
      AppContainer sender,
      String fileKey,
      FileType fileType,
      int kind) {
    this.kind = kind;
    this.manager = manager;
    this.sender = sender;
    this.fileKey = fileKey;
    this.fileType = fileType;
  }

  @Override
  public final void onSuccess() {
    sender.markSucceeded(fileKey);
    Logger2.instance.info("FileSharingManager", "Consumer successfully sent file. Type: " + fileType);
    SdkInfra mgr = SdkInfra.instance;
    if (mgr.isReady()) {
      mgr.getLogger();
    }
  }

  @Override
  public final void onFailure(Throwable exception) {
    switch (kind) {
      case 0:
        Logger2.instance.error(
            "FileSharingManager", 156, "Failed to send file. Type: " + fileType + ". Reason: ", exception);

        // The match is on the exact message text, so a null or different message gets the generic
        // upload-failed toast.
        if ("This file type is not supported".equals(exception.getMessage())) {
          FileSharingManager.showToast(manager, StringResources.lp_failed_file_type_not_supported);
        } else {
          FileSharingManager.showToast(manager, StringResources.lp_failed_upload_toast_message);
        }
        sender.markFailed(fileKey);
        return;
      // Any kind other than 0 always shows the generic toast and logs with code 157 instead of
      // 156.
      default:
        Logger2.instance.error(
            "FileSharingManager", 157, "Failed to send file. Type: " + fileType + ". Reason: ", exception);
        FileSharingManager.showToast(manager, StringResources.lp_failed_upload_toast_message);
        sender.markFailed(fileKey);
        return;
    }
  }
}
