package com.evtario.sportpesa.commonmodule.ui.base;

/**
 * Host-side callback that takes a logout flag and message on token expiry.
 */
public interface CommonInteractionCallback {

    void interactionWipeOut(boolean logout, String message);
}
