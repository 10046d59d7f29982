package app.model;

/**
 * Stage of a conversation as the server names it ("stage"/"state" in the conversation JSON).
 * Ordinals 0 and 1 are the closed stages, 2 is open; rows store the ordinal in "state".
 */
public enum CloseReason2 {
    CLOSE,
    LOCKED,
    OPEN,
    PENDING,
    QUEUED
}
