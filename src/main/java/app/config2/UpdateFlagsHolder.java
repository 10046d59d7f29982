package app.config2;

public final class UpdateFlagsHolder implements LimitFlags {

    public static final FlagValue updateWithAnalyticsFlag;

    static {
        FlagRegistry flagRegistry = FlagRegistry.defaultRegistry();
        FlagFactory flagFactory = new FlagFactory(flagRegistry);

        updateWithAnalyticsFlag = (FlagValue)flagFactory.putBoolean("measurement.collection.service.update_with_analytics_fix", false);

    }

}
