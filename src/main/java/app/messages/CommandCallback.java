package app.messages;

import app.callbacks.Logger2;
import app.dbcommands.DbCommand;
import app.ui.ResultCallback;
import base.AppConstants;
import messages.FilePublishMessage;

/**
 * Runs once a file message of a batch (MessageSyncTask) has its row: stores the file's row (preview,
 * type, server path) for that message, unless the message already has one.
 */
public final class CommandCallback implements ResultCallback {
    public final MessageSyncTask task;
    public final DbCommand command;
    public final String eventId;
    public final AppConstants content;
    public final String targetId;

    public CommandCallback(MessageSyncTask task, DbCommand command, String eventId, AppConstants content, String targetId) {
        this.task = task;
        this.command = command;
        this.eventId = eventId;
        this.content = content;
        this.targetId = targetId;
    }

    @Override
    public void onResult(Object callbackResult) {
        long rowId = ((Long) callbackResult).longValue();
        if (rowId < 0 || !(content instanceof FilePublishMessage)) {
            return;
        }
        FileTable fileTable = task.repository.sdkContext.fileTable;
        if (fileTable.getByMessageRowId(rowId) != null) {
            return;
        }
        FilePublishMessage file = (FilePublishMessage) content;
        Logger2.instance.debug("AmsMessages", "Adding the file of message " + eventId + " (target " + targetId + ")");
        new DbWriteTask(fileTable, new MessageFile(file.preview, file.fileType, null, file.relativePath, rowId), rowId, 1).call();
    }
}
