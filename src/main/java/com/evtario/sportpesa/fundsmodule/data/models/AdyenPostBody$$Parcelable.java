/*
 * Carries an AdyenPostBody across Android Parcels using Parceler's identity tracking. write emits
 * an identity int and, for an instance not yet seen, its fourteen string fields in a fixed order.
 * read consumes exactly that order, so the two sequences must change together. An instance met
 * again is written only as its identity and restored from the IdentityCollection, and CREATOR
 * starts a fresh collection for each top-level unparcel.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdyenPostBody$$Parcelable implements Parcelable, ParcelWrapper<AdyenPostBody> {
  private AdyenPostBody adyenPostBody;

  public static final Parcelable.Creator<AdyenPostBody$$Parcelable> CREATOR = new Parcelable.Creator<AdyenPostBody$$Parcelable>() {
    @Override
    public AdyenPostBody$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new AdyenPostBody$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AdyenPostBody$$Parcelable[] newArray(int size) {
      return new AdyenPostBody$$Parcelable[size];
    }
  };

  public AdyenPostBody$$Parcelable(AdyenPostBody adyenPostBody$$2) {
    adyenPostBody = adyenPostBody$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(adyenPostBody, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AdyenPostBody adyenPostBody$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this pass; otherwise only its identity is
    // written.
    int identity$$0 = identityMap$$0.getKey(adyenPostBody$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns the new identity, which read later uses to
      // recognise it.
      parcel$$1.writeInt(identityMap$$0.put(adyenPostBody$$1));
      parcel$$1.writeString(adyenPostBody$$1.merchantReturnData);
      parcel$$1.writeString(adyenPostBody$$1.merchantReference);
      parcel$$1.writeString(adyenPostBody$$1.merchantAccount);
      parcel$$1.writeString(adyenPostBody$$1.currencyCode);
      parcel$$1.writeString(adyenPostBody$$1.skinCode);
      parcel$$1.writeString(adyenPostBody$$1.shopperReference);
      parcel$$1.writeString(adyenPostBody$$1.shopperEmail);
      parcel$$1.writeString(adyenPostBody$$1.recurringContract);
      parcel$$1.writeString(adyenPostBody$$1.shopperLocale);
      parcel$$1.writeString(adyenPostBody$$1.paymentAmount);
      parcel$$1.writeString(adyenPostBody$$1.sessionValidity);
      parcel$$1.writeString(adyenPostBody$$1.shipBeforeDate);
      parcel$$1.writeString(adyenPostBody$$1.allowedMethods);
      // merchantSig goes last because the constructor does not take it, and read assigns it after
      // construction.
      parcel$$1.writeString(adyenPostBody$$1.merchantSig);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AdyenPostBody getParcel() {
    return adyenPostBody;
  }

  public static AdyenPostBody read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity returns the stored instance, but a still-reserved one means that instance
    // is being built, so continuing would loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AdyenPostBody) identityMap$$1.get(identity$$1);
    }
    // The slot is reserved before any field is read, so a reference back to this instance during
    // the read is detected as a loop.
    int key$$0 = identityMap$$1.reserve();
    String merchantReturnData$$0 = parcel$$2.readString();
    String merchantReference$$0 = parcel$$2.readString();
    String merchantAccount$$0 = parcel$$2.readString();
    String currencyCode$$0 = parcel$$2.readString();
    String skinCode$$0 = parcel$$2.readString();
    String shopperReference$$0 = parcel$$2.readString();
    String shopperEmail$$0 = parcel$$2.readString();
    String recurringContract$$0 = parcel$$2.readString();
    String shopperLocale$$0 = parcel$$2.readString();
    String paymentAmount$$0 = parcel$$2.readString();
    String sessionValidity$$0 = parcel$$2.readString();
    String shipBeforeDate$$0 = parcel$$2.readString();
    String allowedMethods$$0 = parcel$$2.readString();
    // The thirteen constructor arguments are positional strings, so they must follow the write
    // order above exactly.
    AdyenPostBody adyenPostBody$$3 = new AdyenPostBody(merchantReturnData$$0, merchantReference$$0, merchantAccount$$0, currencyCode$$0, skinCode$$0, shopperReference$$0, shopperEmail$$0, recurringContract$$0, shopperLocale$$0, paymentAmount$$0, sessionValidity$$0, shipBeforeDate$$0, allowedMethods$$0);
    identityMap$$1.put(key$$0, adyenPostBody$$3);
    adyenPostBody$$3.merchantSig = parcel$$2.readString();
    // The finished object is stored under the identity that was written, so later references in
    // the same parcel resolve to it.
    identityMap$$1.put(identity$$1, adyenPostBody$$3);
    return adyenPostBody$$3;
  }
}
