/*
 * Builder for ConfigMessage that starts from the shared default instance.
 */
package app.config2;

public final class ConfigBuilder2
        extends MessageBuilder {

    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }
}
