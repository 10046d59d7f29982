/*
 * Static logging helpers first pass each message to every registered LogListener with a fixed
 * level code (4 for debug, 1 for error, 2 for warning). They then write it to Android's log under
 * the given tag.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Iterator;

import chat.consumer.view.LogListener;

public abstract class Logger2 {
    public static final Logger2 instance = null;
    /**
     * All three methods share this list; the tag goes only to Android's log, never to the
     * listeners.
     */
    public static final ArrayList listeners = new ArrayList();

    public static final void logDebug(String str, String str2) {
        for (LogListener logListener : (ArrayList<LogListener>) listeners) {
            logListener.onLog(4, str2);
        }
        android.util.Log.d(str, str2);
    }

    public static final void logError(String str, String str2) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).onLog(1, str2);
        }
        android.util.Log.e(str, str2);
    }

    public static final void logWarning(String str, String str2) {
        for (LogListener logListener : (ArrayList<LogListener>) listeners) {
            logListener.onLog(2, str2);
        }
        android.util.Log.w(str, str2);
    }
}
