/*
 * Holds shared string and number constants: key names, push notification type codes, API version
 * and path fragments, header names and values, mime types, URI prefixes, request counts and
 * limits, and test account identifiers. Changing a value changes every use of that constant.
 */
package com.evtario.sportpesa.commonmodule.utils;

/**
 * Application constants
 */

public class CommonConstants {
    public static final String SPACE = " ";
    /**
     * A single-character string outside ordinary text, so it rarely collides with the content it
     * separates.
     */
    public static final String AWESOME_SEPARATOR = "⌤";
    public static final String SP_SCORE_APP = "https://play.google.com/store/apps/details?id=com.sportpesa.scores&gl=ES";
    public static final String SP_SCORE_APP_PACKAGE_NAME ="com.sportpesa.scores";
    public static final String HEADER_ANDROID_APP = "android-app";
    public static final String SCHEME_HTTPS = "https";
    public static final String KEY_EXT_ID = "external_id";
    public static final String KEY_VOUCHER = "isEasyVoucher";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MSG = "msg";
    public static final String KEY_PP = "pp";
    public static final String KEY_TC = "tc";
    public static final String PT_DOWNLOAD_APP = "pt_dapp";
    public static final String PT_MAIN_ACTIVITY = "pt_ma";
    /**
     * Prefix digits written without a plus sign. TEST_USER_ZA5 below begins with them, while the
     * other ZA test users start with a leading zero instead.
     */
    public static final String ZA_PREFIX = "27";
    public static final String KEY_MIN_LIMIT = "min_limit";
    public static final String KEY_MAX_LIMIT = "max_limit";
    public static final String KEY_FEE = "fee";
    public static final String KEY_ID = "id";

    public static final String KEY_MPESA = "mpesa";



    /**
     * Paired flag values 0 and 1 for the older and newer transform.
     */
    public static final int TRANSFORM_OLD = 0;
    public static final int TRANSFORM_NEW = 1;

    /**
     * Numeric channel id, separate from the string CHANNEL path segment further down.
     */
    public static final int CHANNEL_ID = 22;
    public static final String KEY_TYPE = "type";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_DATE_PICKER = "DatePicker";


    public static final String VERSION3 = "v3";

    /**
     * A count of 20 per request, compared with 15 for the live and favourites counts below.
     */
    public static final int REQUEST_COUNT = 20;

    /**
     * Carries its own leading slash, like CHANNEL, while the VERSION strings have none.
     * Concatenations therefore need to add a separator only for the version strings.
     */
    public static final String LOCALE = "/en";
    /**
     * Each of these paths ends with an empty _locale query parameter, so a locale code such as
     * LOCALE_EN is appended directly after it.
     */
    public static final String LEGAL_COMPLIANCE = "/footer/legal?title=0&_locale=";
    public static final String CALROTRO_PROMOTION_BONUS = "/calrotro_bonus?view=app&_locale=";
    public static final String PRIVACY_POLICY = "/privacy_policy?view=app&_locale=";
    public static final String TERMS_CONDITIONS = "/terms_and_conditions?view=app&_locale=";
    public static final String FAQS = "/faq?view=app&_locale=";
    public static final String LICENCE = "/footer/licence?title=0&_locale=";
    public static final String EWALLET_TERMS_COND_URL = "https://wallet.masterpass.com/Wallet/masterpass/en-ae/terms.html";


    /* Push translation notification type*/
    public static final String PT_CALROTRO_PROMO = "pt_rp";
    public static final String PT_VERIFY_ID = "pt_ver_id";
    public static final String PT_HOW_TO_PLAY = "pt_htp";
    public static final String PT_CHANGE_LANG = "pt_cl";
    public static final String PT_TRANSACTIONS = "pt_ts";

    public static final String CUSTOMER_CARE_EMAIL = "care@helpdesk.example";
    public static final String ZA_SUPPORT_EMAIL = "support@helpdesk-za.example";


    public static final String LOCALE_EN = "en";

    /**
     * Header name, paired with CASH_IN_OUT_HEADER_VALUE as its value.
     */
    public static final String CASH_IN_OUT_HEADER = "x-channel";
    public static final String CASH_IN_OUT_HEADER_VALUE = "app";

    public static final String KEY_OBJECT = "object";


    public static final String COMPETITOR1 = "competitor1";
    public static final String COMPETITOR2 = "competitor2";
    public static final String KEY_SAFARI_NUMBER1 = "safari_number1";
    public static final String KEY_SAFARI_NUMBER2 = "safari_number2";
    public static final String KEY_AID = "aid";
    public static final String KEY_FREE_JP = "free_jp_available";
    public static final String KEY_SELF_EXCL = "self_excl";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_SHOW = "show";
    public static final String FICA = "fica";
    public static final String VERIFIED = "verified";
    public static final String UNVERIFIED = "unverified";
    public static final String LIGHT = "light";
    public static final String DARK = "dark";


    /**
     * API version segments without slashes. VERSION is the first, and VERSION3 is declared further
     * up.
     */
    public static final String VERSION2 = "v2";
    public static final String CHANNEL = "/app";
    public static final String VERSION = "v1";
    public static final String VERSION4 = "v4";
    public static final String VERSION5 = "v5";

    public static final int REQUEST_FAVORITES_COUNT = 15;
    public static final int SEARCH_CHARACTER_LENGTH = 2;
    public static final int LIVE_REQUEST_COUNT = 15;
    public static final int MAX_FAVORITES = 10;
    public static final long TEXT_WATCHER_QUERY_DELAY = 500;

    public static final String TEST_USER_IOM = "test_user_a";
    public static final String TEST_PSD = "TEST_PASSWORD_PLACEHOLDER";
    public static final String TEST_PIN = "TEST_PIN_PLACEHOLDER";
    public static final String TEST_USER_ZA = "0700000001";
    public static final String TEST_USER_ZA1 = "0700000002";
    public static final String TEST_USER_ZA2 = "0700000003";
    public static final String TEST_USER_ZA3 = "0700000004";
    public static final String TEST_USER_ZA5 = "27700000005";
    public static final String TEST_USER_TZ_2 = "255700000006";
    /**
     * Scheme prefixes that already include the colon and both slashes, so a path is appended
     * without a separator.
     */
    public static final String FILE = "file://";
    public static final String CONTENT_FILE = "content://";

    /* Mime types */
    public static final String FILE_JPG = "image/jpg";
    public static final String FILE_PDF = "application/pdf";

    /* Content*/
    public static final String KEY_CONTENT = "content";
    public static final String KEY_LINK = "link";
    public static final String TEST_USER = "254700000007";
    public static final String KEY_AUTH_PASS = "auth_pwd";
    public static final String KEY_BOOL = "any_bool";
    public static final String KEY_TEAM1 = "team1";
    public static final String KEY_TEAM2 = "team2";
    public static final String KEY_TEAMID = "team_id";
}
