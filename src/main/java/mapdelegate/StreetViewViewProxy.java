/*
 * Wraps a remote IBinder in a proxy bound to the Street View panorama view delegate descriptor.
 */
package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

public final class StreetViewViewProxy extends BinderProxy {
    public StreetViewViewProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate", 5);
    }
}
