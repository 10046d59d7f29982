/*
 * Receives marker-click callbacks over Binder for transaction code 1. It unwraps the marker binder
 * and checks that the request parcel is fully consumed. It then forwards the click to the handler,
 * list and block held in the callback's triple. The reply carries no exception, followed by the
 * int 0.
 */
package mapdelegate;

import android.os.Parcel;

import binder.BinderStub;
import app.richtext.LocationBlock;
import mapcallback.MarkerClickCallback;
import markers.MarkerClickHandler;
import objectwrapper.ObjectWrapper;
import objectwrapper.ObjectWrapperStub;
import objectwrapper.ParcelChecks;
import tuple.ObjectTriple;

import java.util.List;
import java.util.Objects;

public abstract class OnMarkerClickListenerStub extends BinderStub {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 4);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ObjectWrapper objectWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        ParcelChecks.enforceNoDataAvail(parcel);
        ObjectTriple objectTriple = ((MarkerClickCallback) this).data;
        // A null wrapper throws NullPointerException before the handler runs, so a click with no
        // marker never reaches it.
        Objects.requireNonNull(objectWrapper, "null reference");
        ((MarkerClickHandler) objectTriple.third).onMarkerClick((List) objectTriple.first, (LocationBlock) objectTriple.second);
        parcel2.writeNoException();
        parcel2.writeInt(0);
        return true;
    }
}
