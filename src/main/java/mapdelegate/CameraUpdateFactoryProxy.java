/*
 * Wraps a remote IBinder in a proxy bound to the camera update factory delegate interface
 * descriptor.
 */
package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

public final class CameraUpdateFactoryProxy extends BinderProxy {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 5);
    }
}
