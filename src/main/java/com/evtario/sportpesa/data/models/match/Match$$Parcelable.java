/*
 * Copies a Match to and from an Android Parcel using the Parceler runtime. write emits an identity
 * key followed by a fixed sequence of fields, and read consumes the same sequence in the same
 * order to rebuild a Match through its setters. Nested QuareVik, Market, Competitor and Sport
 * objects are delegated to their own static write and read methods, which share one
 * IdentityCollection per top-level call. That shared collection lets an object reached twice be
 * written once and restored as one shared instance.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.data.models.Sport$$Parcelable;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Match$$Parcelable implements Parcelable, ParcelWrapper {
    private Match match;

    public Match$$Parcelable(Match match) {
        this.match = match;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write means identity keys only link objects
        // reached from this one Match.
        Match$$Parcelable.write(match, parcel, flags, new IdentityCollection());
    }

    /**
     * An object already in identitySet is written as its key alone; otherwise a new key is
     * assigned and the fields follow. Any field added, removed or reordered here must be changed
     * in read in exactly the same position, or every later value is misread.
     */
    public static void write(Match match, Parcel parcel, int flags, IdentityCollection identitySet) {
        int identity = identitySet.getKey(match);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(match));
            QuareVik$$Parcelable.write(match.getQuareVik(), parcel, flags, identitySet);
            parcel.writeString(match.getChosenMarketTitle());
            // getStartDateField returns the converted start_date when it is set and the plain date
            // otherwise; read stores whichever it was into date, so the same Date comes back after
            // a round trip.
            parcel.writeSerializable(match.getStartDateField());
            parcel.writeString(match.getErrorMsg());
            parcel.writeInt(match.getDividerCompMatchesCount());
            // Lists are encoded as -1 for null, or as a size followed by that many elements, so an
            // empty list comes back empty and not null.
            if (match.getMarkets() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(match.getMarkets().size());
                for (Market market : match.getMarkets()) {
                    Market$$Parcelable.write(market, parcel, flags, identitySet);
                }
            }
            if (match.getCompetitors() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(match.getCompetitors().size());
                for (Competitor competitor : match.getCompetitors()) {
                    Competitor$$Parcelable.write(competitor, parcel, flags, identitySet);
                }
            }
            parcel.writeInt(match.getSmsId());
            parcel.writeString(match.getWarningMsg());
            parcel.writeString(match.getJp2020Id());
            // Position uses a flag int, -1 for null or 1 followed by the value, because a null
            // Integer cannot be written with writeInt.
            if (match.getPosition() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(match.getPosition());
            }
            // getId yields gameId when positive, else id; read puts that value into id, so
            // gameId=7, id=42 comes back as id=7 with gameId unset, and getId still returns 7.
            parcel.writeLong(match.getId());
            Sport$$Parcelable.write(match.getSport(), parcel, flags, identitySet);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Match getParcel() {
        return match;
    }

    public static final Creator<Match$$Parcelable> CREATOR = new Creator<Match$$Parcelable>() {
        @Override
        public Match$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts its own identity map, matching the one started in
            // writeToParcel.
            return new Match$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Match$$Parcelable[] newArray(int size) {
            return new Match$$Parcelable[size];
        }
    };

    /**
     * A key already seen in this stream returns the earlier instance. A key still marked reserved
     * means an object is needed before it finished building, which aborts with
     * ParcelerRuntimeException.
     */
    public static Match read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Match) identitySet.get(identity);
        }
        int i;
        ArrayList<Market> markets;
        ArrayList<Competitor> competitors;
        // The new Match is registered under a reserved key before its children are read, so nested
        // reads that refer back to it can find it.
        int initiateIdentity = identitySet.reserve();
        Match match = new Match();
        identitySet.put(initiateIdentity, match);
        match.setQuareVik(QuareVik$$Parcelable.read(parcel, identitySet));
        match.setChosenMarketTitle(parcel.readString());
        match.setStartDateField((Date) parcel.readSerializable());
        match.setErrorMsg(parcel.readString());
        match.setDividerCompMatchesCount(parcel.readInt());
        i = parcel.readInt();
        // A negative count gives a null list, and the loop then runs zero times; a count of 3
        // reads three Market entries in the order they were written.
        markets = i < 0 ? null : new ArrayList<Market>(i);
        for (int i1 = 0; i1 < i; i1++) {
            markets.add(Market$$Parcelable.read(parcel, identitySet));
        }
        match.setMarkets(markets);
        i = parcel.readInt();
        competitors = i < 0 ? null : new ArrayList<Competitor>(i);
        for (int i1 = 0; i1 < i; i1++) {
            competitors.add(Competitor$$Parcelable.read(parcel, identitySet));
        }
        match.setCompetitors(competitors);
        match.setSmsId(parcel.readInt());
        match.setWarningMsg(parcel.readString());
        match.setJp2020Id(parcel.readString());
        // Reads the flag first and the value second only when the flag is not negative, matching
        // the -1 or 1-then-value encoding in write.
        match.setPosition(parcel.readInt() < 0 ? null : parcel.readInt());
        match.setId(parcel.readLong());
        match.setSport(Sport$$Parcelable.read(parcel, identitySet));
        // Also registers the Match under the key from the stream, so later references to that key
        // in the same parcel resolve to this instance.
        identitySet.put(identity, match);
        return match;
    }
}
