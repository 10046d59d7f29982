/*
 * Callback for two stages of sending a file, chosen by kind. Kind 0 receives the row id of the
 * saved chat message, writes a matching file row on the calling thread and links the two rows. Any
 * other kind starts the upload by asking the server for an upload URL. Both stages use the
 * command's metadata2 upload callback when one is attached.
 */
package app.chat.commands;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.ui.ResultCallback;
import callbacks.JsonCallback;
import app.messages.DbWriteTask;
import app.messages.MessageFile;
import app.messages.FileTable;
import app.socket.SocketManager;
import app.upload.UploadStatus;
import chat.subscription.GenerateUrlRequest;
import upload.BaseUploadTask;

public final class SendFileCallback implements ResultCallback {
    public final SendFileCommand command;
    public final int kind;

    public SendFileCallback(SendFileCommand sendFileCommand, int kind) {
        super();
        this.kind = kind;
        this.command = sendFileCommand;
    }

    @Override  // app.ui.ResultCallback
    public final void onResult(Object result) {
        switch(this.kind) {
            case 0: {
                SendFileCommand fileCommand = this.command;
                Long messageId = (Long)result;
                // A row id of -1 means the message was updated rather than inserted, so no file
                // row is added.
                if(messageId == -1L) {
                    Logger2.instance.debug("SendFileCommand", "onResult: message was updated on DB (and not inserted). No need to add the file to DB");
                    return;
                }
                Logger2.instance.debug("SendFileCommand", "addMessageToDBAndSend,  MessagingChatMessage was added. row id: " + messageId + ". Adding fileMessage to db.");
                MessageFile messageFile = new MessageFile(fileCommand.caption, fileCommand.fileTitle, fileCommand.sourceUrl, null, messageId.longValue());
                FileTable messageStore = ((MainComponent) AppContainer.getInstance().target).fileTable;
                DbWriteTask writeTask = new DbWriteTask(messageStore, messageFile, messageId, 1);
                new Handler(Looper.getMainLooper());
                // call() runs the write on this thread and returns the new file row id.
                long fileMessageId = (Long) writeTask.call();
                fileCommand.messageDbId = messageId;
                Logger2.instance.debug("SendFileCommand", "addMessageToDBAndSend, fileMessage was added to db. Thumbnail path: " + fileCommand.caption + ", local file path: " + fileCommand.sourceUrl);
                ((MainComponent) fileCommand.owner).chatStore.updateFileRowId(messageId, fileMessageId).executeSync();
                // Example: message row 42 and file row 7 are linked just above, and the upload
                // callback then receives 42 and 7.
                JsonCallback uploadCallback = fileCommand.metadata2;
                if(uploadCallback != null) {
                    uploadCallback.setValues(fileCommand.messageDbId, fileMessageId);
                }
                return;
            }
            default: {
                SendFileCommand fileCommand = this.command;
                Logger2.instance.info("SendFileCommand", "Finished updating file message ( dialog ID and new time ) ");
                JsonCallback uploadCallback = fileCommand.metadata2;
                if(uploadCallback != null) {
                    // The upload callback's target must be a BaseUploadTask. Its status becomes
                    // REQUESTING_URL before the request is sent.
                    BaseUploadTask uploadTask = (BaseUploadTask)uploadCallback.target;
                    uploadTask.setStatus(UploadStatus.REQUESTING_URL);
                    Logger2.instance.debug("BaseUploadTask" + Thread.currentThread(), "generateUrlRunnable");
                    // The request carries the file name, the byte length of the upload data and
                    // the MIME type. The reply reaches the upload task through TaskCallbacks.
                    SocketManager.getInstance().sendRequest(new GenerateUrlRequest(((MainComponent)AppContainer.getInstance().target), ((String)uploadTask.getTask().fileName), uploadTask.getData().length, uploadTask.getTask().mimeType, new TaskCallbacks(uploadTask, 2)));
                }
            }
        }
    }
}
