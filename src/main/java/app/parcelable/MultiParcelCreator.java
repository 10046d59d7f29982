/*
 * Builds Android Parcelable objects from a Parcel for thirty possible types, chosen by the integer
 * kind fixed when the creator is constructed, so one instance serves one type. For most kinds,
 * createFromParcel gets an end position from SafeParcelReader and then loops. Each pass reads an
 * int header and uses its low 16 bits as a field id. It either stores the value read for a known
 * id in a local or hands the header to the fallback call. After the loop it passes the locals to
 * the type's constructor. Kinds 10, 19, 20 and 21 skip that loop. newArray allocates an array of
 * the same class for each kind, so both switches must stay in step.
 */
package app.parcelable;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.zzn;
import com.google.android.gms.fido.fido2.api.common.zzp;
import com.google.android.gms.fido.fido2.api.common.zzr;
import com.google.android.gms.fido.fido2.api.common.zzw;
import com.google.android.gms.fido.fido2.api.common.zzy;
import com.google.android.gms.fido.sourcedevice.SourceDirectTransferResult;
import com.google.android.gms.fido.sourcedevice.SourceStartDirectTransferOptions;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PendingCallback;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.gms.internal.auth_api.zbp;
import com.google.android.gms.internal.auth_api.zbu;

import java.util.ArrayList;

