/*
 * Base for file upload tasks that tracks an upload's status and writes it to local storage.
 * setStatus writes to the file table when a file row exists, and otherwise writes through the chat
 * store. handleFailure marks the linked message as failed, closes a queued conversation or dialog,
 * records the FAILED status and finally tells the failure handler. Subclasses supply the data,
 * file name, retry limit and underlying UploadFile.
 */
package upload;

import app.callbacks.Logger2;
import app.chat.commands.SendFileCommand;
import app.conversation5.UploadFailureHandler;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.FileTable;
import app.messages.MessageState;
import app.messages.ResponseWrapper;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.upload.UploadStatus;
import app.chat.ui.DbUpdateTask;
import callbacks.JsonCallback;
import app.handlers.PreviewOwner;
import app.model.CloseReason2;
import app.model.DialogStatus;
import styling.ResourceUtils;

import java.util.Objects;

public abstract class BaseUploadTask {
    /**
     * Only an exact FAILED status counts; NOT_STARTED and every other status return false.
     */
    public static boolean isFailed(final BaseUploadTask task) {
        return task.status == UploadStatus.FAILED;
    }

    /**
     * -1 means no file row exists yet. setStatus checks this to pick the storage path.
     */
    public long fileRowId = -1;
    public long rowId = -1;

    /**
     * Defaults to 30 000 and is replaced by the constructor argument when that argument is not
     * null.
     */
    public int timeoutMs = 30_000;
    public UploadStatus status = UploadStatus.NOT_STARTED;
    public UploadFailureHandler failureHandler;
    public byte[] data = null;
    public SendFileCommand command;
    /** The relative path on the file server that the generated upload URL names. */
    public String url;

    public BaseUploadTask(final Integer maxRetriesFromConfig) {
        if (maxRetriesFromConfig != null) {
            timeoutMs = maxRetriesFromConfig;
        }
    }

    public abstract byte[] getData();

    public abstract String getFileName();

    public String id;

    /**
     * Returns null until a send command is attached.
     */
    public final String getRemoteId() {
        return command != null ? command.eventId : null;
    }

    public abstract int getMaxRetries();

    public abstract UploadFile getTask();

    /**
     * Runs the chat store update synchronously on the calling thread, writing rowId and fileRowId.
     */
    public final void persistStatus() {
        ((MainComponent) AppContainer.getInstance().target).chatStore.updateFileRowId(this.rowId, this.fileRowId).execute();
    }


    /**
     * The order matters here. Message and conversation rows are updated first, then FAILED is
     * stored, and only then is the handler called, so the handler sees the final state.
     */
    public final void handleFailure(Throwable throwable) {
        Logger2.instance.error("BaseUploadTask", "onUploadFailed. ", throwable);
        failMessage(throwable);

        setStatus(UploadStatus.FAILED);
        if (failureHandler != null) {
            failureHandler.onUploadFailed(this, throwable);
        }
    }


    private void failMessage(Throwable throwable) {
        final SendFileCommand command1 = command;
        // With no command attached, no message or conversation is touched.
        if (command1 != null) {
            final Logger2 logger = Logger2.instance;
            logger.warning("SendFileCommand", "failMessage: upload file failed");

            // -1 means the message has no database row, so no message state is written.
            if (command1.messageDbId != -1) {
                logger.debug("SendFileCommand", "failMessage: setting message (rowId: " + command1.messageDbId + ") to error");
                ((MainComponent) command1.owner).chatStore.updateStateByRowId(command1.messageDbId, MessageState.ERROR);
            }
            final Conversation dbConversation = ((MainComponent) command1.owner).conversationStore.findConversation(command1.conversationId);

            // A queued conversation is rewritten with the temporary conversation id, keyed by the
            // contact id, with the real conversation id as its display key.
            if (dbConversation != null && dbConversation.state == CloseReason2.QUEUED) {
                logger.debug("SendFileCommand", "failMessage: conversation " + dbConversation.conversationId + " is queued. Close it");
                final ConversationData conversationData = new ConversationData();
                conversationData.conversationId = "TEMP_CONVERSATION";
                conversationData.key = command1.contactId;
                conversationData.displayKey = command1.conversationId;
                ((MainComponent) command1.owner).conversationStore.updateConversation(conversationData, false).execute();
            }
            // The active dialog gets the same treatment when it is queued.
            final ResponseWrapper status = ((MainComponent) command1.owner).dialogStore.getActiveDialog();
            if (status != null && status.state == DialogStatus.QUEUED) {
                final ConversationData conversationData = new ConversationData();
                conversationData.conversationId = "TEMP_CONVERSATION";
                conversationData.key = command1.contactId;
                conversationData.displayKey = command1.conversationId;
                ((MainComponent) command1.owner).dialogStore.updateDialog(conversationData, status, false).execute();
            }
        }
    }


    public final void setStatus(final UploadStatus uploadStatus) {
        this.status = uploadStatus;
        Logger2.instance.debug("BaseUploadTask" + Thread.currentThread(), "set file status: " + uploadStatus + " mFileRowId = " + fileRowId);
        // A known file row is updated asynchronously through a DbUpdateTask. Otherwise the chat
        // store is updated synchronously. For example, with fileRowId 7 the file table is written,
        // and with -1 persistStatus runs.
        if (fileRowId != -1) {
            final FileTable fileDao = ((MainComponent) AppContainer.getInstance().target).fileTable;
            Objects.requireNonNull(fileDao);
            ResourceUtils.runAsync(new DbUpdateTask(fileDao, this.status, this.fileRowId, new PreviewOwner(this, 15)));
        } else {
            persistStatus();

        }
    }

    /**
     * command must already be set, or this assignment throws NullPointerException.
     */
    public final void initCallback() {


        command.metadata2 = new JsonCallback(this, 28);


    }

}
