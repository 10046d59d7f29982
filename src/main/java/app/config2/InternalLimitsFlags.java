package app.config2;

public final class InternalLimitsFlags implements ValidationFlagsHolder {

    public static final FlagValue internalEventParamsFlag;

    static {
        FlagRegistry flagRegistry = FlagRegistry.defaultRegistry();
        FlagFactory flagFactory = new FlagFactory(flagRegistry);


        internalEventParamsFlag = (FlagValue)flagFactory.putBoolean("measurement.validation.internal_limits_internal_event_params", false);
    }
}
