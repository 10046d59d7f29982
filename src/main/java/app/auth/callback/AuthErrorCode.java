/*
 * Nine error categories passed alongside the exception to the authentication callbacks.
 */
package app.auth.callback;

public enum AuthErrorCode {
    NOT_INITIALIZED,
    INITIALIZATION_ERROR,
    LOGOUT_ERROR,
    PARAMETER_MISSING,
    NO_NETWORK,
    REQUEST_ERROR,
    CSDS_ERROR,
    ACCDN_ERROR,
    IDP_ERROR
}
