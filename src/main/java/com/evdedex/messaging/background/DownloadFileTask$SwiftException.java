package com.evdedex.messaging.background;

/**
 * An exception during performing SWIFT.
 */
public class DownloadFileTask$SwiftException extends Exception {
    /**
     * Wraps the underlying cause so callers can tell a SWIFT failure apart from other errors.
     */
    public DownloadFileTask$SwiftException(Throwable throwable) {
        super(throwable);
    }
}
