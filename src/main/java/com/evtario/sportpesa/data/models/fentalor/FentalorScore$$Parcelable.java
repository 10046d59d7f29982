/*
 * Sends a FentalorScore through an Android Parcel as one int key that Parceler's
 * IdentityCollection assigns on write and resolves on read. Each Parcelable entry point starts a
 * new collection, while the static write and read accept one, so a caller can share keys across
 * several objects in one parcel. read either returns an instance already seen under the key or
 * creates a new one.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for the field-less FentalorScore. Only an int identity is exchanged.
 */
public class FentalorScore$$Parcelable implements Parcelable, ParcelWrapper {
	
	private FentalorScore fentalorScore;
	
	public FentalorScore$$Parcelable(FentalorScore fentalorScore) {
		this.fentalorScore = fentalorScore;
	}
	
	public final static Parcelable.Creator<FentalorScore$$Parcelable> CREATOR = new Creator<FentalorScore$$Parcelable>() {

		public FentalorScore$$Parcelable createFromParcel(Parcel parcel) {
			return new FentalorScore$$Parcelable(read(parcel, new IdentityCollection()));
		}
		
		public FentalorScore$$Parcelable[] newArray(int size) {
			// Required by Parcelable.Creator; the returned array holds only nulls.
			return new FentalorScore$$Parcelable[size];
		}
	};
	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel parcel, int flags) {
		write(fentalorScore, parcel, flags, new IdentityCollection());
	}
	
	public static void write(FentalorScore fentalorScore, Parcel parcel, int flags, IdentityCollection identityMap) {
		int id = identityMap.getKey(fentalorScore);
		
		if (id != -1) {
			parcel.writeInt(id);
			return;
		}
		parcel.writeInt(identityMap.put(fentalorScore));
	}
	
	public static FentalorScore read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				// A reserved key is one whose object is still being built, so meeting it again
				// would close a reference loop.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (FentalorScore) identityMap.get(identity);
		}
		int reservation = identityMap.reserve();
		
		FentalorScore fentalorScore = new FentalorScore();
		
		identityMap.put(reservation, fentalorScore);
		identityMap.put(identity, fentalorScore);
		return fentalorScore;
	}
	
	@Override
	public FentalorScore getParcel() {
		return fentalorScore;
	}
}
