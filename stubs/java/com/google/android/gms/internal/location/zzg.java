// Stand-in for Play services location's FusedLocationProviderResult (Play services do not run on the host): the Status of a fused-location call, in the field-tagged parcel layout.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzg implements Parcelable {
    /** status */
    public final Status b;

    public zzg(Status status) {
        this.b = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Object header, then field 1 (the Status), each with its size after it. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0xFFFF0000 | 0x4F45);
        int objectSize = dest.dataPosition();
        dest.writeInt(0);
        int objectStart = dest.dataPosition();
        if (b != null) {
            dest.writeInt(0xFFFF0000 | 1);
            int fieldSize = dest.dataPosition();
            dest.writeInt(0);
            int fieldStart = dest.dataPosition();
            b.writeToParcel(dest, flags);
            patchSize(dest, fieldSize, fieldStart);
        }
        patchSize(dest, objectSize, objectStart);
    }

    private static void patchSize(Parcel dest, int sizeAt, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(sizeAt);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static final Creator<zzg> CREATOR = new Creator<zzg>() {
        @Override
        public zzg createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzg(status);
        }

        @Override
        public zzg[] newArray(int size) {
            return new zzg[size];
        }
    };
}
