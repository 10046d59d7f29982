/*
 * Wraps a remote IBinder in a proxy bound to the map fragment delegate interface descriptor.
 */
package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

public final class MapFragmentProxy extends BinderProxy {
    public MapFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 5);
    }
}
