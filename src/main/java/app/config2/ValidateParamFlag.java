/*
 * Declares one boolean flag, built with true on the shared flag content Uri when the class loads.
 * ConfigSupplier wraps an instance of this class.
 */
package app.config2;

public final class ValidateParamFlag implements ParamFlags {
    public static final FlagValue validateParamNamesAlphabetical;

    static {
        validateParamNamesAlphabetical = (FlagValue) new ConfigBuilder(FlagRegistry.getContentUri()).putBoolean("measurement.sdk.collection.validate_param_names_alphabetical", true);
    }
}
