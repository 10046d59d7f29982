/*
 * Wraps a remote IBinder in a proxy bound to the map view delegate interface descriptor.
 */
package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

public final class MapViewProxy extends BinderProxy {
    public MapViewProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate", 5);
    }
}
