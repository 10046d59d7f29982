/*
 * Wraps a WithdrawLimitIoM so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to track instances already handled. CREATOR rebuilds a wrapper by calling
 * read with a fresh collection, and writeToParcel calls write the same way. Both walk eight fields
 * in one fixed order: feeAmount, provider, verify, id, feeType, maximumAmount, minimumAmount,
 * mProvider. Private fields are passed to a_2.o and a_2.E by field name, while public ones are
 * accessed directly.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import mm.a_2;

public class WithdrawLimitIoM$$Parcelable implements Parcelable, ParcelWrapper<WithdrawLimitIoM> {
	private WithdrawLimitIoM withdrawLimitIoM;

	public static final Parcelable.Creator<WithdrawLimitIoM$$Parcelable> CREATOR = new Creator<WithdrawLimitIoM$$Parcelable>() {

		@Override public WithdrawLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
			return new WithdrawLimitIoM$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override public WithdrawLimitIoM$$Parcelable[] newArray(int size) {
			return new WithdrawLimitIoM$$Parcelable[size];
		}

	};

	public WithdrawLimitIoM$$Parcelable(WithdrawLimitIoM withdrawLimitIoM) {
		this.withdrawLimitIoM = withdrawLimitIoM;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(withdrawLimitIoM, parcel, flags, new IdentityCollection());
	}

	/**
	 * An instance already in identityMap is written only as its key; a new one gets a fresh key
	 * from put, and that key is written ahead of its fields.
	 */
	public static void write(WithdrawLimitIoM withdrawLimitIoM, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(withdrawLimitIoM);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(withdrawLimitIoM));
			// Each boxed field gets a marker int in front of it: -1 for null with no value after
			// it, or 1 followed by the value, so a null feeAmount costs one int and a set one
			// costs an int plus a long.
			if (a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "feeAmount") == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong((Long) a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "feeAmount"));
			}
			parcel.writeString((String) a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "provider"));
			if (a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "verify") == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt((Integer) a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "verify"));
			}
			if (a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "id") == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong((Long) a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "id"));
			}
			if (a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "feeType") == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt((Integer) a_2.o(WithdrawLimitIoM .class, withdrawLimitIoM, "feeType"));
			}
			if (withdrawLimitIoM.maximumAmount == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeDouble(withdrawLimitIoM.maximumAmount);
			}
			if (withdrawLimitIoM.minimumAmount == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeDouble(withdrawLimitIoM.minimumAmount);
			}
			// Strings such as mProvider are written with writeString alone and get no marker int.
			parcel.writeString(withdrawLimitIoM.mProvider);
		}
	}

	/**
	 * Must consume the parcel in exactly the order write produced; a field reordered or added on
	 * one side only shifts every later read.
	 */
	public static WithdrawLimitIoM read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known identity returns the instance already built, but a reserved identity means that
		// instance is still being built, so deserialization stops with an exception.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (WithdrawLimitIoM) identityMap.get(identity);
		}
		// A key is reserved and the empty instance is stored under it before any field is read;
		// the finished object is stored again under the parcel's identity at the end.
		int key = identityMap.reserve();
		WithdrawLimitIoM withdrawLimitIoM = new WithdrawLimitIoM();
		identityMap.put(key, withdrawLimitIoM);
		Long feeAmount;
		// A marker below zero means null and no value follows; for example, -1 leaves feeAmount
		// null, while 1 is followed by the long to read.
		if (parcel.readInt() < 0) {
			feeAmount = null;
		} else {
			feeAmount = parcel.readLong();
		}
		a_2.E(WithdrawLimitIoM .class, withdrawLimitIoM, "feeAmount", feeAmount);
		a_2.E(WithdrawLimitIoM .class, withdrawLimitIoM, "provider", parcel.readString());
		Integer verify;
		if (parcel.readInt() < 0) {
			verify = null;
		} else {
			verify = parcel.readInt();
		}
		a_2.E(WithdrawLimitIoM .class, withdrawLimitIoM, "verify", verify);
		Long id;
		if (parcel.readInt() < 0) {
			id = null;
		} else {
			id = parcel.readLong();
		}
		a_2.E(WithdrawLimitIoM .class, withdrawLimitIoM, "id", id);
		Integer feeType;
		if (parcel.readInt() < 0) {
			feeType = null;
		} else {
			feeType = parcel.readInt();
		}
		a_2.E(WithdrawLimitIoM .class, withdrawLimitIoM, "feeType", feeType);
		Double maximumAmount;
		if (parcel.readInt() < 0) {
			maximumAmount = null;
		} else {
			maximumAmount = parcel.readDouble();
		}
		withdrawLimitIoM.maximumAmount = maximumAmount;
		Double minimumAmount;
		if (parcel.readInt() < 0) {
			minimumAmount = null;
		} else {
			minimumAmount = parcel.readDouble();
		}
		withdrawLimitIoM.minimumAmount = minimumAmount;
		withdrawLimitIoM.mProvider = parcel.readString();
		identityMap.put(identity, withdrawLimitIoM);
		return withdrawLimitIoM;
	}

	@Override
	public WithdrawLimitIoM getParcel() {
		return withdrawLimitIoM;
	}

}
