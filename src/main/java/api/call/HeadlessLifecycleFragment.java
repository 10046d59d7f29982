/*
 * Hosts tagged LifecycleCallback objects inside a fragment and fans each fragment lifecycle event
 * out to all of them. Callbacks are registered through addCallback and kept in a synchronized map
 * keyed by tag. The same tag names each callback's sub-bundle in saved state, so saving and
 * creation read and write matching keys. The state field records the last lifecycle step reached,
 * and addCallback reads it to decide whether a late-added callback needs a task posted to the main
 * thread.
 */
package api.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.t_2;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Collections;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import android.os.Handler;
import app.text.StringUtils;

public final class HeadlessLifecycleFragment extends t_2 implements LifecycleFragment {
    public static final WeakHashMap retainedFragments = new WeakHashMap();
    /**
     * Lifecycle step last reached: 0 before creation, 1 created, 2 started, 3 resumed, 4 stopped,
     * 5 set by P7.
     */
    public int state = 0;
    public Bundle savedBundle;
    /**
     * Synchronized because addCallback and getCallback may be called from other threads while
     * lifecycle overrides iterate on the main thread; ArrayMap keeps the footprint small for few
     * entries.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());

    @Override // androidx.fragment.app.t_2
    public final void P7() {
        this.J = true;
        this.state = 5;
        // Unlike the other lifecycle overrides, this loop invokes no callback method and only
        // requires each registered callback to be non-null.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void W5(String prefix, FileDescriptor writer, PrintWriter fd, String[] layoutParams) {
        super.W5(prefix, writer, fd, layoutParams);
        // Each callback dumps its own state after the base fragment's output.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            lifecycleCallback.dump(prefix, writer, fd, layoutParams);
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void W7() {
        this.J = true;
        // Override that forwards onResume to every registered callback.
        this.state = 3;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void X7(Bundle outState) {
        // Each callback writes into its own fresh Bundle, stored under its tag, so callbacks
        // cannot overwrite each other's keys; the creation override reads them back by the same
        // tag.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle bundle = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle);
            outState.putBundle((String) entry.getKey(), bundle);
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void Y7() {
        this.J = true;
        // Override that forwards onStart to every registered callback.
        this.state = 2;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void Z7() {
        this.J = true;
        // Override that forwards onStop to every registered callback.
        this.state = 4;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void K7(int requestCode, int resultCode, Intent data) {
        super.K7(requestCode, resultCode, data);
        // Every callback sees every result and must check requestCode itself to ignore results
        // that are not its own.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override // androidx.fragment.app.t_2
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        this.state = 1;
        // Kept so the saved state stays available after creation.
        this.savedBundle = savedInstanceState;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override // api.call.LifecycleFragment
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        // Tags must be unique; a second add with the same tag throws and leaves the first callback
        // in place.
        if (this.callbacks.containsKey(str)) {
            throw new IllegalArgumentException(StringUtils.concat("LifecycleCallback with tag ", str, " already added to this fragment."));
        }
        this.callbacks.put(str, lifecycleCallback);
        // Only when the fragment is already created (state above 0): a task holding this fragment,
        // the callback and its tag is posted to the main looper rather than run inline, so it
        // executes on the main thread after the current call returns.
        if (this.state > 0) {
            new Handler(Looper.getMainLooper()).post(new android.support.v4.media.ThreeObjectTask(this, lifecycleCallback, str, 5));
        }
    }

    @Override // api.call.LifecycleFragment
    public final Activity getHostActivity() {
        return u6();
    }

    @Override // api.call.LifecycleFragment
    public final LifecycleCallback getCallback(String str, Class cls) {
        // Returns null when no callback has this tag, since cast accepts null; throws
        // ClassCastException when the tag holds a callback of another type.
        return (LifecycleCallback) cls.cast(this.callbacks.get(str));
    }
}
