package messaging;

import app.core.MainComponent;

/** Where the screens find the messaging SDK's state (the one MainComponent). */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();

    public final MainComponent messaging = MainComponent.getInstance();

    private SessionHolder() {
    }

    public static SessionHolder getInstance() {
        return INSTANCE;
    }
}
