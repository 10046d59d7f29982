package auth;

/**
 * How the consumer is known to the brand's chat: AUTH = signed in with the host app's
 * credentials, UN_AUTH = anonymous, SIGN_UP = a consumer the SDK registers itself.
 */
public enum AuthenticationType {
    AUTH,
    UN_AUTH,
    SIGN_UP;

    /** The number the type is stored under in the auth preferences. */
    public final int id = ordinal();
}
