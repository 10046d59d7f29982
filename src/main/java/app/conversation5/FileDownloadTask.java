/*
 * Base for one file download, run as a chain of asynchronous steps whose status is saved on every
 * change. generateUrl obtains a download URL, either through SwiftTask or through a socket
 * FileUrlRequest. DownloadCallback kind 1 then stores the path and calls startDownload, and kind 0
 * hands the bytes to the subclass's saveToFile. handleFailure sets FAILED or TOKEN_EXPIRED, and
 * with a session attached it either retries through the FileSharingManager or drops the download
 * and tells its listener.
 */
package app.conversation5;

import com.evdedex.infra.network.http.HttpException;
import com.evdedex.messaging.background.DownloadFileTask$SwiftException;

import java.util.List;

import app.callbacks.Logger2;
import app.chat.ui.DbUpdateTask;
import app.messages.Conversation;
import app.messages.FileTable;
import app.socket.SocketManager;
import messaging.support.AppContainer;
import app.core.MainComponent;
import headers.HeaderList;
import app.handlers.PreviewOwner;
import model.QueryParams;
import requests.FileUrlRequest;
import session.FileSharingSession;
import status.DownloadStatus;
import swift.SwiftTask;
import upload.PendingUploadTask;
import styling.ResourceUtils;

public abstract class FileDownloadTask {
  public PendingUploadTask fileInfo;
  public String localPath;
  public long fileRowId;
  public FileSharingSession session;
  /**
   * Status moves from NOT_STARTED to REQUESTING_URL to DOWNLOADING, and to FAILED or TOKEN_EXPIRED
   * on error. DownloadCallback only checks for FAILED.
   */
  public DownloadStatus status = DownloadStatus.NOT_STARTED;

  public FileDownloadTask(PendingUploadTask fileInfo) {
    this.fileInfo = fileInfo;
    // The row id starts as the upload info's conversationRowId. A value of -1 sends status writes
    // down the chat store path in setStatus.
    this.fileRowId = fileInfo.conversationRowId;
  }

  /**
   * Writes the buffer to local storage and returns its path, which DownloadCallback stores in the
   * file table.
   */
  public abstract String saveToFile(byte[] buffer);

  /**
   * Requires task.localPath to be set already, as DownloadCallback kind 1 does. The bytes come
   * back to a DownloadCallback of kind 0.
   */
  public static void startDownload(FileDownloadTask task, QueryParams source) {
    Logger2.instance.debug("DownloadFileTask" + Thread.currentThread(), "Downloading from swift..");

    task.setStatus(DownloadStatus.DOWNLOADING);
    PendingUploadTask info = task.fileInfo;
    SwiftTask swiftTask =
        new SwiftTask(
            (String) info.domain,
            task.localPath,
            source,
            ((HeaderList) info.headers).values,
            new DownloadCallback(task, 0));
    swiftTask.execute();
  }

  /**
   * This is the fallback for setStatus when fileRowId is -1, and the status itself is not written
   * on this path.
   */
  public final void updateDatabase() {
    MainComponent c = (MainComponent) AppContainer.getInstance().target;
    c.chatStore
        .updateFileRowId(fileInfo.messageRowId, fileInfo.conversationRowId)
        .execute();
  }

  public static boolean isFailed(FileDownloadTask obj) {
    return obj.status == DownloadStatus.FAILED;
  }

