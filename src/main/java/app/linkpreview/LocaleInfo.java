/*
 * Process-wide holder of the device locale, filled by loadFromContext and read back as a
 * language-country tag. getInstance creates the single instance lazily. loadFromContext must run
 * before getLocaleTag, or the tag reads "null-null".
 */
package app.linkpreview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleInfo {

    public static LocaleInfo instance;

    public Locale locale;

    public String language;

    public String country;

    public String localeTag;

    public static LocaleInfo getInstance() {
        if (instance == null) {
            instance = new LocaleInfo();
        }
        return instance;
    }

    /**
     * An explicitly set tag wins. Otherwise the tag is built from the normalized language, e.g.
     * language "he" and country "IL" give "he-IL".
     */
    public String getLocaleTag() {
        if (!TextUtils.isEmpty(this.localeTag)) {
            return this.localeTag;
        }
        return this.language + "-" + this.country;
    }

    public void loadFromContext(Context context) {
        Resources resources = context.getResources();
        // The country always comes from the configuration's single locale field, while on Android
        // N and later the locale below comes from the first entry of the locale list.
        this.country = resources.getConfiguration().locale.getCountry();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.locale = resources.getConfiguration().getLocales().get(0);
        } else {
            this.locale = resources.getConfiguration().locale;
        }

        String correctLocaleTag;
        // Codes are compared ignoring case, so "IW" also becomes "he"; any other code is stored as
        // returned.
        String language = this.locale.getLanguage();
        // map the legacy language codes to their current ones
        if (language.equalsIgnoreCase("iw")) {
            correctLocaleTag = "he";
        } else if (language.equalsIgnoreCase("in")) {
            correctLocaleTag = "id";
        } else if (language.equalsIgnoreCase("ji")) {
            correctLocaleTag = "yi";
        } else {
            correctLocaleTag = language;
        }

        this.language = correctLocaleTag;
    }
}
