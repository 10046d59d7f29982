// Stand-in for the advertising id client (Play services ads identifier; Play services do not run on the host): there is no id to give.
package adid;

import android.content.Context;

import java.io.IOException;

public final class AdIdProvider {

    /** The advertising id and whether ad tracking is limited. */
    public static final class Info {
        public final Object id;
        public final boolean limitAdTracking;

        public Info(Object id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    private AdIdProvider() {
    }

    public static Info getInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }
}
