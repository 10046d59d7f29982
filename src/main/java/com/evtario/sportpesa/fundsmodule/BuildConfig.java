package com.evtario.sportpesa.fundsmodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final Integer ENVIRONMENT = 1;
  public static final String APPLICATION_ID = "com.evtario.sportpesa.fundsmodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tz";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
