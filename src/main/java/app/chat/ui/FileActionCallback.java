/*
 * Listener for a dialog lookup that ends in sending a file message through the
 * ConversationFragment behind the helper's callback. On success the found dialog's conversation id
 * is passed to performFileAction; on failure the stored fileUrl is passed instead. The two modes
 * differ only in how the file type is resolved. Mode 0 lowercases the type and maps it as an
 * extension. Any other mode parses it as a FileType constant name and falls back to UNKNOWN.
 */
package app.chat.ui;

import app.conversation3.AppointmentCallback;
import app.conversation3.ConversationFragment;
import app.infra.Listener;
import app.callbacks.Logger2;
import app.messages.ChatMessage;
import app.messages.MessageFile;
import app.messages.ResponseWrapper;
import upload.FileType;

public final class FileActionCallback implements Listener {
    public final int mode;
    public final ChatViewHelper state;
    public final String fileUrl;
    public final MessageFile fileMessage;
    public final ChatMessage message;

    @Override
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                // Both branches take the same path; the mode only matters inside
                // performFileAction.
                handleSuccess((ResponseWrapper) obj);
                return;
            default:
                handleSuccess((ResponseWrapper) obj);
                return;
        }
    }

    /**
     * The argument is the id sent with the file action: the looked-up dialog's conversation id on
     * success, or fileUrl on failure.
     */
    public final void performFileAction(String str) {
        FileType fileType;
        switch (mode) {
            case 0:
                try {
                    // Any exception here, including a null fileType or a callback that is not a
                    // ConversationFragment, is logged and the file is not sent.
                    String lowerCase = fileMessage.fileType.toLowerCase();
                    AppointmentCallback callback = this.state.callback;
                    fileType = FileType.fromExtension(lowerCase);
                    ((ConversationFragment) callback).sendMessage(fileType, fileMessage.localUrl, fileMessage.swiftPath, this.message.rowId, this.fileMessage.rowId, str);
                    return;
                } catch (Exception e) {
                    Logger2.instance.error("MessagesAsListAdapter", 243, "Failed to perform file action.", e);
                    return;
                }
            default:
                try {
                    // valueOf needs the exact constant name, so a type stored in different case
                    // fails and becomes UNKNOWN.
                    fileType = FileType.valueOf(fileMessage.fileType);
                } catch (IllegalArgumentException e2) {
                    FileType fileType2 = FileType.UNKNOWN;
                    Logger2.instance.error("MessagesAsListAdapter", 244, "Unknown file sharing type: " + fileMessage.fileType, e2);
                    fileType = fileType2;
                }
                // Sending still goes ahead with UNKNOWN, so an unrecognised type is logged but
                // does not stop the send.
                try {
                    AppointmentCallback callback2 = this.state.callback;
                    String str2 = fileMessage.localUrl;
                    String str3 = fileMessage.swiftPath;
                    long j = this.message.rowId;
                    long j2 = this.fileMessage.rowId;
                    ((ConversationFragment) callback2).sendMessage(fileType, str2, str3, j, j2, str);
                    return;
                } catch (Exception e3) {
                    Logger2.instance.error("MessagesAsListAdapter", 245, "Failed to perform file action.", e3);
                    return;
                }
        }
    }

    public final void handleFailure(Exception exc) {
        switch (mode) {
            case 0:
                // The error itself is not inspected; the send goes ahead with fileUrl as the id.
                performFileAction(this.fileUrl);
                return;
            default:
                performFileAction(this.fileUrl);
                return;
        }
    }

    public final void handleSuccess(ResponseWrapper responseWrapper) {
        switch (mode) {
            case 0:
                performFileAction(responseWrapper.conversationId);
                return;
            default:
                performFileAction(responseWrapper.conversationId);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (mode) {
            case 0:
                // A failed lookup is routed to handleFailure, so the file is still sent, using the
                // fallback id.
                handleFailure((Exception) th);
                return;
            default:
                handleFailure((Exception) th);
                return;
        }
    }

    /**
     * fileUrl is the fallback id used when the lookup fails; FileClickListener passes the
     * message's dialog id here.
     */
    public FileActionCallback(ChatViewHelper chatViewHelper, String str, MessageFile messageFile, ChatMessage chatMessage, int i) {
        this.mode = i;
        this.state = chatViewHelper;
        this.fileUrl = str;
        this.fileMessage = messageFile;
        this.message = chatMessage;
    }
}
