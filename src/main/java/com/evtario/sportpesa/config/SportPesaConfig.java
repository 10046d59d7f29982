/*
 * Holds fixed app settings as constants and static getters that each return a literal string,
 * including the version name and package name.
 */
package com.evtario.sportpesa.config;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

public class SportPesaConfig extends CommonConfig {

    public static final String GOOGLE_PROJECT_NUMBER = "YOUR_GOOGLE_PROJECT_NUMBER";
    public static final String XPUSH_APP_KEY = "YOUR_XPUSH_APP_KEY";

    public static final String VERSION_NAME = "3.2.1.1";
    /**
     * Returns the VERSION_NAME constant, so the constant and the getter cannot disagree.
     */
    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static String getPackageName() {
        return "com.evtario.sportpesa.tz";
    }

    public static String getEvdeDexChatBrandId() {
        return "YOUR_EVDEDEX_BRAND_ID";
    }

    public static String getEvdeDexChatAppKey() {
        return "YOUR_EVDEDEX_APP_KEY";
    }
}
