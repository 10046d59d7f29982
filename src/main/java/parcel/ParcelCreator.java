/*
 * One Parcelable.Creator class serves four model types, and the kind given to the constructor
 * picks which one. Both methods switch on that same kind, so each creator instance builds single
 * objects and arrays of only its own type.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.MessageOption;
import com.evdedex.infra.model.PushMessage;

/**
 * The Parcelable creator of the SDK's parcelled models, by kind: 22 LPAuthenticationParams,
 * 23 LPWelcomeMessage, 24 MessageOption, 25 PushMessage.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each case hands the parcel to that model's Parcel constructor, which reads its fields
        // back.
        switch (kind) {
            case 22:
                return new LPAuthenticationParams(parcel);
            case 23:
                return new LPWelcomeMessage(parcel);
            case 24:
                return new MessageOption(parcel);
            case 25:
                return new PushMessage(parcel);
            default:
                // An unlisted kind throws instead of returning null, so a misconfigured creator
                // fails the first time it is used.
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array has the model's concrete element type, so a cast to that array type (e.g.
        // PushMessage[]) works. A size of 0 gives an empty array.
        switch (kind) {
            case 22:
                return new LPAuthenticationParams[size];
            case 23:
                return new LPWelcomeMessage[size];
            case 24:
                return new MessageOption[size];
            case 25:
                return new PushMessage[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