// One creator for many parcelable types; kind selects which type is read or allocated.
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Set once by the constructor and never changed. Values 0 to 28 each select one type. Every
     * other value, negative or above 28, goes to the default branch of both switches, which builds
     * or allocates zzbw. No other state exists, so two creators with the same kind behave the
     * same.
     */
    public final int kind;

    /**
     * Dispatches on kind to one decoding branch and returns a new object, reading forward from the
     * parcel's current position. Inside a header loop, a field whose id never appears leaves its
     * local at null, 0 or false, and that default reaches the constructor. If an id appears twice,
     * the later value wins because each branch just reassigns its local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // kind is final, so this local copy always equals the field for the whole call.
        int kind = this.kind;

        // Declared outside the switch and used only by kind 26 and the default branch. Each of
        // them sets it to null before its loop, so a missing id 2 gives null.
        String text;
        switch (kind) {
            // Kind 0: id 1 is a long and ids 2 to 4 are byte arrays. The constructor gets the long
            // first, then the arrays in id order 2, 3, 4.
            case 0: {
                // The returned int serves only as the loop's stop position and as the argument to
                // the call after the loop. Reading stops once dataPosition is no longer below it,
                // so an empty range builds the object from defaults alone.
                int end = SafeParcelReader.C(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                long longValue = 0;
                byte[] thirdBytes = null;
                // Each pass reads one int header and then passes that header to exactly one
                // SafeParcelReader call. A new branch must keep that pattern, or the loop would
                // treat a field's data as the next header.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    // The char cast keeps only the low 16 bits. A header of 0x00080002 gives id 2,
                    // and the high 16 bits play no part in the comparisons below.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        longValue = SafeParcelReader.x(parcel, header);
                    } else if (fieldId == 2) {
                        firstBytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId == 3) {
                        secondBytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        thirdBytes = SafeParcelReader.d(parcel, header);
                    }

                }
                // Runs once after the loop with the same end value and before the object is built.
                // If it throws, no object is returned.
                SafeParcelReader.m(parcel, end);
                return new zzn(longValue, firstBytes, secondBytes, thirdBytes);
            }
            // Kind 1: one field, id 1, holding a list read with zzn.CREATOR. If id 1 is absent,
            // zzp receives null rather than an empty list.
            case 1: {
                int end = SafeParcelReader.C(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    // Only id 1 is kept, and every other id takes the fallback.
                    if (((char) header) != 1) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        list = SafeParcelReader.l(parcel, header, zzn.CREATOR);
                    }

                }
                SafeParcelReader.m(parcel, end);
                return new zzp(list);
            }
            // Kinds 2 and 5 read the same layout, one boolean at id 1 that defaults to false. They
            // differ only in the type built, zzr here and zzw for kind 5, and kind alone decides
            // which.
            case 2: {
                int end = SafeParcelReader.C(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        flag = SafeParcelReader.n(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzr(flag);
            }
            // Kind 3: the only known id is 2, a string. Id 1 is not read here and goes to the
            // fallback like any unknown id. FidoAppIdExtension gets null when id 2 is missing.
            case 3: {
                int end = SafeParcelReader.C(parcel);
                String appId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        appId = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new FidoAppIdExtension(appId);
            }
            // Kind 4: ids 1 and 2 are strings, 3 and 4 byte arrays, 5 and 6 booleans. They are
            // passed to FidoCredentialDetails in that same id order.
            case 4: {
                int end = SafeParcelReader.C(parcel);
                String firstString = null;
                String secondString = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This switch on the char id does the same work as the if chains in the other
                    // branches. The default case plays the role of their final fallback.
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.h(parcel, header);
                            break;
                        case 2:
                            secondString = SafeParcelReader.h(parcel, header);
                            break;
                        case 3:
                            firstBytes = SafeParcelReader.d(parcel, header);
                            break;
                        case 4:
                            secondBytes = SafeParcelReader.d(parcel, header);
                            break;
                        case 5:
                            firstFlag = SafeParcelReader.n(parcel, header);
                            break;
                        case 6:
                            secondFlag = SafeParcelReader.n(parcel, header);
                            break;
                        default:
                            SafeParcelReader.B(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new FidoCredentialDetails(firstString, secondString, firstBytes, secondBytes, firstFlag, secondFlag);
            }
            // Kind 5 has the same layout as kind 2 but builds zzw. The boolean is false when id 1
            // is absent.
            case 5: {
                int end = SafeParcelReader.C(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        flag = SafeParcelReader.n(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzw(flag);
            }
            // Kind 6: one long at id 1, which stays 0 if absent.
            case 6: {
                int end = SafeParcelReader.C(parcel);
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        longValue = SafeParcelReader.x(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzy(longValue);
            }
            // Kind 7: id 1 is a Status read with Status.CREATOR and id 2 is an int. The status
            // stays null and the int 0 when absent, and the constructor takes the status before
            // the int.
            case 7: {
                int end = SafeParcelReader.C(parcel);
                int intValue = 0;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // The cast throws ClassCastException if the returned object is not a
                        // Status.
                        status = (Status) SafeParcelReader.g(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        intValue = SafeParcelReader.v(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new SourceDirectTransferResult(status, intValue);
            }
            // Kind 8: id 1 is an int, 2 a boolean, 3 a list read with Account.CREATOR, 4 a boolean
            // and 5 a string. The nested negated ifs test ids 1 to 5 in turn. The constructor
            // arguments follow the ids exactly, so the int from id 1 comes first even though it is
            // declared last.
            case 8: {
                int end = SafeParcelReader.C(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                String stringValue = null;
                ArrayList accounts = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.B(parcel, header);
                                    } else {
                                        stringValue = SafeParcelReader.h(parcel, header);
                                    }
                                } else {
                                    secondFlag = SafeParcelReader.n(parcel, header);
                                }
                            } else {
                                // The accounts list stays null when id 3 is missing.
                                accounts = SafeParcelReader.l(parcel, header, Account.CREATOR);
                            }
                        } else {
                            firstFlag = SafeParcelReader.n(parcel, header);
                        }
                    } else {
                        intValue = SafeParcelReader.v(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new SourceStartDirectTransferOptions(intValue, firstFlag, accounts, secondFlag, stringValue);
            }
            // Kind 9 has no id 1. Id 2 is an int and ids 3 and 4 are strings, giving
            // ChannelIdValue(id 2, id 3, id 4).
            case 9: {
                int end = SafeParcelReader.C(parcel);
                String firstString = null;
                String secondString = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        intValue = SafeParcelReader.v(parcel, header);
                    } else if (fieldId == 3) {
                        firstString = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        secondString = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new ChannelIdValue(intValue, firstString, secondString);
            }
            // Kind 10 has no header loop. It reads exactly one raw int at the current position and
            // returns whatever ErrorCode.a gives for it, so no end position or fallback applies.
            case 10:
                return ErrorCode.a(parcel.readInt());
            // Kind 11: id 2 is an int and id 3 a string. Ids 1 and 4 or above take the fallback.
            case 11: {
                int end = SafeParcelReader.C(parcel);
                int intValue = 0;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        intValue = SafeParcelReader.v(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        stringValue = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new ErrorResponseData(intValue, stringValue);
            }
            // Kind 12: id 1 is an int, 2 a byte array, 3 a string and 4 a list read with
            // Transport.CREATOR. The constructor order matches the ids, and the list stays null
            // when id 4 is absent.
            case 12: {
                int end = SafeParcelReader.C(parcel);
                ArrayList transports = null;
                byte[] bytes = null;
                int intValue = 0;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.v(parcel, header);
                    } else if (fieldId == 2) {
                        bytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId == 3) {
                        stringValue = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        transports = SafeParcelReader.l(parcel, header, Transport.CREATOR);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new KeyHandle(intValue, bytes, stringValue, transports);
            }
            // Kind 13: id 1 is an int, 2 a string, 3 a byte array and 4 a string. The string from
            // id 2 goes before the bytes, following id order rather than the order of the locals.
            case 13: {
                int end = SafeParcelReader.C(parcel);
                int intValue = 0;
                byte[] bytes = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.v(parcel, header);
                    } else if (fieldId == 2) {
                        firstString = SafeParcelReader.h(parcel, header);
                    } else if (fieldId == 3) {
                        bytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        secondString = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new RegisterRequest(intValue, firstString, bytes, secondString);
            }
            // Kind 14: ids 2 to 8. The Integer and Double locals are boxed, so a missing id 2 or 3
            // reaches the constructor as null instead of 0. The arguments run in id order 2 to 8,
            // which puts the Uri from id 4 third.
            case 14: {
                int end = SafeParcelReader.C(parcel);
                Uri uri = null;
                String stringValue = null;
                Integer integerValue = null;
                Double doubleValue = null;
                ArrayList registerRequests = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Assigned to a boxed Integer, unlike the int locals filled by v in
                            // other branches, so absence stays distinguishable from 0.
                            integerValue = SafeParcelReader.w(parcel, header);
                            break;
                        case 3:
                            doubleValue = SafeParcelReader.r(parcel, header);
                            break;
                        case 4:
                            // The cast throws ClassCastException if the returned object is not a
                            // Uri.
                            uri = (Uri) SafeParcelReader.g(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            registerRequests = SafeParcelReader.l(parcel, header, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            registeredKeys = SafeParcelReader.l(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) SafeParcelReader.g(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            stringValue = SafeParcelReader.h(parcel, header);
                            break;
                        default:
                            SafeParcelReader.B(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new RegisterRequestParams(integerValue, doubleValue, uri, registerRequests, registeredKeys, channelIdValue, stringValue);
            }
            // Kind 15: id 2 is a byte array and ids 3 and 4 are strings, passed in id order.
            case 15: {
                int end = SafeParcelReader.C(parcel);
                byte[] bytes = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        bytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId == 3) {
                        firstString = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        secondString = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new RegisterResponseData(bytes, firstString, secondString);
            }
            // Kind 16: id 2 is a KeyHandle read with KeyHandle.CREATOR, the same class kind 12
            // builds, and ids 3 and 4 are strings. The handle is null when id 2 is missing.
            case 16: {
                int end = SafeParcelReader.C(parcel);
                KeyHandle keyHandle = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        keyHandle = (KeyHandle) SafeParcelReader.g(parcel, header, KeyHandle.CREATOR);
                    } else if (fieldId == 3) {
                        firstString = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        secondString = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new RegisteredKey(keyHandle, firstString, secondString);
            }
            // Kind 17 uses the same id layout as kind 14, except that id 5 is a byte array here
            // instead of a list of RegisterRequest. The arguments again follow ids 2 to 8, and the
            // Integer and Double stay null when absent.
            case 17: {
                int end = SafeParcelReader.C(parcel);
                ChannelIdValue channelIdValue = null;
                String stringValue = null;
                byte[] bytes = null;
                ArrayList registeredKeys = null;
                Uri uri = null;
                Integer integerValue = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            integerValue = SafeParcelReader.w(parcel, header);
                            break;
                        case 3:
                            doubleValue = SafeParcelReader.r(parcel, header);
                            break;
                        case 4:
                            uri = (Uri) SafeParcelReader.g(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            bytes = SafeParcelReader.d(parcel, header);
                            break;
                        case 6:
                            registeredKeys = SafeParcelReader.l(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) SafeParcelReader.g(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            stringValue = SafeParcelReader.h(parcel, header);
                            break;
                        default:
                            SafeParcelReader.B(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new SignRequestParams(integerValue, doubleValue, uri, bytes, registeredKeys, channelIdValue, stringValue);
            }
            // Kind 18: ids 2, 4 and 5 are byte arrays and id 3 a string. SignResponseData gets
            // them in id order 2, 3, 4, 5.
            case 18: {
                int end = SafeParcelReader.C(parcel);
                byte[] firstBytes = null;
                String stringValue = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId == 3) {
                        stringValue = SafeParcelReader.h(parcel, header);
                    } else if (fieldId == 4) {
                        secondBytes = SafeParcelReader.d(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        thirdBytes = SafeParcelReader.d(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new SignResponseData(firstBytes, stringValue, secondBytes, thirdBytes);
            }
            // Kinds 19 to 21 pass the whole parcel to the class's own constructor. How much of the
            // parcel is read then depends on that constructor, not on any end position here.
            case 19:
                return new OneoffTask(parcel);
            case 20:
                return new PendingCallback(parcel);
            case 21:
                return new PeriodicTask(parcel);
            // Kinds 22 and 23 share one layout, a Credential at id 1 read with Credential.CREATOR.
            // They differ only in building zbp or zbu, and a missing id 1 gives null.
            case 22: {
                int end = SafeParcelReader.C(parcel);
                Credential credential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        credential = (Credential) SafeParcelReader.g(parcel, header, Credential.CREATOR);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zbp(credential);
            }
            case 23: {
                int end = SafeParcelReader.C(parcel);
                Credential credential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        credential = (Credential) SafeParcelReader.g(parcel, header, Credential.CREATOR);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zbu(credential);
            }
            // Kinds 24 to 28 all accept an int at id 1 but do not store what v returns. The built
            // object never receives that value, yet the call still happens in place of the
            // fallback.
            case 24: {
                int end = SafeParcelReader.C(parcel);
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        SafeParcelReader.v(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        stringValue = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzaq(stringValue);
            }
            // Kind 25: id 2 is a string and id 3 an int. The id 1 int is read and dropped, and
            // zzav receives the string first and the id 3 int second.
            case 25: {
                int end = SafeParcelReader.C(parcel);
                int intValue = 0;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        SafeParcelReader.v(parcel, header);
                    } else if (fieldId == 2) {
                        stringValue = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        intValue = SafeParcelReader.v(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzav(stringValue, intValue);
            }
            // Kind 26 keeps only the id 2 string, in the shared text variable.
            case 26: {
                int end = SafeParcelReader.C(parcel);
                text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        SafeParcelReader.v(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        text = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzax(text);
            }
            // Kind 27: id 2 is a string and id 3 a byte array, giving zzaz(string, bytes). Either
            // stays null if its id is absent.
            case 27: {
                int end = SafeParcelReader.C(parcel);
                byte[] bytes = null;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        SafeParcelReader.v(parcel, header);
                    } else if (fieldId == 2) {
                        stringValue = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        bytes = SafeParcelReader.d(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzaz(stringValue, bytes);
            }
            // Kind 28: id 2 is a string and id 3 a PendingIntent read with PendingIntent.CREATOR.
            // The constructor takes the string first.
            case 28: {
                int end = SafeParcelReader.C(parcel);
                PendingIntent pendingIntent = null;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        SafeParcelReader.v(parcel, header);
                    } else if (fieldId == 2) {
                        stringValue = SafeParcelReader.h(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.g(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzbb(stringValue, pendingIntent);
            }
            // Every kind outside 0 to 28 lands here, for example 29 or -1. Unlike kinds 24 to 28,
            // the int at id 1 is kept and passed with the id 2 string to zzbw.
            default: {
                int end = SafeParcelReader.C(parcel);
                int intValue = 0;
                text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.v(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.B(parcel, header);
                    } else {
                        text = SafeParcelReader.h(parcel, header);
                    }
                }
                SafeParcelReader.m(parcel, end);
                return new zzbw(intValue, text);
            }
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same kind, with i null
     * slots. A negative i makes the array creation throw NegativeArraySizeException. Adding or
     * renumbering a kind needs the same change in both switches, or one side falls to zzbw while
     * the other uses another class.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new zzn[i];
            case 1:
                return new zzp[i];
            case 2:
                return new zzr[i];
            case 3:
                return new FidoAppIdExtension[i];
            case 4:
                return new FidoCredentialDetails[i];
            case 5:
                return new zzw[i];
            case 6:
                return new zzy[i];
            case 7:
                return new SourceDirectTransferResult[i];
            case 8:
                return new SourceStartDirectTransferOptions[i];
            case 9:
                return new ChannelIdValue[i];
            case 10:
                return new ErrorCode[i];
            case 11:
                return new ErrorResponseData[i];
            case 12:
                return new KeyHandle[i];
            case 13:
                return new RegisterRequest[i];
            case 14:
                return new RegisterRequestParams[i];
            case 15:
                return new RegisterResponseData[i];
            case 16:
                return new RegisteredKey[i];
            case 17:
                return new SignRequestParams[i];
            case 18:
                return new SignResponseData[i];
            case 19:
                return new OneoffTask[i];
            case 20:
                return new PendingCallback[i];
            case 21:
                return new PeriodicTask[i];
            case 22:
                return new zbp[i];
            case 23:
                return new zbu[i];
            case 24:
                return new zzaq[i];
            case 25:
                return new zzav[i];
            case 26:
                return new zzax[i];
            case 27:
                return new zzaz[i];
            case 28:
                return new zzbb[i];
            // Matches the default of createFromParcel, so both methods treat any unknown kind as
            // zzbw.
            default:
                return new zzbw[i];
        }
    }

    /**
     * Any int is accepted with no range check, and values outside 0 to 28 make this creator handle
     * zzbw in both methods.
     */
    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }
}
