package app.permissions2;

/**
 * The ordinal is sent as a broadcast extra, so reordering these constants changes the number
 * receivers see.
 */
public enum PermissionType {
    /**
     * Indicates the permission is related to "photo sharing" ability
     */
    PHOTO_SHARING,

    /**
     * Indicates the permission is related to "document sharing" ability
     */
    DOCUMENT_SHARING,

    /**
     * Indicates the permission is related to "voice recording" ability
     */
    VOICE_RECORDING
}
