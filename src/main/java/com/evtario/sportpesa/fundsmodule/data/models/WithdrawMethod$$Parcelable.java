/*
 * Wraps a WithdrawMethod so it can travel in an Android Parcel, with Parceler's IdentityCollection
 * recording which instances have been written or read. CREATOR calls read with a fresh collection
 * and writeToParcel calls write the same way. Seventeen fields are handled in one fixed order
 * shared by write and read. The private methodNameIOM and provider are passed to a_2.o and a_2.E
 * by name, and all others are accessed directly.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import mm.a_2;

public class WithdrawMethod$$Parcelable implements Parcelable, ParcelWrapper<WithdrawMethod> {
	private WithdrawMethod withdrawMethod;

	public static final Parcelable.Creator<WithdrawMethod$$Parcelable> CREATOR = new Creator<WithdrawMethod$$Parcelable>() {

		@Override public WithdrawMethod$$Parcelable createFromParcel(Parcel parcel) {
			return new WithdrawMethod$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override public WithdrawMethod$$Parcelable[] newArray(int size) {
			return new WithdrawMethod$$Parcelable[size];
		}

	};

	public WithdrawMethod$$Parcelable(WithdrawMethod withdrawMethod) {
		this.withdrawMethod = withdrawMethod;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(withdrawMethod, parcel, flags, new IdentityCollection());
	}

	/**
	 * A repeat instance is written as its existing key alone; a new one is written as the key from
	 * put followed by all its fields.
	 */
	public static void write(WithdrawMethod withdrawMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(withdrawMethod);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(withdrawMethod));
			// The field order here must match read exactly; primitive doubles and ints are written
			// bare, while the boxed Long and Double fields get a marker int.
			parcel.writeString(withdrawMethod.bankAccount);
			parcel.writeDouble(withdrawMethod.fee);
			parcel.writeString((String) a_2.o(WithdrawMethod .class, withdrawMethod, "methodNameIOM"));
			// A null verified writes only -1, while a value writes 1 and then the long, so read
			// checks for a marker below zero before reading a long.
			if (withdrawMethod.verified == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(withdrawMethod.verified);
			}
			parcel.writeString(withdrawMethod.externalId);
			if (withdrawMethod.balanceAmount == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeDouble(withdrawMethod.balanceAmount);
			}
			parcel.writeInt(withdrawMethod.feeType);
			if (withdrawMethod.userId == null) {
				parcel.writeInt( -1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(withdrawMethod.userId);
			}
			parcel.writeString(withdrawMethod.bankDescription);
			parcel.writeString((String) a_2.o(WithdrawMethod .class, withdrawMethod, "provider"));
			parcel.writeString(withdrawMethod.paymentMethodId);
			parcel.writeDouble(withdrawMethod.maximum);
			parcel.writeInt(withdrawMethod.verify);
			parcel.writeString(withdrawMethod.expireDate);
			parcel.writeDouble(withdrawMethod.minimum);
		}
	}

	/**
	 * Reads the fields back in write's order; a mismatch on either side misaligns every field that
	 * follows.
	 */
	public static WithdrawMethod read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known identity returns the existing object, but a still-reserved identity signals an
		// instance loop, so an exception is thrown.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (WithdrawMethod) identityMap.get(identity);
		}
		int key = identityMap.reserve();
		WithdrawMethod withdrawMethod = new WithdrawMethod();
		identityMap.put(key, withdrawMethod);
		withdrawMethod.bankAccount = parcel.readString();
		withdrawMethod.fee = parcel.readDouble();
		a_2.E(WithdrawMethod .class, withdrawMethod, "methodNameIOM", parcel.readString());
		Long verified;
		if (parcel.readInt() < 0) {
			verified = null;
		} else {
			verified = parcel.readLong();
		}
		withdrawMethod.verified = verified;
		withdrawMethod.externalId = parcel.readString();
		Double balanceAmount;
		if (parcel.readInt() < 0) {
			balanceAmount = null;
		} else {
			balanceAmount = parcel.readDouble();
		}
		withdrawMethod.balanceAmount = balanceAmount;
		// feeType, maximum, verify and minimum are primitives, so they are read with no marker int
		// and cannot come back null.
		withdrawMethod.feeType = parcel.readInt();
		Long userId;
		if (parcel.readInt() < 0) {
			userId = null;
		} else {
			userId = parcel.readLong();
		}
		withdrawMethod.userId = userId;
		withdrawMethod.bankDescription = parcel.readString();
		a_2.E(WithdrawMethod .class, withdrawMethod, "provider", parcel.readString());
		withdrawMethod.paymentMethodId = parcel.readString();
		withdrawMethod.maximum = parcel.readDouble();
		withdrawMethod.verify = parcel.readInt();
		withdrawMethod.expireDate = parcel.readString();
		withdrawMethod.minimum = parcel.readDouble();
		identityMap.put(identity, withdrawMethod);
		return withdrawMethod;
	}

	@Override
	public WithdrawMethod getParcel() {
		return withdrawMethod;
	}

}
