/*
 * Flattens a JackpotSummary into an Android Parcel and rebuilds it from one. write stores all
 * sixteen fields in a fixed order that differs from the declaration order in JackpotSummary, and
 * read must consume them in exactly that sequence. Nullable numbers and booleans are written as a
 * -1 flag, or as a 1 flag followed by the value, while the two promo strings go through
 * writeString with no flag. An IdentityCollection gives each instance an int key, so an instance
 * met again is written as that key alone and read back as the same object. Private fields are
 * reached by name through Preconditions2.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.Preconditions2;

public class JackpotSummary$$Parcelable implements Parcelable, ParcelWrapper<JackpotSummary> {
    private JackpotSummary jackpotSummary;
    /**
     * Each read starts with a fresh IdentityCollection, so keys are only meaningful within the
     * single parcel being read.
     */
    public static final Creator<JackpotSummary$$Parcelable> CREATOR = new Creator<JackpotSummary$$Parcelable>() {
        @Override
        public JackpotSummary$$Parcelable createFromParcel(Parcel parcel) {
            return new JackpotSummary$$Parcelable(JackpotSummary$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public JackpotSummary$$Parcelable[] newArray(int size) {
            return new JackpotSummary$$Parcelable[size];
        }
    };

    public JackpotSummary$$Parcelable(JackpotSummary jackpotSummary) {
        this.jackpotSummary = jackpotSummary;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.jackpotSummary, parcel, flags, new IdentityCollection());
    }

    public static void write(JackpotSummary summary, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written. Any other value means this summary is
        // already in the parcel, so only its key is written and the fields are skipped.
        int identity = identityMap.getKey(summary);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(summary));
        // Null-flag pattern used for every boxed field: mega_maxTriplePredict of 3 writes 1 then
        // 3, while null writes only -1, so read must not take a value after a negative flag. The
        // field name string must match the JackpotSummary declaration exactly.
        if (Preconditions2.getField(JackpotSummary.class, summary, "mega_maxTriplePredict") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "mega_maxTriplePredict")).intValue());
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "mega_betAmount") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "mega_betAmount")).intValue());
        }
        // amount is third in the sequence. Inserting, removing or moving a field here without the
        // same change in read shifts every value after it.
        if (Preconditions2.getField(JackpotSummary.class, summary, "amount") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "amount")).intValue());
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "mega_maxDoublePredict") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "mega_maxDoublePredict")).intValue());
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "is_active") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "is_active")).intValue());
        }
        // Booleans are written as 1 or 0 after the flag. isMegaActiveBool and isMegaActiveInt are
        // parcelled independently, so whichever form JackpotDeserializer stored survives, and
        // isActive(true) keeps its precedence after unparcelling.
        if (Preconditions2.getField(JackpotSummary.class, summary, "isMegaActiveBool") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Boolean) Preconditions2.getField(JackpotSummary.class, summary, "isMegaActiveBool")).booleanValue() ? 1 : 0);
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "mega_id") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "mega_id")).intValue());
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "betAmount") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "betAmount")).intValue());
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "isMegaActiveInt") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "isMegaActiveInt")).intValue());
        }
        // No presence flag here, because Parcel.writeString records null itself and readString
        // returns it as null.
        parcel.writeString((String) Preconditions2.getField(JackpotSummary.class, summary, "promo_end"));
        if (Preconditions2.getField(JackpotSummary.class, summary, "promo_enabled") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Boolean) Preconditions2.getField(JackpotSummary.class, summary, "promo_enabled")).booleanValue() ? 1 : 0);
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "maxTriplePredict") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "maxTriplePredict")).intValue());
        }
        // id is the only Long, so it goes through writeLong; read must use readLong at the same
        // position or every later value is misread.
        if (Preconditions2.getField(JackpotSummary.class, summary, "id") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(((Long) Preconditions2.getField(JackpotSummary.class, summary, "id")).longValue());
        }
        if (Preconditions2.getField(JackpotSummary.class, summary, "mega_amount") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "mega_amount")).intValue());
        }
        // promo_start is, like promo_end, written without a flag, between mega_amount and
        // maxDoublePredict.
        parcel.writeString((String) Preconditions2.getField(JackpotSummary.class, summary, "promo_start"));
        if (Preconditions2.getField(JackpotSummary.class, summary, "maxDoublePredict") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Preconditions2.getField(JackpotSummary.class, summary, "maxDoublePredict")).intValue());
        }
    }

    public static JackpotSummary read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is known but only reserved belongs to an object still being built, so
            // reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JackpotSummary) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        JackpotSummary summary = new JackpotSummary();
        // The instance is registered right after the reservation and before any field is read, so
        // the identity map has an entry for it while its fields are filled.
        identityMap.put(reservation, summary);
        // Declared here but filled only at the end, because maxDoublePredict is the last value
        // written.
        Integer maxDoublePredict = null;
        int megaMaxTriplePredictFlag = parcel.readInt();
        // A negative flag yields null and consumes nothing more; otherwise exactly one int
        // follows. For example, -1 gives null, and 1 followed by 3 gives 3.
        Integer megaMaxTriplePredict = megaMaxTriplePredictFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "mega_maxTriplePredict", megaMaxTriplePredict);
        int megaBetAmountFlag = parcel.readInt();
        Integer megaBetAmount = megaBetAmountFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "mega_betAmount", megaBetAmount);
        int amountFlag = parcel.readInt();
        Integer amount = amountFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "amount", amount);
        int megaMaxDoublePredictFlag = parcel.readInt();
        Integer megaMaxDoublePredict = megaMaxDoublePredictFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "mega_maxDoublePredict", megaMaxDoublePredict);
        int isActiveFlag = parcel.readInt();
        Integer isActive = isActiveFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "is_active", isActive);
        Boolean megaActiveBool = null;
        int megaActiveBoolFlag = parcel.readInt();
        if (megaActiveBoolFlag >= 0) {
            boolean value;
            // Only a stored 1 reads back as true; any other int gives false.
            if (parcel.readInt() == 1) {
                value = true;
            } else {
                value = false;
            }
            megaActiveBool = Boolean.valueOf(value);
        }
        Preconditions2.setField(JackpotSummary.class, summary, "isMegaActiveBool", megaActiveBool);
        int megaIdFlag = parcel.readInt();
        Integer megaId = megaIdFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "mega_id", megaId);
        int betAmountFlag = parcel.readInt();
        Integer betAmount = betAmountFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "betAmount", betAmount);
        int megaActiveIntFlag = parcel.readInt();
        Integer megaActiveInt = megaActiveIntFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "isMegaActiveInt", megaActiveInt);
        // Read at the position where write placed it, between isMegaActiveInt and promo_enabled,
        // and with no flag to check.
        Preconditions2.setField(JackpotSummary.class, summary, "promo_end", parcel.readString());
        Boolean promoEnabled = null;
        int promoEnabledFlag = parcel.readInt();
        if (promoEnabledFlag >= 0) {
            boolean value = parcel.readInt() == 1;
            promoEnabled = Boolean.valueOf(value);
        }
        Preconditions2.setField(JackpotSummary.class, summary, "promo_enabled", promoEnabled);
        int maxTriplePredictFlag = parcel.readInt();
        Integer maxTriplePredict = maxTriplePredictFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "maxTriplePredict", maxTriplePredict);
        Long id = null;
        int idFlag = parcel.readInt();
        // Any non-negative flag is followed by an eight-byte long, matching the writeLong in
        // write.
        if (idFlag >= 0) {
            id = Long.valueOf(parcel.readLong());
        }
        Preconditions2.setField(JackpotSummary.class, summary, "id", id);
        int megaAmountFlag = parcel.readInt();
        Integer megaAmount = megaAmountFlag < 0 ? null : Integer.valueOf(parcel.readInt());
        Preconditions2.setField(JackpotSummary.class, summary, "mega_amount", megaAmount);
        Preconditions2.setField(JackpotSummary.class, summary, "promo_start", parcel.readString());
        int maxDoublePredictFlag = parcel.readInt();
        if (maxDoublePredictFlag >= 0) {
            maxDoublePredict = Integer.valueOf(parcel.readInt());
        }
        Preconditions2.setField(JackpotSummary.class, summary, "maxDoublePredict", maxDoublePredict);
        // Stored again under the key read from the parcel, so a later occurrence of that key
        // returns this instance.
        identityMap.put(identity, summary);
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JackpotSummary getParcel() {
        return this.jackpotSummary;
    }
}
