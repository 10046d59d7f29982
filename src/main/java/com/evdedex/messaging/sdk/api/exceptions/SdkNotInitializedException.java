package com.evdedex.messaging.sdk.api.exceptions;

/**
 * Thrown when a call needs the EvdeDex SDK before it has been initialized.
 */
public final class SdkNotInitializedException extends IllegalStateException {

    public SdkNotInitializedException() {
        super("EvdeDex SDK is not initialized.");
    }
}
