package app.messages;

import app.linkpreview.FormatVersion;

/**
 * One chat message as the conversation screen shows it and the messages table stores it
 * (columns originatorId, text, timeStamp, dialogId, eventId, type, status, serverSequence,
 * contentType, metadata, encryptVer). rowId is the table row, -1 until the row is saved.
 */
public class ChatMessage {
    public String originatorId;
    public String text;
    public long timeStamp;
    public String dialogId;
    public String eventId;
    public MessageType messageType;
    public MessageState messageState;
    public int serverSequence;
    public String contentType;
    public FormatVersion encryptVersion;
    public String metadata;
    public long rowId = -1L;

    public ChatMessage(String originatorId, String text, long timeStamp, String dialogId, String eventId,
                       MessageType messageType, MessageState messageState, int serverSequence,
                       String contentType, FormatVersion encryptVersion) {
        this.originatorId = originatorId;
        this.text = text;
        this.timeStamp = timeStamp;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.messageType = messageType;
        this.messageState = messageState;
        this.serverSequence = serverSequence;
        this.contentType = contentType;
        this.encryptVersion = encryptVersion;
    }

    /** A message not yet known to the server: sequence -1, plain text. */
    public ChatMessage(String originatorId, String text, long timeStamp, String dialogId, String eventId,
                       MessageType messageType, MessageState messageState, FormatVersion encryptVersion) {
        this(originatorId, text, timeStamp, dialogId, eventId, messageType, messageState, -1, "text/plain",
                encryptVersion);
    }

    @Override
    public String toString() {
        return "ChatMessage{rowId=" + rowId + ", dialogId=" + dialogId + ", eventId=" + eventId + ", type="
                + messageType + ", state=" + messageState + ", seq=" + serverSequence + ", time=" + timeStamp + "}";
    }
}
