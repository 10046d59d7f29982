package app.config2;

public final class AndroidIdFlags implements AndroidIdFlagsHolder {

    public static final FlagValue deleteFeature;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagRegistry.defaultRegistry());
        deleteFeature = (FlagValue) flagFactory.putBoolean("measurement.androidId.delete_feature", true);
        flagFactory.putBoolean("measurement.log_androidId_enabled", false);
    }
}
