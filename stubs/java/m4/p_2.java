// Stand-in for Play services Tasks' TaskOnStopCallback (R8-renamed in the app): drops an activity's task listeners when it stops.
package m4;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import d3.k_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class p_2 extends LifecycleCallback {
    /** The listeners (weakly held) to drop on stop. */
    public final List<WeakReference<m_2>> h = new ArrayList<>();

    public p_2(k_2 fragment) {
        super(fragment);
        fragment.a("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (h) {
            for (WeakReference<m_2> ref : h) {
                m_2 listener = ref.get();
                if (listener != null) {
                    listener.b();
                }
            }
            h.clear();
        }
    }
}
