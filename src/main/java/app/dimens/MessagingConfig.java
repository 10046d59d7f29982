/*
 * Holds a name, an optional label and settings callbacks, built either from a name and callbacks
 * directly or from InitEvdeDexProperties.
 */
package app.dimens;

import app.data.DataCallbacks;
import app.sdk.InitEvdeDexProperties;

import params.InitParams;

public final class MessagingConfig extends InitParams {
    public final String name;
    public String label;
    public DataCallbacks settings;

    public MessagingConfig(DataCallbacks messagingSettings, String str) {
        // Passes null as the second InitParams argument and leaves label null, so only the other
        // constructor sets both.
        super(str, null);
        label = null;
        name = str;
        settings = messagingSettings;
    }

    public MessagingConfig(InitEvdeDexProperties source) {
        super(source.brandId, "5.18.0");
        // Takes label from appId while name comes from brandId, the same value passed to
        // InitParams.
        label = source.appId;
        name = source.brandId;
        settings = source.listener;
    }

    @Override
    public final String getName() {
        return name;
    }
}
