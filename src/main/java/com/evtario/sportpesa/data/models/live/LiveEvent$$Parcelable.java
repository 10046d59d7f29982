/*
 * Android Parcelable wrapper that flattens a LiveEvent into a Parcel and rebuilds it, following
 * the Parceler IdentityCollection scheme. write and read must handle the fields in exactly the
 * same order: QuareVik, divider match count, chosen market title, forced market status, the
 * markets list, the upcoming-separator flag, live market, previous market, spGameId and state. One
 * IdentityCollection is threaded through the nested QuareVik, LiveMarket and State calls, so an
 * instance met twice is written once and afterwards only by its integer key. Fields of LiveEvent
 * outside that list, such as id, sport, competitors and date, are not part of the parcel.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class LiveEvent$$Parcelable implements Parcelable, ParcelWrapper<LiveEvent> {
  private LiveEvent liveEvent;

  public LiveEvent$$Parcelable(LiveEvent liveEvent) {
    this.liveEvent = liveEvent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh identity map, so keys are only meaningful within this
    // one parcel.
    write(liveEvent, parcel, flags, new IdentityCollection());
  }

  public static void write(LiveEvent liveEvent, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written; for one already written, only its key goes
    // out, and read resolves it from its own map.
    int identity = identityMap.getKey(liveEvent);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key is written before the body, so read meets a key it has not stored yet and
      // takes its build branch.
      parcel.writeInt(identityMap.put(liveEvent));
      QuareVik$$Parcelable.write(liveEvent.getQuareVik(), parcel, flags, identityMap);
      parcel.writeInt(liveEvent.getDividerCompMatchesCount());
      parcel.writeString(liveEvent.getChosenMarketTitle());
      parcel.writeString(liveEvent.getForceMarketStatus());
      // A null list is written as size -1 and read turns any negative size back into null. An
      // empty list is written as size 0, but setMarkets ignores empty lists, so on a fresh
      // LiveEvent the markets come back null.
      if (liveEvent.getMarkets() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(liveEvent.getMarkets().size());
        for (LiveMarket liveMarket : liveEvent.getMarkets()) {
          LiveMarket$$Parcelable.write(liveMarket, parcel, flags, identityMap);
        }
      }
      // Booleans travel as 1 or 0; read treats only 1 as true.
      parcel.writeInt(liveEvent.isUpcomingSeparator() ? 1 : 0);
      LiveMarket$$Parcelable.write(liveEvent.getLiveMarket(), parcel, flags, identityMap);
      LiveMarket$$Parcelable.write(liveEvent.getPreviousMarket(), parcel, flags, identityMap);
      // A nullable Long is written as a marker: -1 alone for null, or 1 followed by the long
      // value.
      if (liveEvent.getSpGameId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(liveEvent.getSpGameId());
      }
      State$$Parcelable.write(liveEvent.getState(), parcel, flags, identityMap);
    }
  }

  public static LiveEvent read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map that is still reserved means this same object is being built
    // further up the call chain, which Parceler treats as a loop it cannot resolve.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LiveEvent) identityMap.get(identity);
    } else {
      // The empty LiveEvent is registered before its fields are read, so nested reads that point
      // back to it find an instance. It is stored under the key from the parcel once it is
      // complete.
      int reservation = identityMap.reserve();
      LiveEvent liveEvent;
      liveEvent = new LiveEvent();
      identityMap.put(reservation, liveEvent);
      liveEvent.setQuareVik(QuareVik$$Parcelable.read(parcel, identityMap));
      liveEvent.setDividerCompMatchesCount(parcel.readInt());
      liveEvent.setChosenMarketTitle(parcel.readString());
      liveEvent.setForceMarketStatus(parcel.readString());
      int marketsSize;
      marketsSize = parcel.readInt();
      List<LiveMarket> markets;
      if ( marketsSize < 0 ) {
        markets = null;
      } else {
        markets = new ArrayList<LiveMarket>( marketsSize);
        for ( int i = 0; i < marketsSize; i++) {
          markets.add(LiveMarket$$Parcelable.read(parcel, identityMap));
        }
      }
      liveEvent.setMarkets(markets);
      liveEvent.setUpcomingSeparator(parcel.readInt() == 1);
      liveEvent.setLiveMarket(LiveMarket$$Parcelable.read(parcel, identityMap));
      liveEvent.setPreviousMarket(LiveMarket$$Parcelable.read(parcel, identityMap));
      Long spGameId = null;
      // Any non-negative marker means a long follows; the writer only ever uses 1.
      if (parcel.readInt() >= 0) {
        spGameId = parcel.readLong();
      }
      liveEvent.setSpGameId(spGameId );
      liveEvent.setState( State$$Parcelable.read(parcel, identityMap) );
      identityMap.put(identity, liveEvent);
      return liveEvent;
    }
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<LiveEvent$$Parcelable> CREATOR = new Parcelable.Creator<LiveEvent$$Parcelable>() {

    @Override
    public LiveEvent$$Parcelable createFromParcel(Parcel parcel) {
      // Like writeToParcel, each createFromParcel uses its own fresh IdentityCollection.
      return new LiveEvent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LiveEvent$$Parcelable[] newArray(int size) {
      return new LiveEvent$$Parcelable[size];
    }
  };

  @Override
  public LiveEvent getParcel() {
    return liveEvent;
  }

}
