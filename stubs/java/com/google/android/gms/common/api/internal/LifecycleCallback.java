// Stand-in for Play services' LifecycleCallback (the app calls it by R8 names; Play services do not run on the host).
package com.google.android.gms.common.api.internal;

import d3.j_2;
import d3.k_2;

public class LifecycleCallback {
    /** mLifecycleFragment */
    protected final k_2 a;

    protected LifecycleCallback(k_2 fragment) {
        this.a = fragment;
    }

    /** getFragment: the lifecycle fragment of the activity. */
    public static k_2 c(j_2 activity) {
        return k_2.of(activity.a);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
