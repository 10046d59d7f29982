/*
 * Holds one integer identifier, set in a static block rather than inline.
 */
package app.infra;

public abstract class ConfigKeys {
    public static final int runtime_configuration_keys;

    static {
        runtime_configuration_keys = 2131820547;
    }
}
