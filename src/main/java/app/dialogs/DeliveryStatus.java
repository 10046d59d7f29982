package app.dialogs;

/**
 * The status an AcceptStatusEvent reports for the messages it names (its "status" value): ordinals
 * as ChatStore.toMessageState reads them. A secure form's submission is reported with one too
 * (ChatStore.sendFormSubmission: SUBMITTED, ERROR, ABORTED).
 */
public enum DeliveryStatus {
    ACCEPT,
    READ,
    ACCESS,
    NACK,
    ERROR,
    SUBMITTED,
    ACTION,
    ABORTED;

    /** The status named by the frame's value, null for an unknown one. */
    public static DeliveryStatus fromValue(String value) {
        for (DeliveryStatus status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }
        return null;
    }
}
