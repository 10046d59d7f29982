/*
 * Wraps one ConfigBacking; ConfigStore keeps these as listeners.
 */
package app.remoteconfig;

import backing.ConfigBacking;

public final class ConfigHolder {
    public final ConfigBacking config;

    public ConfigHolder(ConfigBacking configBacking) {
        this.config = configBacking;
    }
}
