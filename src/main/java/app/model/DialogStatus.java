package app.model;

/**
 * State of one dialog of a conversation. Ordinals follow the conversation stages (CloseReason2):
 * 0 closed, 2 open, 3 pending, 4 queued; rows store the ordinal in "state".
 */
public enum DialogStatus {
    CLOSE,
    LOCKED,
    OPEN,
    PENDING,
    QUEUED;

    /** The dialog state named by the server's "state" text; an empty or unknown name gives null. */
    public static DialogStatus fromString(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (DialogStatus status : values()) {
            if (status.name().equalsIgnoreCase(name)) {
                return status;
            }
        }
        return null;
    }

    /** The dialog state that matches a conversation stage (LOCKED counts as closed). */
    public static DialogStatus fromCloseReason(CloseReason2 stage) {
        if (stage == null) {
            return null;
        }
        if (stage == CloseReason2.LOCKED) {
            return CLOSE;
        }
        return valueOf(stage.name());
    }

    public static DialogStatus fromConversationState(CloseReason2 stage) {
        return fromCloseReason(stage);
    }
}
