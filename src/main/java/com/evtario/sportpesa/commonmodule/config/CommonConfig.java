/*
 * Turns build-time values from BuildConfig into simple queries. The environment number and the
 * country flavor are each compared against fixed codes kept here. With ENVIRONMENT 1 and FLAVOR
 * tz, isProdBuild and isTanzania return true and every other check returns false.
 */
package com.evtario.sportpesa.commonmodule.config;

import com.evtario.sportpesa.common.BuildConfig;

public class CommonConfig {

    /**
     * Gives each environment the number that BuildConfig.ENVIRONMENT holds: 1, 2 or 3.
     */
    enum Environment {
        PRODUCTION(1),
        PREPRODUCTION(2),
        DEBUG(3);

        Integer value;

        Environment(Integer value) {
            this.value = value;
        }
    }

    /**
     * URLs
     */
    public static final String BASE_URL = BuildConfig.CDN;

    /**
     * supported countries
     */
    public static final String KENYA = "ke";
    public static final String TANZANIA = "tz";
    public static final String SOUTH_AFRICA = "za";
    public static final String ISLE_OF_MAN = "iom";

    private static final Integer BUILD = BuildConfig.ENVIRONMENT;

    public static boolean isDevBuild() {
        // Integer.equals compares numeric values, so a boxed 3 from BuildConfig matches DEBUG.
        return Environment.DEBUG.value.equals(BUILD);
    }

    public static boolean isProdBuild() {
        return Environment.PRODUCTION.value.equals(BUILD);
    }

    public static boolean isKenya() {
        // Country checks compare the flavor string exactly, so "tz" matches only TANZANIA.
        return getCountry().equals(KENYA);
    }

    public static boolean isTanzania() {
        return getCountry().equals(TANZANIA);
    }

    public static boolean isSouthAfrica() {
        return getCountry().equals(SOUTH_AFRICA);
    }

    public static boolean isIsleOfMan() {
        return getCountry().equals(ISLE_OF_MAN);
    }

    public static String getCountry() {
        return BuildConfig.FLAVOR;
    }

    public static String getEnvironment() {
        return BuildConfig.ENV;
    }

}
