/*
 * Declares two screen-reporting boolean flags, both built with true, on one ConfigBuilder for the
 * shared flag content Uri when the class loads.
 */
package app.config2;

public final class ScreenFlags implements ItemFlagsMarker {
    public static final FlagValue manualScreenViewLogging;
    public static final FlagValue disableAutomaticReporting;

    static {
        ConfigBuilder builder = new ConfigBuilder(FlagRegistry.getContentUri());
        manualScreenViewLogging = (FlagValue) builder.putBoolean("measurement.sdk.screen.manual_screen_view_logging", true);
        disableAutomaticReporting = (FlagValue) builder.putBoolean("measurement.sdk.screen.disabling_automatic_reporting", true);
    }
}
