/*
 * Receives the map-ready callback over Binder and passes it to a Java listener. For transaction
 * code 1 it reads the map delegate binder. If queryLocalInterface finds a local GoogleMapProxy
 * under the map delegate descriptor, it reuses that proxy; otherwise it wraps the binder in a new
 * one. It then checks that the request parcel has no data left, calls the listener with a map
 * handle, and writes a reply with no exception.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.media.session.GoogleMapHandle;

import binder.BinderStub;
import mapcallback.MapReadyCallback;
import objectwrapper.ParcelChecks;

public abstract class OnMapReadyCallbackStub extends BinderStub {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only code 1 is handled; every other code returns false to report the transaction as
        // unhandled.
        if (i != 1) {
            return false;
        }
        GoogleMapProxy googleMapDelegate;
        IBinder strongBinder = parcel.readStrongBinder();
        // A null binder does not fail here; the listener still gets a handle, but it wraps null.
        if (strongBinder == null) {
            googleMapDelegate = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof GoogleMapProxy) {
                googleMapDelegate = (GoogleMapProxy) queryLocalInterface;
            } else {
                googleMapDelegate = new GoogleMapProxy(strongBinder);
            }
        }
        ParcelChecks.enforceNoDataAvail(parcel);
        // The cast requires every concrete subclass to be MapReadyCallback; any other subclass
        // throws ClassCastException here.
        MapReadyCallback mapReadyCallback = (MapReadyCallback) this;
        switch (mapReadyCallback.variant) {
            case 0:
                mapReadyCallback.listener.onMapReady(new GoogleMapHandle(googleMapDelegate));
                break;
            default:
                mapReadyCallback.listener.onMapReady(new GoogleMapHandle(googleMapDelegate));
                break;
        }
        parcel2.writeNoException();
        return true;
    }
}
