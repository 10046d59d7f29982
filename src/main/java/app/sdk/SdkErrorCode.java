package app.sdk;

/**
 * Error code handed to the host app's error callback beside an SdkErrorType.
 */
public enum SdkErrorCode {
    CSDS,
    IDP,
    INVALID_SDK_VERSION,
    INVALID_CERTIFICATE,
    STEP_UP_FAILURE,
    TIMEOUT
}
