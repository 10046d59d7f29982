// Stand-in for Firebase measurement's flag loader (R8-merged in the app; measurement is not in the build): the flags are read from the app config, so there is nothing to load.
package app.config2;

public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static void load() {
    }
}
