package app.config2;

import android.net.Uri;

/** The Google services settings provider that DynamicHolder's Gservices lookups read. */
public final class GservicesUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private GservicesUris() {
    }
}
