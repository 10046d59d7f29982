/*
 * Rebuilds a zzy object from a SafeParcel-encoded Parcel by reading eight fields by id into locals
 * and passing them to the constructor in id order. A field that never appears keeps its default of
 * zero, false or null.
 */
package app.config2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzy;

public final class ConfigParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, and that
        // position bounds the loop below.
        int parent = SafeParcelReader.validateObjectHeader(parcel);
        long p1 = 0;
        long p2 = 0;
        boolean p3 = false;
        String p4 = null;
        String p5 = null;
        String p6 = null;
        Bundle p7 = null;
        String p8 = null;

        while (parcel.dataPosition() < parent) {
            int cur = parcel.readInt();
            // Each field header carries the field id in its low 16 bits, which the char cast
            // extracts. For example, a header whose low 16 bits are 4 is read as a String into p4.
            switch ((char) cur) {
                case 0x0001:
                    p1 = SafeParcelReader.readLong(parcel, cur);
                    break;

                case 0x0002:
                    p2 = SafeParcelReader.readLong(parcel, cur);
                    break;

                case 0x0003:
                    p3 = SafeParcelReader.readBoolean(parcel, cur);
                    break;

                case 0x0004:
                    p4 = SafeParcelReader.createString(parcel, cur);
                    break;

                case 0x0005:
                    p5 = SafeParcelReader.createString(parcel, cur);
                    break;

                case 0x0006:
                    p6 = SafeParcelReader.createString(parcel, cur);
                    break;

                case 0x0007:
                    p7 = SafeParcelReader.createBundle(parcel, cur);
                    break;

                case 0x0008:
                    p8 = SafeParcelReader.createString(parcel, cur);
                    break;

                default:
                    // An unknown id is skipped by its recorded size, so the fields after it still
                    // line up.
                    SafeParcelReader.skipUnknownField(parcel, cur);
                    break;
            }
        }

        // Throws if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, parent);
        return new zzy(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzy[size];
    }
}
