package status;

/** Where the download of a shared file stands. */
public enum DownloadStatus {
    NOT_STARTED,
    REQUESTING_URL,
    DOWNLOADING,
    COMPLETED,
    FAILED,
    TOKEN_EXPIRED
}
