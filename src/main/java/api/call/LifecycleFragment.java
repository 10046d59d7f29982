/*
 * Lets lifecycle callbacks register by tag, be looked up with a checked type, and reach their host
 * Activity.
 */
package api.call;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String str, LifecycleCallback callback);

    LifecycleCallback getCallback(String str, Class cls);

    Activity getHostActivity();

    void startActivityForResult(Intent intent, int i);
}
