package org.parceler;

import android.os.Parcelable;

/** {@link Parcels} under its shrunk name: a unwrap, b wrap. */
public final class k0_2 {

    private k0_2() {
    }

    public static <T> T a(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> Parcelable b(T input) {
        return Parcels.wrap(input);
    }
}
