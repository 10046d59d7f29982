package app.sdk;

/**
 * Which part of the connection flow failed; reported to the host app with an SdkErrorCode.
 */
public enum SdkErrorType {
    CSDS,
    IDP,
    VERSION,
    INVALID_CERTIFICATE,
    CLOSING_SOCKET
}
