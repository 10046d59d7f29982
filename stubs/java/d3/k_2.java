// Stand-in for Play services' LifecycleFragment (R8-renamed in the app; Play services do not run on the host): tells named callbacks about an activity's lifecycle.
package d3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class k_2 implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, k_2> FRAGMENTS = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new LinkedHashMap<>();
    private final Activity activity;

    private k_2(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    /** The one fragment of this activity. */
    public static synchronized k_2 of(Activity activity) {
        k_2 fragment = FRAGMENTS.get(activity);
        if (fragment == null) {
            fragment = new k_2(activity);
            FRAGMENTS.put(activity, fragment);
        }
        return fragment;
    }

    public Activity b() {
        return activity;
    }

    /** getCallbackOrNull */
    public synchronized <T extends LifecycleCallback> T O4(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }

    /** addCallback */
    public synchronized void a(String key, LifecycleCallback callback) {
        if (callbacks.containsKey(key)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        // A callback added after the activity has started gets no onStart or onResume here, while
        // Play services' fragment brings a late callback up to the current state.
        callbacks.put(key, callback);
    }

    private synchronized LifecycleCallback[] all() {
        return callbacks.values().toArray(new LifecycleCallback[0]);
    }

    /**
     * Callbacks get no onCreate or onSaveInstanceState calls here, unlike Play services' fragment,
     * which passes them the Bundle.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        for (LifecycleCallback callback : all()) {
            callback.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
        for (LifecycleCallback callback : all()) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
        for (LifecycleCallback callback : all()) {
            callback.onStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        for (LifecycleCallback callback : all()) {
            callback.onDestroy();
        }
        synchronized (k_2.class) {
            FRAGMENTS.remove(a);
        }
        a.unregisterActivityLifecycleCallbacks(this);
    }
}
