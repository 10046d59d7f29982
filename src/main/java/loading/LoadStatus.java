package loading;

/**
 * Where the transfer of a message's file stands, as the message row shows it (its ordinal is the
 * row's EXTRA_LOAD_STATUS): not started, the four steps in progress, waiting for a download, failed,
 * and done.
 */
public enum LoadStatus {
    NOT_STARTED,
    REQUESTING_URL,
    UPLOADING,
    DOWNLOADING,
    PROCESSING,
    NOT_DOWNLOADED,
    FAILED,
    COMPLETED
}
