// Stand-in for Play services helpers that app.push2.PushManager calls (R8-renamed in the app; Play services do not run on the host): a finished task, and the location permission check.
package x3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import m4.g_2;
import m4.q_2;

public final class b_2 {
    private b_2() {
    }

    /** Tasks.forResult: a task already finished with the value. */
    public static g_2 t(Object value) {
        q_2 task = new q_2();
        task.s(value);
        return task;
    }

    /** Whether the app may read the device location. */
    public static boolean C(Context context) {
        return context != null
                && (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }
}
