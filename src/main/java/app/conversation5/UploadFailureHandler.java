package app.conversation5;

import app.callbacks.Logger2;
import app.conversation.FlowCodes;
import app.text.StringUtils;
import upload.BaseUploadTask;

/**
 * Ends an upload, either removing it or reporting the failure. The callback registered under
 * requestId is notified once, then dropped.
 */
public final class UploadFailureHandler {
  public final FileSharingManager manager;
  public final String tag;
  public final int requestId;
  /** The upload's request number, as the success step (androidx.emoji2.text.TwoArgumentTask kind 7) gets it. */
  public final Object uploadKey;
  /** Runs the end of an upload on the file manager's thread. */
  public final java.util.concurrent.Executor executor;

  /** The upload succeeded: it is removed, its callback hears of it once, the next transfer may start. */
  public final void onUploadSucceeded(BaseUploadTask task) {
    Logger2.instance.debug("FileSharingManager", "onUploadSucceeded: request " + requestId);
    manager.activeUploads.remove(task);
    if (manager.responseCallbacks.get(requestId) != null) {
      manager.responseCallbacks.get(requestId).onSuccess();
      manager.responseCallbacks.remove(requestId);
    }
    manager.update();
  }

  public final void onUploadFailed(BaseUploadTask task, Throwable throwable) {
    Logger2 logger = Logger2.instance;
    FlowCodes.logAppended(StringUtils.builder("get: "), requestId, logger, "FileSharingManager");
    manager.activeUploads.remove(task);
    // A missing callback is skipped, so a repeated failure for the same request notifies nobody
    // twice.
    if (manager.responseCallbacks.get(requestId) != null) {
      manager.responseCallbacks.get(requestId).onFailure(throwable);
      manager.responseCallbacks.remove(requestId);
    }
    manager.update();
    logger.warning(
        "FileSharingManager",
        "onUploadFailed: Upload Failed!. exception = "
            + throwable.getMessage()
            + task.getRemoteId());
  }

  public UploadFailureHandler(FileSharingManager manager, String tag, int requestId) {
    this.manager = manager;
    this.tag = tag;
    this.requestId = requestId;
    this.uploadKey = requestId;
    this.executor = command -> manager.handler.post(command);
  }
}
