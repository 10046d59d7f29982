/*
 * Adapts a MessagingConfig to the Logger lifecycle. Initialization copies the config's name into
 * the presenter's appName, and settings() returns the config's current settings callbacks.
 */
package app.dimens;

import app.callbacks.Logger2;

import components.Logger;

import app.core.MainComponent;

import app.data.DataCallbacks;

public final class MessagingComponent extends Logger {
    public final MessagingConfig config;
    public final MainComponent presenter;

    @Override
    public final void onInitialize() {
        Logger2.instance.debug("MessagingUi", "Initializing...");
        // Uses name rather than label, so a config built from InitEvdeDexProperties sets appName
        // to its brandId.
        presenter.appName = config.name;
    }

    @Override
    public final DataCallbacks settings() {
        return config.settings;
    }

    public MessagingComponent(MainComponent session, MessagingConfig messagingConfig) {
        super();
        presenter = session;
        config = messagingConfig;
    }
}
