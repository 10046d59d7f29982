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

    /** True for every kind the consumer sends (the CONSUMER* kinds). */
    public static boolean isConsumerType(MessageType type) {
        return type != null && type.name().startsWith("CONSUMER");
    }
}
