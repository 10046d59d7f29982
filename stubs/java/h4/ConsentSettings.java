// Stand-in for Firebase measurement's consent state (R8-renamed in the app; measurement is not in the build): whether ad and analytics storage are allowed (null = not set).
package h4;

import android.os.Bundle;

import java.util.Objects;

public final class ConsentSettings {
    public static final ConsentSettings EMPTY = new ConsentSettings(null, null);
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** Reads "granted"/"denied" under ad_storage and analytics_storage. */
    public static ConsentSettings parse(Bundle bundle) {
        if (bundle == null) {
            return EMPTY;
        }
        return new ConsentSettings(value(bundle.getString("ad_storage")), value(bundle.getString("analytics_storage")));
    }

    /** Reads the stored form: "G1" followed by one character each for ad and analytics storage ('1' granted, '0' denied, '-' not set). */
    public static ConsentSettings parse(String stored) {
        if (stored == null || !stored.startsWith("G1")) {
            return EMPTY;
        }
        return new ConsentSettings(stored.length() > 2 ? flag(stored.charAt(2)) : null, stored.length() > 3 ? flag(stored.charAt(3)) : null);
    }

    private static Boolean value(String text) {
        return "granted".equals(text) ? Boolean.TRUE : "denied".equals(text) ? Boolean.FALSE : null;
    }

    private static Boolean flag(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    /** The stored form read by parse(String). */
    public String serialize() {
        return "G1" + (adStorage == null ? '-' : adStorage ? '1' : '0') + (analyticsStorage == null ? '-' : analyticsStorage ? '1' : '0');
    }

    /** Analytics storage is allowed unless it was denied. */
    public boolean analyticsAllowed() {
        return analyticsStorage == null || analyticsStorage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentSettings && Objects.equals(adStorage, ((ConsentSettings) other).adStorage)
            && Objects.equals(analyticsStorage, ((ConsentSettings) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
