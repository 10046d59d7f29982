package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Wraps a remote IBinder in a proxy bound to the Street View panorama fragment delegate
 * descriptor.
 */
public final class StreetViewFragmentProxy extends BinderProxy {
    public StreetViewFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate", 5);
    }
}
