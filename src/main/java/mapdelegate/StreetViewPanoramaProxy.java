package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Wraps a remote IBinder in a proxy bound to the Street View panorama delegate interface
 * descriptor.
 */
public final class StreetViewPanoramaProxy extends BinderProxy {
    public StreetViewPanoramaProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 5);
    }
}
