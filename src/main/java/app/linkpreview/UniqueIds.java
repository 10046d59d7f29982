/*
 * Static helpers for identifiers: randomId returns a fresh random UUID string on each call, and
 * settings holds the preferences instance obtained when the class initializes.
 */
package app.linkpreview;

import app.prefs.AppPreferences;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings({"DefaultFileTemplate", "JavaDoc"})
public abstract class UniqueIds {
    public static volatile AtomicLong counter;

    public static String randomId() {
        return UUID.randomUUID().toString(); }

    public static AppPreferences settings = AppPreferences.getInstance();

}
