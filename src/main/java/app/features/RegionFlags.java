/*
 * Answers region and product questions for the whole app from a few build values. The country code
 * comes from a fixed variant literal, so every country check is a constant within a build, and
 * most public flags just forward to isKenya, isTanzania, isSouthAfrica, isIom, isCasino or a site
 * id check. product is null until it is set, so it must be assigned before any product-based check
 * runs, or contains throws a NullPointerException.
 */
package app.features;

import app.resources3.CommonConstants;

public abstract class RegionFlags {

    /**
     * product, appName and variant start as null; only product is read in this class.
     */
    public static String product, appName, variant;
    public static final Integer siteId = CommonConstants.DEFAULT_VALUE;

    /** Build constants, as the app's BuildConfig gives them; the Application sets the others. */
    public static final String flavor = "tz", appId = "com.evtario.sportpesa.tz";

    /** Host of config/app_config.json; the setting sportpesa.config_url points it elsewhere. */
    public static String configBaseUrl = System.getProperty("sportpesa.config_url", "https://mcdn.example/");

    /** Prefix of the app's own broadcast actions. */
    public static String getConfigPrefix() {
        // With the appId constant above, actions read as that id followed by a dot and then the
        // action name.
        return appId + ".";
    }

    public static String getCountryCode() {
        return countryCode();
    }

    public static boolean isKe() {
        return isKenya();
    }

    public static boolean isTz() {
        return isTanzania();
    }

    public static boolean isZa() {
        return isSouthAfrica();
    }

    public static boolean isZaRegion() {
        return isSouthAfrica();
    }

    public static boolean isSiteTypeOne() {
        // siteId.equals compares against a boxed int, so a siteId of 2 gives false here but true
        // in isSiteIdTwo.
        return siteId.equals(1);
    }

    public static boolean isSiteTypeTwo() {
        return isSiteIdTwo();
    }

    public static boolean isSiteTypeThree() {
        return isSiteIdThree();
    }

    // Stakes with cents, and their input rules
    public static boolean isDecimalStakeRegion() {
        return isSouthAfrica();
    }

    public static boolean isFractionalStakeRegion() {
        return isIom();
    }

    /**
     * This is the union of the decimal and fractional stake regions above.
     */
    public static boolean isDecimalDisplayRegion() {
        return isIom() || isSouthAfrica();
    }

    public static boolean isSixDigitStakeRegion() {
        return isSouthAfrica();
    }

    // Markets served, and how phone numbers and accounts are told apart there
    public static boolean isLocalMarket() {
        // With this build's country code, this returns true.
        return isKenya() || isTanzania();
    }

    public static boolean isPartnerMarket() {
        return isSouthAfrica();
    }

    public static boolean isInternational() {
        return isIom();
    }

    public static boolean isMultiCountry() {
        return isIom();
    }

    public static boolean isLimitedMarket() {
        return isCasino();
    }

    public static boolean usesUserId() {
        return isIom();
    }

    public static boolean tracksStatus() {
        return isIom();
    }

    public static boolean isLocationCheckRequired() {
        return isSiteIdTwo();
    }

    // Screens and texts that differ by region
    public static boolean useLeagues() {
        return isIom();
    }

    public static boolean isSmsIdHidden() {
        return isSouthAfrica() || isIom();
    }

    public static boolean isTermsListEnabled() {
        return isIom();
    }

    public static boolean alignTooltips() {
        return isIom();
    }

    public static boolean isMultiplierEnabled() {
        return isKenya();
    }

    // Registration flows by their number of steps
    public static boolean isFiveStepFlow() {
        return isSouthAfrica();
    }

    public static boolean isAlternateFiveStepFlow() {
        return isKenya();
    }

    public static boolean isEightStepFlow() {
        return isIom();
    }

    // Funds
    public static boolean usesChips() {
        return isCasino();
    }

    public static boolean useCasinoWebUrl() {
        return isSouthAfrica();
    }

    public static boolean usesDirectPayments() {
        return isIom();
    }

    public static boolean supportsDefaultAccount() {
        return isKenya();
    }

    public static boolean showsMinAmountOnly() {
        return isKenya();
    }

    public static boolean showsWithdrawFaq() {
        return isSouthAfrica();
    }

    public static boolean usesLatestConfirmVersion() {
        return isKenya();
    }

    public static boolean skipsWithdrawConfirmation() {
        return isTanzania();
    }

    public static boolean completesWithdrawInstantly() {
        return isKenya();
    }

    public static String countryCode() {
        // Only the text before the first underscore counts; the literal here has none, so the
        // whole literal is the code. As a result isTanzania returns true, and isKenya,
        // isSouthAfrica and isIom return false, in this build.
        String[] arrVariant = "tz".split("_");
        return arrVariant[0];
    }

    public static String productKey() {
        // The key follows isCasino, so it also needs product set first.
        return isCasino() ? "tz_cas" : "tz_sp";
    }

    public static boolean isCasino() {
        // contains matches anywhere in product, so any product name holding the word counts;
        // isFinix works the same way for its word.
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
