/*
 * Writes a DraveNor to an Android Parcel and rebuilds it field by field through its getters and
 * setters, using the same identity-key scheme as CashOutOperation$$Parcelable. The nested cash-out
 * operation and error are handed to their own wrappers with the same IdentityCollection, so one
 * key space covers the bet and its nested objects.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for DraveNor. It carries only the transient and cash-out fields, so anything
 * else set on the bet is not restored on the other side.
 */
public class DraveNor$$Parcelable
    implements Parcelable, ParcelWrapper<DraveNor> {
  private DraveNor draveNor;

  public DraveNor$$Parcelable(DraveNor draveNor) {
    this.draveNor = draveNor;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(draveNor, parcel, flags, new IdentityCollection());
  }

  /**
   * The order is numHits, shortId, combinations, the cash-out flag, the nested operation,
   * numWinnerGames, then the error, and read follows the same order. Values come through the
   * getters, so getNumHits and getNumWinnerGames write the ValueUtils result, not the raw field.
   */
  public static void write(DraveNor history, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identityKey = identityMap.getKey(history);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identityMap.put(history));
      parcel.writeString(history.getNumHits());
      parcel.writeString(history.getShortId());
      parcel.writeString(history.getCombinations());
      // A present flag takes two ints: 1 as a presence marker, then 1 for true or 0 for false. A
      // lone -1 means null.
      if (history.getCashOutAvailable() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt((history.getCashOutAvailable() ? 1 : 0));
      }
      CashOutOperation$$Parcelable.write(history.getCashOutOperation(), parcel, flags, identityMap);
      parcel.writeString(history.getNumWinnerGames());
      CashOutError$$Parcelable.write(history.getError(), parcel, flags, identityMap);
    }
  }

  public static final Parcelable.Creator<DraveNor$$Parcelable> CREATOR = new Parcelable.Creator<DraveNor$$Parcelable>() {
    @Override
    public DraveNor$$Parcelable createFromParcel(Parcel parcel) {
      return new DraveNor$$Parcelable(read(parcel, new IdentityCollection()));
    }
    
    @Override
    public DraveNor$$Parcelable[] newArray(int size) {
      return new DraveNor$$Parcelable[size];
    }
  };

  public static DraveNor read(Parcel parcel, IdentityCollection identityMap) {
    int identityKey = parcel.readInt();
    if (identityMap.containsKey(identityKey)) {
      if (identityMap.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DraveNor) identityMap.get(identityKey);
    }
    // The instance is stored under a reserved slot before any nested read, so a nested
    // back-reference to it hits the reserved check above and throws instead of looping.
    int reservation = identityMap.reserve();
    DraveNor history = new DraveNor();
    identityMap.put(reservation, history);
    String numHits = parcel.readString();
    history.setNumHits(numHits);
    String shortId = parcel.readString();
    history.setShortId(shortId);
    String combinations = parcel.readString();
    history.setCombinations(combinations);
    Boolean cashOutAvailable;
    if (parcel.readInt() < 0) {
      cashOutAvailable = null;
    } else {
      // Any value other than 1 decodes as false.
      cashOutAvailable = parcel.readInt() == 1;
    }
    history.setCashOutAvailable(cashOutAvailable);
    CashOutOperation cashOutOperation = CashOutOperation$$Parcelable.read(parcel, identityMap);
    history.setCashOutOperation(cashOutOperation);
    String numWinnerGames = parcel.readString();
    history.setNumWinnerGames(numWinnerGames);
    CashOutError cashOutError = CashOutError$$Parcelable.read(parcel, identityMap);
    history.setError(cashOutError);
    identityMap.put(identityKey, history);
    return history;
  }

  @Override
  public DraveNor getParcel() {
    return draveNor;
  }
}
