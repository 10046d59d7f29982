/*
 * Makes flag objects that all carry one content Uri. Each put method wraps the key and value in a
 * FlagValue with a kind code: 0 for long, 1 for boolean, 3 for string.
 */
package app.config2;

import android.net.Uri;

public final class ConfigBuilder {
    public final Uri uri;

    public ConfigBuilder(Uri uri) {
        this.uri = uri;
    }

    public final Flag putString(String key, String value) {
        return new FlagValue(this, key, value, 3);
    }

    public final Flag putBoolean(String key, boolean value) {
        return new FlagValue(this, key, Boolean.valueOf(value), 1);
    }

    public final Flag putLong(String key, long value) {
        return new FlagValue(this, key, Long.valueOf(value), 0);
    }
}
