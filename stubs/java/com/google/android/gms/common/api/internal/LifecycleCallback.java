// Stand-in for Play services' LifecycleCallback (the app calls it by R8 names; Play services do not run on the host).
package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

import d3.j_2;
import d3.k_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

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

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
