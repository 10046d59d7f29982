package com.evtario.sportpesa.transactionsmodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evtario.sportpesa.transactionsmodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tz";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Field from build type: release
  public static final Integer ENVIRONMENT = 1;
}
