/*
 * Names of analytics events and one parameter key, passed to FirebaseAnalyticsProvider when
 * logging.
 */
package com.evtario.sportpesa.commonmodule.data.analytics;

public class CommonFirebaseAnalyticsEvents {
    public static final String PULL_TO_REFRESH = "Pull_to_refresh";
    public static final String ACCESS_HOW_TO_PLAY = "Access_to_How_to_play";
    public static final String ACCESS_SUPPORT = "Access_to_Support";
    public static final String CHANGE_LANGUAGE = "Change_Language";
    public static final String LANGUAGE_SELECTED = "Language_selected";
    public static final String LIVE_CHAT_OPENED = "Live_chat_opened";
    /**
     * The constant's name and its logged value differ; callers get "Device_Name".
     */
    public static final String DEVICE_MANUFACTURER = "Device_Name";
    /**
     * Used as the bundle key in setRefreshEvent to record which screen was refreshed.
     */
    public static final String CURRENT_VIEW = "Current_view";

    public static final String OPENED_INSTALLED_SP_SCORES_APP =
            "Opened_installed_sp_score_app";
    public static final String OPENED_SP_SCORES_APP = "Opened_sp_score_app";
}
