/*
 * Picks an API path version string from region flags; each method checks a different set of
 * regions, and when several flags hold, the first check wins.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.features.RegionFlags;

public class ApiVersionDetector {

    private static final String VERSION_2 = "v2";
    private static final String VERSION_3 = "v3";
    private static final String VERSION_4 = "v4";
    private static final String VERSION_5 = "v5";

    /**
     * Static-only holder; the constructor throws, so even reflective instantiation fails.
     */
    private ApiVersionDetector() {
        throw new IllegalStateException("ApiVersionDetector class");
    }

    /**
     * Za is checked before Ke, so a build with both flags gets v4.
     */
    public static String getApiV2V3V4V5() {
        if (RegionFlags.isZa()) {
            return VERSION_4;
        }
        if (RegionFlags.isKe()) {
            return VERSION_5;
        }
        return RegionFlags.isIom() ? VERSION_3 : VERSION_2;
    }

  public static String getApiVersion() {
    if (RegionFlags.isZa()) {
      return VERSION_4;
    }
    return RegionFlags.isIom() ? VERSION_3 : VERSION_2;
  }

    public static String getApiV3V2() {
        return RegionFlags.isIom() ? VERSION_3 : VERSION_2;
    }

    public static String getApiV4V2() {
        return RegionFlags.isZa() ? VERSION_4 : VERSION_2;
    }

}
