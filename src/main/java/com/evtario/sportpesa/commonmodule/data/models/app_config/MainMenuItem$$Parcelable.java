/*
 * Wraps a MainMenuItem so Android can pass it in a Parcel, writing its name and then its id. The
 * static write and read share an IdentityCollection, so an instance met twice is written once and
 * then only as an id, and it is rebuilt as the same object. Private fields are read and set by
 * name through Preconditions2.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.Preconditions2;

public class MainMenuItem$$Parcelable implements Parcelable, ParcelWrapper<MainMenuItem> {
    private MainMenuItem mainMenuItem;

    public static final Creator<MainMenuItem$$Parcelable> CREATOR = new Creator<MainMenuItem$$Parcelable>() {
        public MainMenuItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read means ids only resolve within this one
            // parcel.
            return new MainMenuItem$$Parcelable(MainMenuItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MainMenuItem$$Parcelable[] newArray(int size) {
            return new MainMenuItem$$Parcelable[size];
        }
    };

    public MainMenuItem$$Parcelable(MainMenuItem mainMenuItem) {
        this.mainMenuItem = mainMenuItem;
    }

    public MainMenuItem getParcel() {
        return mainMenuItem;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        MainMenuItem$$Parcelable.write(mainMenuItem, parcel, flags, new IdentityCollection());
    }

    public static MainMenuItem read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // An id already seen returns the shared instance; one still reserved is mid-construction,
        // which signals a loop.
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MainMenuItem) identityMap.get(id);
        }
        // The object is registered under a reserved key before its fields are read. Fields must be
        // read in the exact order write emits them: name, then id.
        int key = identityMap.reserve();
        MainMenuItem mainMenuItem = new MainMenuItem();
        identityMap.put(key, mainMenuItem);
        Preconditions2.setField(MainMenuItem.class, mainMenuItem, "name", parcel.readString());
        Preconditions2.setField(MainMenuItem.class, mainMenuItem, "id", parcel.readInt());

        identityMap.put(id, mainMenuItem);
        return mainMenuItem;
    }

    public static void write(MainMenuItem mainMenuItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance is written only as its id, which read maps back to the same object.
        int id = identityMap.getKey(mainMenuItem);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(mainMenuItem));
        parcel.writeString((String) Preconditions2.getField(MainMenuItem.class, mainMenuItem, "name"));
        parcel.writeInt((Integer) Preconditions2.getField(MainMenuItem.class, mainMenuItem, "id"));
    }
}
