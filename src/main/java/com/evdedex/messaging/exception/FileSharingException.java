package com.evdedex.messaging.exception;

/** A file the consumer shares cannot be sent (too large, unreadable, or of a type that is not supported). */
public class FileSharingException extends Exception {
    public FileSharingException(String message) {
        super(message);
    }
}
