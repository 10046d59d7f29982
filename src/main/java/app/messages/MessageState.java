package app.messages;

/**
 * Delivery state of a chat message. The order matters: a stored state only moves to a higher
 * ordinal (see ChatStore), and rows store the ordinal in the "status" column.
 */
public enum MessageState {
    PENDING,
    QUEUED,
    ERROR,
    SENT,
    RECEIVED,
    READ,
    VIEWED,
    SUBMITTED
}
