/*
 * Declares one boolean flag, built with true on the shared flag content Uri when the class loads.
 */
package app.config2;

public final class DeeplinkFlag implements MarkerInterface {
    public static final FlagValue retrieveDeeplinkFromBow;

    static {
        retrieveDeeplinkFromBow = (FlagValue) new ConfigBuilder(FlagRegistry.getContentUri()).putBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
