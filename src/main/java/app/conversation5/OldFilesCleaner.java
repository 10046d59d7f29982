/*
 * Trims the locally stored files of one target down to a history limit. The instance built with a
 * FileSharingManager receives the current count of stored local paths. When that count passes the
 * limit, it builds a second instance over the FileTable whose query returns the oldest surplus
 * paths, then sends them to the manager in a message. The second instance also serves as a
 * DbCommandSource through call().
 */
package app.conversation5;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callbacks.Logger2;
import app.conversation.FlowCodes;
import app.messages.FileTable;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.ui.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class OldFilesCleaner implements ResultCallback, DbCommandSource {
  public final Object manager;
  public final String fileTypeString;
  public final String targetId;
  /**
   * This is the history limit in the manager instance and the number of rows to fetch in the
   * FileTable instance.
   */
  public final int keepCount;

  @Override
  public final void onResult(Object arg) {
    FileSharingManager closureSharingManager = (FileSharingManager) manager;
    String closureFileTypeString = fileTypeString;
    int closureKeepHistoryLimit = keepCount;
    String closureTargetId = targetId;
    final Integer numberOfLocalUrlsInDB = (Integer) arg;
    Logger2.instance.debug(
        "FileSharingManager",
        "removeMultipleOlderFiles: number of localUrl exist in DB: "
            + numberOfLocalUrlsInDB
            + " (fileTypeString = "
            + closureFileTypeString
            + ")");
    // Nothing happens at or below the limit. For example, 12 stored paths with a limit of 10 gives
    // 2 files to remove.
    if (numberOfLocalUrlsInDB > closureKeepHistoryLimit) {
      FileTable mDBTask = ((MainComponent) AppContainer.getInstance().target).fileTable;
      int closureFilesAboveLimit = numberOfLocalUrlsInDB - closureKeepHistoryLimit;
      OldFilesCleaner oldPathPullTask =
          new OldFilesCleaner(
              mDBTask, closureTargetId, closureFileTypeString, closureFilesAboveLimit);

      new Handler(Looper.getMainLooper());
      // The query runs synchronously here, on whatever thread delivered this result.
      ArrayList<String> filesToRemove = (ArrayList<String>) oldPathPullTask.query();
      Logger2.instance.debug(
          "FileSharingManager",
          "removeMultipleOlderFiles: going to remove older files: " + filesToRemove);

      Message message = Message.obtain();
      Bundle data = new Bundle();
      message.arg1 = 5;
      data.putStringArrayList("uriList", filesToRemove);
      data.putString("targetId", closureTargetId);
      message.setData(data);
      closureSharingManager.sendMessage(message, 0);
    }
  }

  @Override
  public final Object call() {
    return query();
  }

  /**
   * Returns at most keepCount local paths, oldest first. A null cursor or no matching rows gives
   * an empty list.
   */
  public final Object query() {
    FileTable fileTable = (FileTable) manager;
    // Built with the target id in fileTypeString and the file type list in targetId.
    String closureTargetId = fileTypeString;
    String fileTypes = targetId;
    int historyLimit = keepCount;
    List<String> oldestFilesLocalPathList = new ArrayList<>();

    StringBuilder query = new StringBuilder();
    query.append("select ");
    query.append("localUrl");
    query.append(" from ");
    query.append("files");
    query.append(", ");
    query.append("messages");
    query.append(", ");
    query.append("dialogs");
    query.append(" where ");
    query.append("dialogs");
    query.append(".");
    query.append("target_id");
    query.append("=");
    // The target id is escaped and quoted as a SQL literal.
    query.append(DatabaseUtils.sqlEscapeString(String.valueOf(closureTargetId)));
    query.append(" and ");
    query.append("localUrl");
    // Rows with an empty localUrl are left out, so only files still stored locally are counted.
    query.append(" <> '' ");
    // fileTypes goes into the IN list as written. It must already be SQL text, such as quoted
    // lowercase types separated by commas, to match LOWER(fileType), and null drops the type
    // filter.
    if (fileTypes != null) {
      query.append(" and LOWER(");
      query.append("files");
      query.append(".");
      query.append("fileType");
      query.append(") in (");
      query.append(fileTypes);
      query.append(") ");
    }
    // These two joins link each file to its message and each message to its dialog, so only files
    // in this target's dialogs are returned.
    query.append(" and ");
    query.append("dialogs");
    query.append(".");
    query.append("dialog_id");
    query.append("=");
    query.append("messages");
    query.append(".");
    query.append("dialogId");
    query.append(" and ");
    query.append("files");
    query.append(".");
    query.append("relatedMessageRowID");
    query.append("=");
    query.append("messages");
    query.append(".");
    query.append("_id");
    // The default ascending order puts the oldest localUrlTimestamp first, so the limit keeps the
    // oldest rows.
    query.append(" order by ");
    query.append("localUrlTimestamp");
    query.append(" limit ");
    query.append(historyLimit);
    query.append(";");

    FlowCodes.logJoined("query: ", query.toString(), Logger2.instance, "AmsFiles");

    Cursor cursor = fileTable.database.rawQuery(query.toString());
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          do {
            String oldFileLocal = cursor.getString(0);
            Logger2.instance.debug(
                "AmsFiles",
                "getMultipleOldestLocalPathFromDB: Add to list old file with local url: "
                    + oldFileLocal);
            oldestFilesLocalPathList.add(oldFileLocal);
          } while (cursor.moveToNext());
        }
      } finally {
        // The cursor is closed in finally, so it is released even if reading a row throws.
        cursor.close();
      }
    }
    return oldestFilesLocalPathList;
  }

  public OldFilesCleaner(
      FileTable fileTable, String fileTypeString, String targetId, int keepCount) {
    this.manager = fileTable;
    this.fileTypeString = fileTypeString;
    this.targetId = targetId;
    this.keepCount = keepCount;
  }

  /**
   * This constructor takes (fileTypeString, keepCount, targetId), unlike the FileTable
   * constructor, and here the fields keep the meaning their names give.
   */
  public OldFilesCleaner(
      FileSharingManager manager, String fileTypeString, int keepCount, String targetId) {
    this.manager = manager;
    this.fileTypeString = fileTypeString;
    this.keepCount = keepCount;
    this.targetId = targetId;
  }
}