  public final void handleFailure(Throwable throwable) {
    Logger2.instance.debug("DownloadFileTask", "onDownloadFailed. ", throwable);
    // The status is set before the session check, so it is recorded even for a task that has no
    // session.
    if (ResourceUtils.isAuthExpired(throwable)) {
      setStatus(DownloadStatus.TOKEN_EXPIRED);
    } else {
      setStatus(DownloadStatus.FAILED);
    }

    // Without a session there is no manager to retry or notify, so nothing else happens, not even
    // the warning at the end.
    if (session == null) {
      return;
    }

    FileSharingManager manager = (FileSharingManager) session.manager;
    // Auth expiry is retried against the conversation, whether the cause is wrapped or direct. A
    // wrapped error whose cause is something else notifies the listener like any other failure.
    if (throwable instanceof DownloadFileTask$SwiftException
        && ResourceUtils.isAuthExpired(throwable.getCause())) {
      DownloadFileTask$SwiftException exc = (DownloadFileTask$SwiftException) throwable;
      // The conversation is read synchronously on the calling thread before the retry.
      Conversation conversation =
          (Conversation)
              manager
                  .component
                  .conversationStore
                  .getConversation((String) session.brandId, (String) session.targetId)
                  .executeSync();
      FileSharingManager.retryWithConversation(manager, exc, conversation, this);
    } else if (ResourceUtils.isAuthExpired(throwable)) {
      // Any auth-expired throwable that arrives unwrapped must be an HttpException, because it is
      // cast to one before the retry.
      HttpException exc = (HttpException) throwable;
      Conversation conversation =
          (Conversation)
              manager
                  .component
                  .conversationStore
                  .getConversation((String) session.brandId, (String) session.targetId)
                  .executeSync();
      FileSharingManager.retryWithConversation(manager, exc, conversation, this);
    } else {
      // On a final failure, the task leaves the active downloads and its listener is told. The
      // listener is then removed, and update() is called on the manager.
      manager.activeDownloads.remove(this);
      manager.downloadListeners.get(session.requestKey, null)
          .onFailure(throwable);
      manager.downloadListeners.remove(session.requestKey);
      manager.update();
    }
    Logger2.instance.warning(
        "FileSharingManager", "onDownloadFailed: Download Failed!. exception = ", throwable);
  }

  public final void setStatus(DownloadStatus status) {
    this.status = status;
    Logger2.instance.debug(
        "DownloadFileTask" + Thread.currentThread(),
        "set file status: " + status + " mFileRowId = " + fileRowId);
    // With a known row, the status write is submitted through ResourceUtils, with a PreviewOwner
    // of kind 13 as its callback.
    if (fileRowId != -1) {
      MainComponent c = (MainComponent) AppContainer.getInstance().target;
      FileTable fileTable = c.fileTable;
      long rowId = fileRowId;
      DownloadStatus s = this.status;
      PreviewOwner callback = new PreviewOwner(this, 13);
      ResourceUtils.submit(new DbUpdateTask(fileTable, s, rowId, callback));
    } else {
      updateDatabase();
    }
  }

  /**
   * tokenValid chooses the route: true builds the URL request locally with SwiftTask, false sends
   * a FileUrlRequest over the socket. Both routes set REQUESTING_URL first.
   */
  public final void generateUrl(boolean tokenValid) {
    if (tokenValid) {
      setStatus(DownloadStatus.REQUESTING_URL);

      String filename = fileInfo.fileName;
      // A missing name fails after REQUESTING_URL was already set, so the status goes straight on
      // to FAILED.
      if (filename == null || filename.isEmpty()) {
        handleFailure(new IllegalArgumentException("File name is missing"));
        return;
      }
      // Only the last path segment is sent, so "docs/2/report.pdf" becomes "report.pdf".
      if (filename.contains("/")) {
        filename = filename.substring(filename.lastIndexOf("/") + 1);
      }
      MainComponent c = (MainComponent) AppContainer.getInstance().target;
      SwiftTask task =
          new SwiftTask(
              c, (String) fileInfo.brandId, fileInfo.mimeType, filename, new DownloadCallback(this, 1));
      task.execute();
    } else {
      setStatus(DownloadStatus.REQUESTING_URL);
      Logger2.instance.debug("DownloadFileTask" + Thread.currentThread(), "generateUrlRunnable");
      MainComponent c = (MainComponent) AppContainer.getInstance().target;
      // The socket route sends fileInfo.fileName as it is, without the empty check or path
      // stripping of the other route.
      SocketManager.getInstance()
          .sendRequest(
              new FileUrlRequest(
                  c,
                  (String) fileInfo.brandId,
                  fileInfo.fileName,
                  new AppContainer(this)));
    }
  }
}
