/*
 * When the class loads, registers one boolean flag, defaulting to false, on the flag registry's
 * content URI. The flag is exposed as internalEventParamsFlag.
 */
package app.config2;

import android.net.Uri;

public final class InternalLimitsFlags implements ValidationFlagsHolder {

    public static final FlagValue internalEventParamsFlag;

    static {
        Uri flagRegistry = FlagRegistry.getContentUri();
        ConfigBuilder flagFactory = new ConfigBuilder(flagRegistry);


        internalEventParamsFlag = (FlagValue)flagFactory.putBoolean("measurement.validation.internal_limits_internal_event_params", false);
    }
}
