package app.config2;

public final class GaAppIdConfig implements DeviceFlags {
   /**
    * Flag is created with default false.
    */
   public static final FlagValue gaAppId
       = (FlagValue) new FlagFactory(FlagRegistry.getDefault()).createFlag("measurement.ga.ga_app_id", false);
}
