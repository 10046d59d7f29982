/*
 * Send-file command in which kind picks the message type and mimeType2 builds a base64 data URI
 * for the file payload. Document sends use kind 0 and voice sends use kind 1.
 */
package app.chat.commands;

import app.core.MainComponent;
import app.messages.ChatMessage;
import app.messages.MessageType;

public class AttachmentCommand extends SendFileCommand {
    /**
     * Only 0 is tested. Kind 0 gives CONSUMER_DOCUMENT and every other value gives CONSUMER_VOICE.
     */
    public final int kind;
    public String mimeType2;

    public AttachmentCommand(MainComponent mainComponent, String conversationId, String messageId, String remoteMessageSequenceId, String mimeType, String fileTitle, String fileName, ChatMessage chatMessage, String dataMimeType, int kind) {
        super(mainComponent, conversationId, messageId, remoteMessageSequenceId, mimeType, fileTitle, fileName, new app.data.MessageData(chatMessage));
        this.kind = kind;
        this.mimeType2 = dataMimeType;
    }

    @Override
    public final MessageType getMessageType(app.data.MessageData chatMessage) {
        switch(this.kind) {
            case 0: {
                return MessageType.CONSUMER_DOCUMENT;
            }
            default: {
                return MessageType.CONSUMER_VOICE;
            }
        }
    }

    /**
     * Both branches run the same steps. The parent stores the file data first, and dataUri is
     * written afterwards, so this value is the one left. Example: mimeType2 application/pdf and
     * payload QUJD give data:application/pdf;base64,QUJD.
     */
    @Override
    public final void setFileData(String fileUrl, String fileName, String encodedFile) {
        switch(this.kind) {
            case 0: {
                super.setFileData(fileUrl, fileName, encodedFile);
                this.dataUri = "data:" + this.mimeType2 + ";base64," + encodedFile;
                return;
            }
            default: {
                super.setFileData(fileUrl, fileName, encodedFile);
                this.dataUri = "data:" + this.mimeType2 + ";base64," + encodedFile;
            }
        }
    }
}
