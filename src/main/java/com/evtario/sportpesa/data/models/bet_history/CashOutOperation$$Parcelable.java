/*
 * Moves a CashOutOperation across an Android Parcel. write and read share an IdentityCollection,
 * so an object met twice in one pass is written once and restored as the same instance. Fields go
 * out in a fixed order: valueOperationTax, totalValueOperation, cashoutType, valueOperation,
 * betId. read consumes them in exactly that order, so changing one side without the other corrupts
 * every field that follows.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashOutOperation$$Parcelable
    implements Parcelable, ParcelWrapper<CashOutOperation> {
  private CashOutOperation cashOutOperation;

  public CashOutOperation$$Parcelable(CashOutOperation cashOutOperation) {
    this.cashOutOperation = cashOutOperation;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cashOutOperation, parcel, flags, new IdentityCollection());
  }

  /**
   * Starts with an int. If the operation was already written in this pass, that int is its
   * existing key and nothing else follows; otherwise it is a fresh key from put, followed by the
   * fields. Each nullable Double is a marker int, -1 for null or 1 followed by the double, so a
   * null tax and a total of 150.0 give -1, then 1, 150.0.
   */
  public static void write(CashOutOperation operation, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identityKey = identityMap.getKey(operation);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identityMap.put(operation));
      if (operation.getValueOperationTax() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(operation.getValueOperationTax());
      }
      if (operation.getTotalValueOperation() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(operation.getTotalValueOperation());
      }
      parcel.writeString(operation.getCashoutType());
      if (operation.getValueOperation() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(operation.getValueOperation());
      }
      parcel.writeString(operation.getBetId());
    }
  }

  public static final Parcelable.Creator<CashOutOperation$$Parcelable> CREATOR = new Parcelable.Creator<CashOutOperation$$Parcelable>() {
    @Override
    public CashOutOperation$$Parcelable createFromParcel(Parcel parcel) {
      return new CashOutOperation$$Parcelable(read(parcel, new IdentityCollection()));
    }
    
    @Override
    public CashOutOperation$$Parcelable[] newArray(int size) {
      return new CashOutOperation$$Parcelable[size];
    }
  };

  public static CashOutOperation read(Parcel parcel, IdentityCollection identityMap) {
    int identityKey = parcel.readInt();
    // A key already in the map means a back-reference. If that slot is still only reserved, the
    // object it points to is mid-construction, so the loop is reported instead of returning a
    // half-built instance.
    if (identityMap.containsKey(identityKey)) {
      if (identityMap.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CashOutOperation) identityMap.get(identityKey);
    }
    // The empty instance is stored under a reserved slot before any field is read, so nested reads
    // can detect it. The put at the end binds the key read from the stream to the finished object.
    int reservation = identityMap.reserve();
    CashOutOperation operation = new CashOutOperation();
    identityMap.put(reservation, operation);
    Double valueOperationTax;
    if (parcel.readInt() < 0) {
      valueOperationTax = null;
    } else {
      valueOperationTax = parcel.readDouble();
    }
    operation.setValueOperationTax(valueOperationTax);
    Double totalValueOperation;
    if (parcel.readInt() < 0) {
      totalValueOperation = null;
    } else {
      totalValueOperation = parcel.readDouble();
    }
    operation.setTotalValueOperation(totalValueOperation);
    String cashoutType = parcel.readString();
    operation.setCashoutType(cashoutType);
    Double valueOperation;
    if (parcel.readInt() < 0) {
      valueOperation = null;
    } else {
      valueOperation = parcel.readDouble();
    }
    operation.setValueOperation(valueOperation);
    String betId = parcel.readString();
    operation.setBetId(betId);
    identityMap.put(identityKey, operation);
    return operation;
  }

  @Override
  public CashOutOperation getParcel() {
    return cashOutOperation;
  }
}
