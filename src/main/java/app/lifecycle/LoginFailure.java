/*
 * Nine login failure causes, usable wherever a FailureCode is expected, with UNKNOWN last.
 */
package app.lifecycle;

public enum LoginFailure implements app.lifecycle.FailureCode {
    NETWORK,
    CLIENT,
    AUTH_INVALID,
    IDP_FAILURE,
    INVALID_CERTIFICATE,
    USER_EXPIRED,
    TOKEN_EXPIRED,
    STEP_UP_FAILURE,
    UNKNOWN;

    private LoginFailure() {
    }
}
