/*
 * Declares audience-related boolean flags on one ConfigBuilder that shares the flag content Uri.
 * The flags are built once, when the class loads.
 */
package app.config2;

public final class MeasurementFlags implements MeasurementInterface {
    public static final FlagValue refreshEventCountFiltersTimestamp;
    public static final FlagValue useBundleEndTimestamp;
    public static final FlagValue useBundleTimestampForEventCount;

    static {
        ConfigBuilder builder = new ConfigBuilder(FlagRegistry.getContentUri());
        builder.putBoolean("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        // putBoolean is declared to return Flag. The cast to FlagValue holds because every
        // ConfigBuilder put method creates a FlagValue.
        refreshEventCountFiltersTimestamp = (FlagValue) builder.putBoolean("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestamp = (FlagValue) builder.putBoolean("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCount = (FlagValue) builder.putBoolean("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
