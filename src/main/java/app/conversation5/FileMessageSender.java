/*
 * Turns a prepared file record into a handler message asking FileSharingManager to send the file.
 * When the record arrives in onResult, it packs the constructor's send details and the record's
 * local and thumbnail paths into a Bundle. It then takes a fresh request number from the shared
 * counter and registers the SendCallback under it before sending. The reply can then find its
 * callback by that number.
 */
package app.conversation5;

import android.os.Bundle;
import android.os.Message;

import app.messages.MessageFile;
import app.ui.ResultCallback;
import upload.FileType;

public final class FileMessageSender implements ResultCallback {
  public final FileSharingManager sharingManager;
  public final String brandId;
  public final String targetId;
  public final String eventId;
  public final long originalTime;
  public final long fileRowId;
  public final FileType fileSharingType;
  public final String caption;
  public final SendCallback callback;

  @Override
  public final void onResult(Object arg) {
    FileSharingManager closureSharingManager = this.sharingManager;
    String closureBrandId = this.brandId;
    String closureRemoteId = this.targetId;
    String closureEventId = this.eventId;
    long closureOriginalPathMillis = this.originalTime;
    long closureMessageRowId = this.fileRowId;
    FileType closureFileType = this.fileSharingType;
    String closureCaption = this.caption;
    SendCallback closureCallback = this.callback;
    MessageFile info = (MessageFile) arg;
    Message message = Message.obtain();
    Bundle data = new Bundle();
    message.arg1 = 2;
    data.putString("brandId", closureBrandId);
    data.putString("targetId", closureRemoteId);
    data.putString("EVENT_ID", closureEventId);
    data.putLong("ORIGINAL_MESSAGE_TIME", closureOriginalPathMillis);
    data.putLong("fileRowId", closureMessageRowId);
    // The MessageFile result supplies the only per-file data: the original local path and the
    // thumbnail path.
    data.putString("ORIGINAL_LOCAL_URI_PATH", info.localUrl);
    data.putString("THUMBNAIL_LOCAL_URI_PATH", info.preview);
    // The file type is stored as an ordinal, so the receiver must read it against the same
    // FileType order. Reordering the enum changes which type is sent.
    data.putInt("fileSharingType", closureFileType.ordinal());
    data.putString("caption", closureCaption);

    message.setData(data);
    // For example, with the counter at 7, this message gets arg2 7, the callback is stored under
    // 7, and the counter becomes 8.
    int key = FileSharingManager.requestCounter;
    FileSharingManager.requestCounter = key + 1;
    message.arg2 = key;
    // The callback is registered before the message is sent, so that a reply already has a
    // callback to find.
    closureSharingManager.responseCallbacks.put(key, closureCallback);
    closureSharingManager.sendMessage(message, 0);
  }

  public FileMessageSender(
      FileSharingManager sharingManager,
      String brandId,
      String targetId,
      String eventId,
      long originalTime,
      long fileRowId,
      FileType fileSharingType,
      String caption,
      SendCallback callback) {
    this.sharingManager = sharingManager;
    this.brandId = brandId;
    this.targetId = targetId;
    this.eventId = eventId;
    this.originalTime = originalTime;
    this.fileRowId = fileRowId;
    this.fileSharingType = fileSharingType;
    this.caption = caption;
    this.callback = callback;
  }
}
