package util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.features.RegionFlags;

/**
 * The international dialling code of the app's region ("255" for Tanzania), without the plus sign,
 * for phone numbers typed without it. Callers name it under several names.
 */
public final class CountryCodeProvider {

    private CountryCodeProvider() {
    }

    /** Empty when the region is unknown. */
    public static String getDialingCode() {
        String region = RegionFlags.isIom() ? "IM" : RegionFlags.getCountryCode().toUpperCase(java.util.Locale.ROOT);
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        return code == 0 ? "" : String.valueOf(code);
    }

    public static String getDialCode() {
        return getDialingCode();
    }

    public static String getCountryCode() {
        return getDialingCode();
    }

    public static String getCountryPrefix() {
        return getDialingCode();
    }

    /**
     * The countries pinned at the top of a country list (constants.Countries), each named in the
     * given language; a name no region has stays as it is.
     */
    public static String[] getCountryNames(String language) {
        java.util.Locale locale = new java.util.Locale(language);
        String[] names = constants.Countries.OPT_IN_COUNTRIES.clone();
        for (int i = 0; i < names.length; i++) {
            for (String region : java.util.Locale.getISOCountries()) {
                java.util.Locale country = new java.util.Locale("", region);
                if (names[i].equalsIgnoreCase(country.getDisplayCountry(java.util.Locale.ENGLISH))) {
                    names[i] = country.getDisplayCountry(locale);
                    break;
                }
            }
        }
        return names;
    }

    /**
     * "Country (+code)" for every region the phone library knows, the name in the given language,
     * sorted by name; callers split an entry on "(" to get the code.
     */
    public static java.util.ArrayList<String> getCountryCodes(PhoneNumberUtil phoneUtil, String language) {
        java.util.Locale locale = new java.util.Locale(language);
        java.util.ArrayList<String> codes = new java.util.ArrayList<>();
        for (String region : phoneUtil.getSupportedRegions()) {
            String name = new java.util.Locale("", region).getDisplayCountry(locale);
            if (!name.isEmpty()) {
                codes.add(name + " (+" + phoneUtil.getCountryCodeForRegion(region) + ")");
            }
        }
        java.util.Collections.sort(codes);
        return codes;
    }
}
