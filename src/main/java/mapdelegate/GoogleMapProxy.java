/*
 * Wraps a remote IBinder in a proxy bound to the map delegate interface descriptor.
 */
package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

public final class GoogleMapProxy extends BinderProxy {
    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
    }
}
