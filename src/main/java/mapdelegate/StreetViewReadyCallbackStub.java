/*
 * Receives the Street View panorama-ready callback over Binder. For transaction code 1 it reads
 * the panorama delegate binder. If queryLocalInterface finds a local StreetViewPanoramaProxy under
 * the panorama descriptor, it reuses that proxy; otherwise it wraps the binder in a new one. It
 * then checks that the request parcel has no unread data, signals the listener through onReady,
 * and writes a reply with no exception.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.media.session.StreetViewPanoramaHandle;

import binder.BinderStub;
import mapcallback.StreetViewReadyCallback;
import mapcallback.StreetViewReadyListener;
import objectwrapper.ParcelChecks;

public abstract class StreetViewReadyCallbackStub extends BinderStub {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 4);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        StreetViewPanoramaProxy streetViewPanoramaProxy;
        // Any transaction code other than 1 is reported as unhandled by returning false.
        if (i != 1) {
            return false;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        // A null binder leaves the proxy null instead of throwing.
        if (strongBinder == null) {
            streetViewPanoramaProxy = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaProxy) {
                streetViewPanoramaProxy = (StreetViewPanoramaProxy) queryLocalInterface;
            } else {
                streetViewPanoramaProxy = new StreetViewPanoramaProxy(strongBinder);
            }
        }
        ParcelChecks.enforceNoDataAvail(parcel);
        // The cast requires every concrete subclass to be StreetViewReadyCallback; any other
        // subclass throws ClassCastException.
        StreetViewReadyCallback streetViewReadyCallback = (StreetViewReadyCallback) this;
        // Both branches do the same work, so the variant value does not change the outcome of this
        // transaction.
        switch (streetViewReadyCallback.variant) {
            case 0:
                StreetViewReadyListener listener = streetViewReadyCallback.listener;
                new StreetViewPanoramaHandle(streetViewPanoramaProxy);
                listener.onReady();
                break;
            default:
                StreetViewReadyListener listener2 = streetViewReadyCallback.listener;
                new StreetViewPanoramaHandle(streetViewPanoramaProxy);
                listener2.onReady();
                break;
        }
        parcel2.writeNoException();
        return true;
    }
}
