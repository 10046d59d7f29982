// Stand-in for Firebase measurement's phenotype provider URIs (R8-merged in the app; measurement is not in the build).
package app.config2;

import android.net.Uri;

public final class FlagRegistry {
    private FlagRegistry() {
    }

    /** The phenotype content provider's URI for the measurement package's flags. */
    public static Uri getContentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
    }
}
