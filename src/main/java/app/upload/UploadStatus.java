package app.upload;

/** Where a chat file upload stands: not started, asking for its upload URL, uploading, completed or failed. */
public enum UploadStatus {
    NOT_STARTED,
    REQUESTING_URL,
    UPLOADING,
    COMPLETED,
    FAILED
}
