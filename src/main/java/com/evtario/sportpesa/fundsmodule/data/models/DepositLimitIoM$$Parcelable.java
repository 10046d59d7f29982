/*
 * Parcels a DepositLimitIoM with Parceler's identity scheme, reaching its private fields through
 * Preconditions2.getField and setField by field name and its inherited amount and name fields
 * directly. Each nullable number is written as a marker int, -1 for null, or 1 followed by the
 * value; strings are written as they are. read creates an empty instance, registers it, then
 * consumes fields in exactly the order write produced, so the two must change together. The
 * transient submethods and network are never written and come back null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.Preconditions2;

public class DepositLimitIoM$$Parcelable implements Parcelable, ParcelWrapper<DepositLimitIoM> {
  private DepositLimitIoM depositLimitIoM;

  public static final Parcelable.Creator<DepositLimitIoM$$Parcelable> CREATOR = new Parcelable.Creator<DepositLimitIoM$$Parcelable>() {
    @Override
    public DepositLimitIoM$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new DepositLimitIoM$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public DepositLimitIoM$$Parcelable[] newArray(int size) {
      return new DepositLimitIoM$$Parcelable[size];
    }
  };

  public DepositLimitIoM$$Parcelable(DepositLimitIoM depositLimitIoM$$2) {
    depositLimitIoM = depositLimitIoM$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(depositLimitIoM, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(DepositLimitIoM depositLimitIoM$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An instance already written in this pass is emitted only as its identity, from which read
    // returns the earlier object.
    int identity$$0 = identityMap$$0.getKey(depositLimitIoM$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(depositLimitIoM$$1));
      // Example: a feeAmount of 2.5 is written as int 1 followed by double 2.5, and a null one as
      // int -1 alone.
      if (Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "feeAmount") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // The field is fetched a second time and unboxed from Double for writeDouble.
        parcel$$1.writeDouble((Double) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "feeAmount"));
      }
      // Strings need no marker because writeString accepts null and readString returns it.
      parcel$$1.writeString((String) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "methodDescription"));
      parcel$$1.writeString((String) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "provider"));
      parcel$$1.writeString((String) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "methodId"));
      if (Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "id") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong((Long) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "id"));
      }
      if (Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "type") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong((Long) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "type"));
      }
      if (Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "feeType") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong((Long) Preconditions2.getField(DepositLimitIoM.class, depositLimitIoM$$1, "feeType"));
      }
      // maximumAmount, minimumAmount and mProvider are inherited from Fund and accessed directly,
      // not by field name.
      if (depositLimitIoM$$1.maximumAmount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(depositLimitIoM$$1.maximumAmount);
      }
      if (depositLimitIoM$$1.minimumAmount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(depositLimitIoM$$1.minimumAmount);
      }
      // mProvider is the last field; submethods and network stop here, so a parcelled copy loses
      // them.
      parcel$$1.writeString(depositLimitIoM$$1.mProvider);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DepositLimitIoM getParcel() {
    return depositLimitIoM;
  }

  public static DepositLimitIoM read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DepositLimitIoM) identityMap$$1.get(identity$$1);
    }
    // The no-argument constructor allows the empty instance to be registered before any field is
    // read, unlike a constructor-built model.
    int key$$0 = identityMap$$1.reserve();
    DepositLimitIoM depositLimitIoM$$3 = new DepositLimitIoM();
    identityMap$$1.put(key$$0, depositLimitIoM$$3);
    Double double$$0 = null;
    double d$$0;
    String string$$0;
    Long long$$0;
    int int$$1 = parcel$$2.readInt();
    // The negative marker written for null is detected here; any non-negative marker means a
    // double follows.
    if (int$$1 < 0) {
      double$$0 = null;
    } else {
      d$$0 = parcel$$2.readDouble();
      double$$0 = d$$0;
    }
    // Fields are restored in write order: feeAmount, methodDescription, provider, methodId, id,
    // type, feeType, then the inherited amounts and mProvider.
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "feeAmount", double$$0);
    string$$0 = parcel$$2.readString();
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "methodDescription", string$$0);
    string$$0 = parcel$$2.readString();
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "provider", string$$0);
    string$$0 = parcel$$2.readString();
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "methodId", string$$0);
    long l$$0;
    int int$$2 = parcel$$2.readInt();
    // Same marker rule for the Long id: -1 gives null, otherwise the long that follows is read.
    if (int$$2 < 0) {
      long$$0 = null;
    } else {
      l$$0 = parcel$$2.readLong();
      long$$0 = l$$0;
    }
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "id", long$$0);
    long$$0 = null;
    int int$$3 = parcel$$2.readInt();
    if (int$$3 < 0) {
      long$$0 = null;
    } else {
      l$$0 = parcel$$2.readLong();
      long$$0 = l$$0;
    }
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "type", long$$0);
    long$$0 = null;
    int int$$4 = parcel$$2.readInt();
    if (int$$4 < 0) {
      long$$0 = null;
    } else {
      l$$0 = parcel$$2.readLong();
      long$$0 = l$$0;
    }
    Preconditions2.setField(DepositLimitIoM.class, depositLimitIoM$$3, "feeType", long$$0);
    Double double$$1 = null;
    int int$$5 = parcel$$2.readInt();
    if (int$$5 < 0) {
      double$$1 = null;
    } else {
      d$$0 = parcel$$2.readDouble();
      double$$1 = d$$0;
    }
    // Inherited amounts are assigned directly, maximum before minimum, matching write.
    depositLimitIoM$$3.maximumAmount = double$$1;
    double$$1 = null;
    int int$$6 = parcel$$2.readInt();
    if (int$$6 < 0) {
      double$$1 = null;
    } else {
      d$$0 = parcel$$2.readDouble();
      double$$1 = d$$0;
    }
    depositLimitIoM$$3.minimumAmount = double$$1;
    string$$0 = parcel$$2.readString();
    depositLimitIoM$$3.mProvider = string$$0;
    // The filled instance is stored under the written identity, so later references to it resolve
    // to this object.
    identityMap$$1.put(identity$$1, depositLimitIoM$$3);
    return depositLimitIoM$$3;
  }
}
