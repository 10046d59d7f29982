// Stand-in for MediaBrowserCompat's debug switch (R8-renamed in the app; androidx.media is not in the build).
package android.support.v4.media;

import android.util.Log;

public final class j_2 {
    /** DEBUG */
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);

    private j_2() {
    }
}
