/*
 * Writes a jackpot to an Android Parcel as its identity, two strings, then a counted list of bets.
 * Each bet is written by ShareableBetJp$$Parcelable with the same IdentityCollection. Because that
 * map is shared across the jackpot and all nested bets, markets and selections, one identity table
 * covers the whole tree and a repeated instance is sent once. writeToParcel and CREATOR create the
 * map, so each top-level parcel starts its identities afresh.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareableJackpot$$Parcelable
    implements Parcelable, ParcelWrapper<ShareableJackpot> {
  private ShareableJackpot shareableJackpot;

  public ShareableJackpot$$Parcelable(ShareableJackpot jackpot) {
    shareableJackpot = jackpot;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shareableJackpot, parcel, flags, new IdentityCollection());
  }

  public static void write(ShareableJackpot jackpot, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(jackpot);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(jackpot));
      parcel.writeString(jackpot.country);
      parcel.writeString(jackpot.type);
      // A count of -1 marks a null list, which keeps it distinct from an empty list that writes 0
      // and nothing else.
      if (jackpot.bets == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(jackpot.bets.size());
        for (ShareableBetJp bet : jackpot.bets) {
          // Each bet writes its whole nested tree before the next bet begins, so read must finish
          // one bet before it reads the next entry.
          ShareableBetJp$$Parcelable.write(bet, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public ShareableJackpot getParcel() {
    return shareableJackpot;
  }

  public static final Creator<ShareableJackpot$$Parcelable> CREATOR = new Creator<ShareableJackpot$$Parcelable>() {
    @Override
    public ShareableJackpot$$Parcelable createFromParcel(Parcel parcel) {
      return new ShareableJackpot$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ShareableJackpot$$Parcelable[] newArray(int size) {
      return new ShareableJackpot$$Parcelable[size];
    }
  };

  public static ShareableJackpot read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShareableJackpot) identityMap.get(identity);
    }
    // Reserve a slot first so self references met while reading are detected
    int reservation = identityMap.reserve();
    ShareableJackpot jackpot = new ShareableJackpot();
    identityMap.put(reservation, jackpot);
    jackpot.country = parcel.readString();
    jackpot.type = parcel.readString();
    int size = parcel.readInt();
    List<ShareableBetJp> bets;
    // A negative count means null. A count of 2 reads two ShareableBetJp entries, and each entry
    // consumes its own nested fields.
    if (size < 0) {
      bets = null;
    } else {
      bets = new ArrayList<ShareableBetJp>(size);
      for (int i = 0; i < size; i++) {
        ShareableBetJp bet = ShareableBetJp$$Parcelable.read(parcel, identityMap);
        bets.add(bet);
      }
    }
    jackpot.bets = bets;
    identityMap.put(identity, jackpot);
    return jackpot;
  }
}
