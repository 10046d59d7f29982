/*
 * Builder whose starting message is the ConfigEntry default instance.
 */
package app.keys;

public final class KeyTemplateBuilder extends w5.Builder {

    public KeyTemplateBuilder() {
        super(ConfigEntry.getDefaultInstance());
    }
}
