package app.model;

/**
 * Whether the satisfaction survey of a conversation was answered. value is what the
 * "csat_status" column stores.
 */
public enum CsatStatus {
    NO_VALUE(-1),
    SUBMITTED(0),
    SKIPPED(1);

    public final int value;

    CsatStatus(int value) {
        this.value = value;
    }

    public static CsatStatus fromValue(int value) {
        for (CsatStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NO_VALUE;
    }

    public static CsatStatus fromInt(int value) {
        return fromValue(value);
    }
}
