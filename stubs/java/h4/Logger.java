// Stand-in for Firebase measurement's log channel (R8-renamed in the app; measurement is not in the build): writes its messages to the platform log at one level.
package h4;

import android.util.Log;

public final class Logger {
    private final int level;

    public Logger(int level) {
        this.level = level;
    }

    public void write(String message) {
        Log.println(level, "FA", message);
    }

    public void writeValue(String message, Object value) {
        Log.println(level, "FA", message + ": " + value);
    }

    public void writeValues(String message, Object first, Object second) {
        Log.println(level, "FA", message + ": " + first + ", " + second);
    }

    /** The measurement app's channels, one per level. */
    public static final class Channels {
        public final Logger verbose = new Logger(Log.VERBOSE);
        public final Logger debug = new Logger(Log.DEBUG);
        public final Logger info = new Logger(Log.INFO);
        public final Logger warning = new Logger(Log.WARN);
        public final Logger error = new Logger(Log.ERROR);
    }
}
