package org.parceler;

import android.os.Parcel;

/** {@link ParcelConverter} under its shrunk name: e toParcel, i fromParcel. */
public interface l0_2 extends ParcelConverter<Object> {

    void e(Object input, Parcel parcel);

    Object i(Parcel parcel);

    @Override
    default void toParcel(Object input, Parcel parcel) {
        e(input, parcel);
    }

    @Override
    default Object fromParcel(Parcel parcel) {
        return i(parcel);
    }
}
