package controller;

import app.core.MainComponent;

/**
 * Takes the socket messages that no request waits for (server pushes): SocketMessageTask makes
 * the handler of each push type for the messaging component kept here.
 */
public final class GeneralMessagingResponseHandler {
    public final Object messaging;

    public GeneralMessagingResponseHandler(MainComponent messaging) {
        this.messaging = messaging;
    }
}
