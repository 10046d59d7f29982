/*
 * Serialises a jackpot bet into an Android Parcel. It delegates the market, the selections, the
 * matches and the chosen selection to their own parcelable wrappers, then writes two strings. The
 * same IdentityCollection is passed to every nested write and read, so all objects in one parcel
 * draw identities from one table. read must consume values in exactly the order write produced
 * them, because a Parcel has no field names.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection$$Parcelable;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match$$Parcelable;
import com.evtario.sportpesa.data.models.match.Match$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareableBetJp$$Parcelable
    implements Parcelable, ParcelWrapper<ShareableBetJp> {
  private ShareableBetJp shareableBetJp;

  public ShareableBetJp$$Parcelable(ShareableBetJp jp) {
    shareableBetJp = jp;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shareableBetJp, parcel, flags, new IdentityCollection());
  }

  public static void write(ShareableBetJp jp, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(jp);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(jp));
      // Nested writers receive the same flags and identityMap, so their identities continue the
      // sequence started by this bet's put.
      Market$$Parcelable.write(jp.market, parcel, flags, identityMap);
      // The list is encoded as a count followed by its elements, with -1 standing for null. An
      // empty list writes 0 and reads back as an empty ArrayList, not null.
      if (jp.selections == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(jp.selections.size());
        for (Selection selection : jp.selections) {
          Selection$$Parcelable.write(selection, parcel, flags, identityMap);
        }
      }
      Match$$Parcelable.write(jp.eventJp, parcel, flags, identityMap);
      Selection$$Parcelable.write(jp.selection, parcel, flags, identityMap);
      Jp2020Match$$Parcelable.write(jp.eventJp2020, parcel, flags, identityMap);
      parcel.writeString(jp.type);
      parcel.writeString(jp.uuid);
    }
  }

  @Override
  public ShareableBetJp getParcel() {
    return shareableBetJp;
  }

  public static final Creator<ShareableBetJp$$Parcelable> CREATOR = new Creator<ShareableBetJp$$Parcelable>() {
    @Override
    public ShareableBetJp$$Parcelable createFromParcel(Parcel parcel) {
      return new ShareableBetJp$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ShareableBetJp$$Parcelable[] newArray(int size) {
      return new ShareableBetJp$$Parcelable[size];
    }
  };

  public static ShareableBetJp read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShareableBetJp) identityMap.get(identity);
    }
    // Reserve a slot first so self references met while reading are detected
    int reservation = identityMap.reserve();
    ShareableBetJp jp = new ShareableBetJp();
    identityMap.put(reservation, jp);
    jp.market = Market$$Parcelable.read(parcel, identityMap);
    int size = parcel.readInt();
    List<Selection> selections;
    // A negative count restores null. Otherwise the list is presized to the count, so a count of 3
    // reads three Selections in turn.
    if (size < 0) {
      selections = null;
    } else {
      selections = new ArrayList<Selection>(size);
      for (int i = 0; i < size; i++) {
        Selection selection = Selection$$Parcelable.read(parcel, identityMap);
        selections.add(selection);
      }
    }
    jp.selections = selections;
    // These reads follow the write order: match, selection, 2020 match, type, uuid. Reordering
    // either side shifts every later value.
    jp.eventJp = Match$$Parcelable.read(parcel, identityMap);
    jp.selection = Selection$$Parcelable.read(parcel, identityMap);
    jp.eventJp2020 = Jp2020Match$$Parcelable.read(parcel, identityMap);
    jp.type = parcel.readString();
    jp.uuid = parcel.readString();
    // The bet is registered under its parcel identity after all nested reads, so later references
    // in the same map return this instance.
    identityMap.put(identity, jp);
    return jp;
  }
}
