package registration;

import android.text.InputFilter;
import android.text.Spanned;

import app.features.RegionFlags;

public final class PasswordCharFilter implements InputFilter {
    /**
     * Stateless filter, so one shared instance can be used.
     */
    public static final PasswordCharFilter INSTANCE = new PasswordCharFilter();

    // Keeps the input only if it is empty or matches the allowed characters of an active region
    @Override
    public final CharSequence filter(CharSequence search, int start, int end, Spanned destination, int dstart, int dend) {
        int defaultArg = RegistrationPasswordFragment.DEFAULT_ARG;

        // Each active region's pattern must match the whole inserted text; deletions (empty input)
        // always pass. When several region flags are true, all of their patterns must match.
        return !search.equals("") && (!RegionFlags.isTz() || !search.toString().matches("[a-zA-Z0-9_#&!%@?*\\-]+")) && (!RegionFlags.isKe() || !search.toString().matches("[a-zA-Z0-9$(){}\\[\\]\\\\/|~+=<>,.;:'`\"^_#&!%@?*-]+")) && (!RegionFlags.isZa() || !search.toString().matches("[a-zA-Z0-9_*$%@!?-]+")) ? "" : search;
    }
}
