package app.model;

/**
 * Who closed a conversation or dialog (the server's "closeReason"/"closedBy"). Rows store the
 * ordinal in "close_reason".
 */
public enum CloseReason {
    AGENT,
    CONSUMER,
    SYSTEM,
    TIMEOUT
}
