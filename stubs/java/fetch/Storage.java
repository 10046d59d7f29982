// Stand-in for Firebase Remote Config's fetch metadata store: the shared preferences the fetch status is kept in.
package fetch;

import android.content.SharedPreferences;

public final class Storage {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public Storage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
