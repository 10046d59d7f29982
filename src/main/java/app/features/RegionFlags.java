package app.features;

import app.resources3.CommonConstants;

/**
 * Region and product checks read the static fields and a fixed country code; product must be set
 * before isCasino or isFinix is called, or contains throws on null.
 */
public abstract class RegionFlags {

    public static String product, appName, variant;
    public static final Integer siteId = CommonConstants.siteId;

    public static String countryCode() {
        // Splitting "tz" on "_" yields the single element "tz", so countryCode always returns "tz"
        // and only isTanzania can be true.
        String[] arrVariant = "tz".split("_");
        return arrVariant[0];
    }

    public static String productKey() {
        return isCasino() ? "tz_cas" : "tz_sp";
    }

    public static boolean isCasino() {
        return product.contains("casino");
    }

    public static boolean isSiteIdThree() {
        return siteId.equals(3);
    }

    public static boolean isFinix() {
        return product.contains("finix");
    }

    public static boolean isIom() {
        return countryCode().equals("iom");
    }

    public static boolean isKenya() {
        return countryCode().equals("ke");
    }

    public static boolean isSiteIdTwo() {
        return siteId.equals(2);
    }

    public static boolean isSouthAfrica() {
        return countryCode().equals("za");
    }

    public static boolean isTanzania() {
        return countryCode().equals("tz");
    }
}
