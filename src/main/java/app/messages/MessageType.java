package app.messages;

/**
 * Kind of a chat message row: who sent it and what it holds. Rows store the ordinal in the
 * "type" column, so new kinds go at the end.
 */
public enum MessageType {
    CONSUMER,
    CONSUMER_MASKED,
    CONSUMER_URL,
    CONSUMER_URL_MASKED,
    CONSUMER_IMAGE,
    CONSUMER_IMAGE_MASKED,
    CONSUMER_DOCUMENT,
    CONSUMER_VOICE,
    CONSUMER_FORM,
    AGENT,
    AGENT_URL,
    AGENT_MARKDOWN_HYPERLINK,
    AGENT_STRUCTURED_CONTENT,
    AGENT_FORM,
    SYSTEM_MASKED,
    CONTROLLER_SYSTEM,
    BRAND,
    COBROWSE;

    /**
     * The kind of a consumer's file event by its "fileType" (image, document or voice); null when
     * the event holds no file, the type is not known or another participant sent it (the file
     * kinds are the consumer's only).
     */
    public static MessageType getFileMessageType(app.server.ServerMessage message) {
        Object content = message.event != null ? message.event.j : null;
        if (!(content instanceof messages.FilePublishMessage) || ((messages.FilePublishMessage) content).fileType == null) {
            return null;
        }
        app.conversation4.ParticipantRole role = message.originatorMetadata.participantRole();
        if (role != null && role != app.conversation4.ParticipantRole.CONSUMER) {
            return null;
        }
        String fileType = ((messages.FilePublishMessage) content).fileType.toLowerCase(java.util.Locale.ROOT);
        if ("voice".equals(fileType) || "m4a".equals(fileType) || "aac".equals(fileType) || "mp3".equals(fileType)) {
            return CONSUMER_VOICE;
        }
        switch (upload.FileType.fromExtension(fileType).code) {
            case 1:
                return CONSUMER_IMAGE;
            case 2:
                return CONSUMER_DOCUMENT;
            default:
                return null;
        }
    }

    /** True for every kind the consumer sends (the CONSUMER* kinds). */
    public static boolean isConsumerType(MessageType type) {
        return type != null && type.name().startsWith("CONSUMER");
    }
}
