/*
 * Watches one activity through application-wide lifecycle callbacks: started becomes true when
 * that activity starts, and when it is destroyed the reference is dropped and destroyed is set.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being relaunched (androidx.activity.TargetTask kind 4) until its old instance is
 * gone: recreatingActivity is the token of the relaunch, set on the main thread.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
    public Object recreatingActivity;
    public boolean started;
    public boolean destroyed;

    /**
     * The watched instance is fixed here; the callbacks act only for it.
     */
    public RecreateCallbacks(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Identity comparison, so events from any other activity of the application are ignored.
        if (activity == currentActivity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) {
            // Once this is null no later event matches, and the destroyed activity is no longer
            // held here.
            currentActivity = null;
            destroyed = true;
        }
    }
}
