/*
 * Each AppConfig keeps a label. Two shared static slots are set up when the class loads: the store
 * is created right after the PushManager shared instance, and the settings stay null here.
 */
package app.push2;

import android.content.Context;

import i7.n_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AppConfig {
    public String label = "";

    static {
        Objects.requireNonNull(PushManager.getSharedInstance());
        defaultStore = new o.b_2();
        TimeUnit.DAYS.toMillis(7L);
    }

    public AppConfig(Context goPush, String label) {
        goPush.getApplicationContext();
        this.label = label;
    }

    public static o.b_2 defaultStore;
    public static n_2 defaultSettings;
}
