package preferences;

/** Where the consumer's authentication with the brand stands. */
public enum AuthState {
    NOT_AUTHENTICATED,
    AUTH_IN_PROGRESS,
    AUTHENTICATED,
    AUTH_FAILED
}
