package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorChild. The model has no setters, so id and name are written and
 * read through InjectionUtil.
 */
public class FentalorChild$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorChild fentalorChild;

    public FentalorChild$$Parcelable(FentalorChild fentalorChild) {
        this.fentalorChild = fentalorChild;
    }

    /**
     * Each createFromParcel call starts a fresh IdentityCollection, so identities are only shared
     * within one read.
     */
    public final static Parcelable.Creator<FentalorChild$$Parcelable> CREATOR = new Creator<FentalorChild$$Parcelable>() {

        public FentalorChild$$Parcelable createFromParcel(Parcel parcel) {
            return new FentalorChild$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorChild$$Parcelable[] newArray(int size) {
            return new FentalorChild$$Parcelable[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A new IdentityCollection per top-level write means identity numbers restart for every
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorChild, parcel, flags, new IdentityCollection());
    }

    /**
     * A known instance is written as its identity alone; a new one is followed by id (a -1 flag
     * for null, else 1 and the long) and name.
     */
    public static void write(FentalorChild fentalorChild,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorChild);

        // -1 is the only value treated as "no identity yet". Any other value is written as it
        // stands and the method returns.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorChild));
        Long childId = InjectionUtil.getField(Long.class, FentalorChild.class, fentalorChild, "id");
        if (childId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(childId);
        }
        parcel.writeString(InjectionUtil.getField(String.class, FentalorChild.class, fentalorChild, "name"));
    }

    /**
     * Reads what write wrote, in the same order. A mismatch in count or order with write would
     * shift every later read in the same parcel.
     */
    public static FentalorChild read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // The exception below is thrown instead of returning an object for this identity.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorChild) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();

        FentalorChild fentalorChild = new FentalorChild();

        // Both the reserved slot and the read identity are bound to the same instance. Later reads
        // of this identity in the same collection return this object instead of a copy.
        identityMap.put(reservation, fentalorChild);
        InjectionUtil.setField(FentalorChild.class, fentalorChild, "id", parcel.readInt() < 0 ? null : parcel.readLong());
        InjectionUtil.setField(FentalorChild.class, fentalorChild, "name", parcel.readString());
        identityMap.put(identity, fentalorChild);
        return fentalorChild;
    }

    @Override
    public FentalorChild getParcel() {
        return fentalorChild;
    }
}
