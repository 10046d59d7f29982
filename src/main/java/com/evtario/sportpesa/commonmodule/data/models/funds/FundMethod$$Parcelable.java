/*
 * Flattens a FundMethod tree into an Android Parcel and rebuilds it from one. write and read walk
 * the fields in one fixed order, storing each nullable value as a -1 flag, or as a 1 flag followed
 * by the value, and recursing into submethods. One IdentityCollection is passed down the whole
 * recursion and gives each instance an int key, so an instance met again is written as its key
 * alone and read back as the same object. Private FundMethod fields are reached by name through
 * Preconditions2; public ones are used directly.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.Preconditions2;

public class FundMethod$$Parcelable implements Parcelable, ParcelWrapper<FundMethod> {
    private FundMethod fundMethod;
    /**
     * Each read starts with a fresh IdentityCollection, so keys only link instances within the one
     * tree being unparcelled.
     */
    public static final Creator<FundMethod$$Parcelable> CREATOR = new Creator<FundMethod$$Parcelable>() {
        @Override
        public FundMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new FundMethod$$Parcelable(FundMethod$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FundMethod$$Parcelable[] newArray(int size) {
            return new FundMethod$$Parcelable[size];
        }
    };

    public FundMethod$$Parcelable(FundMethod fundMethod) {
        this.fundMethod = fundMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.fundMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(FundMethod fundMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written. Any other value means this object is
        // already in the parcel, so only its key is written and its fields are skipped; a list
        // holding the same submethod twice writes that submethod's fields once.
        int identity = identityMap.getKey(fundMethod);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(fundMethod));
        // The field is named as a string, so these names must match the private declarations in
        // FundMethod exactly; renaming a field there breaks both write and read.
        parcel.writeString((String) Preconditions2.getField(FundMethod.class, fundMethod, "keyword"));
        if (Preconditions2.getField(FundMethod.class, fundMethod, "deposit_enabled") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Boolean) Preconditions2.getField(FundMethod.class, fundMethod, "deposit_enabled")).booleanValue() ? 1 : 0);
        }
        if (Preconditions2.getField(FundMethod.class, fundMethod, "enabled") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Boolean) Preconditions2.getField(FundMethod.class, fundMethod, "enabled")).booleanValue() ? 1 : 0);
        }
        if (Preconditions2.getField(FundMethod.class, fundMethod, "submethods") == null) {
            parcel.writeInt(-1);
        } else {
            // A null list writes -1 and nothing else; a non-null list writes its size, so an empty
            // list writes 0 and reads back as an empty list, not as null.
            parcel.writeInt(((List<FundMethod>) Preconditions2.getField(FundMethod.class, fundMethod, "submethods")).size());
            Iterator<FundMethod> iterator = ((List<FundMethod>) Preconditions2.getField(FundMethod.class, fundMethod, "submethods")).iterator();
            while (iterator.hasNext()) {
                write(iterator.next(), parcel, flags, identityMap);
            }
        }
        if (fundMethod.maximumAmount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(fundMethod.maximumAmount.doubleValue());
        }
        if (fundMethod.minimumAmount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(fundMethod.minimumAmount.doubleValue());
        }
        // Example of the full sequence: keyword "k", deposit_enabled null, enabled true,
        // submethods null, maximumAmount 500.0, minimumAmount null and mProvider "p" write key,
        // "k", -1, 1, 1, -1, 1, 500.0, -1, "p". read consumes values in exactly this order.
        parcel.writeString(fundMethod.mProvider);
    }

    public static FundMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key that is already known but only reserved belongs to an object still being built, so
        // the instance cannot be returned and reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FundMethod) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FundMethod fundMethod = new FundMethod();
        // The new instance is registered before any field is read, so a reference to it met while
        // reading nested submethods finds an entry.
        identityMap.put(reservation, fundMethod);
        Preconditions2.setField(FundMethod.class, fundMethod, "keyword", parcel.readString());
        Boolean depositEnabled = null;
        int depositEnabledFlag = parcel.readInt();
        // Any non-negative flag means a value follows, although the writer only uses 1. Only a
        // stored 1 reads back as true.
        if (depositEnabledFlag >= 0) {
            boolean value;
            if (parcel.readInt() == 1) {
                value = true;
            } else {
                value = false;
            }
            depositEnabled = Boolean.valueOf(value);
        }
        Preconditions2.setField(FundMethod.class, fundMethod, "deposit_enabled", depositEnabled);
        Boolean enabled = null;
        int enabledFlag = parcel.readInt();
        if (enabledFlag >= 0) {
            boolean value = parcel.readInt() == 1;
            enabled = Boolean.valueOf(value);
        }
        Preconditions2.setField(FundMethod.class, fundMethod, "enabled", enabled);
        int submethodsSize = parcel.readInt();
        List<FundMethod> submethods = null;
        if (submethodsSize >= 0) {
            List<FundMethod> list = new ArrayList<>(submethodsSize);
            for (int index = 0; index < submethodsSize; index++) {
                list.add(read(parcel, identityMap));
            }
            submethods = list;
        }
        Preconditions2.setField(FundMethod.class, fundMethod, "submethods", submethods);
        Double maximumAmount = null;
        int maximumAmountFlag = parcel.readInt();
        if (maximumAmountFlag >= 0) {
            maximumAmount = Double.valueOf(parcel.readDouble());
        }
        fundMethod.maximumAmount = maximumAmount;
        Double minimumAmount = null;
        int minimumAmountFlag = parcel.readInt();
        if (minimumAmountFlag >= 0) {
            minimumAmount = Double.valueOf(parcel.readDouble());
        }
        fundMethod.minimumAmount = minimumAmount;
        fundMethod.mProvider = parcel.readString();
        // Stored under the key taken from the parcel, so a later occurrence of that key in this
        // parcel returns this same instance.
        identityMap.put(identity, fundMethod);
        return fundMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FundMethod getParcel() {
        return this.fundMethod;
    }
}
