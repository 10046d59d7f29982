/*
 * Acts as the result listener for three asynchronous steps, picked by kind. Kind 1 receives the
 * generated download Uri for a FileDownloadTask and starts the Swift download. Kind 0 receives the
 * downloaded bytes, saves them and records the local path. Any other kind handles the reply to a
 * cobrowse cancel request. Successes go to onSuccess and failures reach handleException through
 * onError, and both skip file work once the task is FAILED.
 */
package app.conversation5;

import android.net.Uri;
import android.text.TextUtils;

import com.evdedex.messaging.background.DownloadFileTask$SwiftException;

import app.callbacks.Logger2;
import app.infra.Listener;
import app.messages.DbWriteTask;
import app.messages.FileTable;
import app.dispatch.TaskDispatcher;
import messaging.support.AppContainer;
import app.core.MainComponent;
import model.QueryParams;
import app.database.Observable;
import styling.ResourceUtils;

public final class DownloadCallback implements Listener {
  public final int kind;
  public final Object owner;

  @Override
  public final void onSuccess(Object arg) {
    switch (kind) {
      case 0:
        {
          byte[] closureResponse = (byte[]) arg;
          FileDownloadTask task = (FileDownloadTask) owner;
          // A task already marked FAILED ignores late results. TOKEN_EXPIRED is not FAILED, so
          // those results still proceed.
          if (!FileDownloadTask.isFailed(task)) {
            Logger2.instance.debug(
                "DownloadFileTask" + Thread.currentThread(),
                "Downloading from swift succeeded! saving file");

            // The concrete FileDownloadTask's saveToFile writes the bytes and returns the path
            // stored in the file table below.
            final String localPath = task.saveToFile(closureResponse);
            MainComponent mainComponent =
                (MainComponent) AppContainer.getInstance().target;
            FileTable fileTable = mainComponent.fileTable;
            long closureFileRowId = task.fileRowId;
            Observable dbTask =
                new Observable(new DbWriteTask(fileTable, localPath, closureFileRowId, 0));
            // This chains to a TaskDispatcher of kind 1 once the local path is stored in the
            // file table.
            dbTask.callback = new TaskDispatcher(this, localPath, 1);
            dbTask.execute();
          }
          break;
        }
      case 1:
        {
          Uri uri = (Uri) arg;
          FileDownloadTask task = (FileDownloadTask) owner;
          // The Uri's path becomes the task's local path before the download starts, because
          // startDownload hands task.localPath to SwiftTask.
          task.localPath = uri.getPath();

          MainComponent mainComponent =
              (MainComponent) AppContainer.getInstance().target;
          FileTable fileTable = mainComponent.fileTable;
          // The file row is updated even when the task has failed; only the download itself is
          // skipped.
          fileTable.updateLocalPath(task.fileRowId, task.localPath);
          if (!FileDownloadTask.isFailed(task)) {
            QueryParams source = new QueryParams(uri);
            // Starts the byte download, whose result comes back to a new DownloadCallback of kind
            // 0.
            FileDownloadTask.startDownload(task, source);
          }
          break;
        }
      default:
        {
          String response = (String) arg;
          // Only an empty or null reply is reported; any other content is accepted without further
          // checks.
          if (TextUtils.isEmpty(response)) {
            Logger2.instance.error(
                "CoBrowseManager",
                345,
                "Received empty response from server for cancel cobrowse");
          }
        }
    }
  }

  public final void handleException(Exception exception) {
    switch (kind) {
      case 0:
        {
          FileDownloadTask task = (FileDownloadTask) owner;
          if (!FileDownloadTask.isFailed(task)) {
            Logger2.instance.warning(
                "DownloadFileTask", "failed to Download from swift ", exception);
            // Wrapping the error in SwiftException lets handleFailure retry when the wrapped cause
            // is an expired token.
            task.handleFailure(new DownloadFileTask$SwiftException(exception));
          }
          break;
        }
      case 1:
        {
          FileDownloadTask task = (FileDownloadTask) owner;
          if (!FileDownloadTask.isFailed(task)) {
            // Expired auth is passed unwrapped, so handleFailure takes its direct auth branch.
            // Anything else is wrapped with a "failed to generate url." message and ends the
            // download as a normal failure.
            if (ResourceUtils.isAuthExpired(exception)) {
              task.handleFailure(exception);
            } else {
              task.handleFailure(new Exception("failed to generate url. " + exception.toString()));
            }
          }
          break;
        }
      default:
        {
          // A null exception is ignored silently.
          if (exception != null) {
            Logger2.instance.error(
                "CoBrowseManager",
                345,
                "Failed to send cancel CoBrowse request.",
                exception);
          }
        }
    }
  }

  @Override
  public final void onError(Throwable throwable) {
    // Every Throwable is cast to Exception before it is handled by kind.
    handleException((Exception) throwable);
  }

  public DownloadCallback(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
