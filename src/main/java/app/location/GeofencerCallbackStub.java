/*
 * Binder callback for the geofencer service that turns each of its three reply codes into a Status
 * for one task. Every handled code reads a status code first, consumes the rest of the payload,
 * and completes the task with no value. Unknown codes are refused.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofenceStatusCodes;

import binder.BinderStubBase;
import tasks.TaskCompletion;
import tasktools.ViewFinder;

public final class GeofencerCallbackStub extends BinderStubBase {
    public GeofencerCallbackStub(TaskCompletion callback) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks", 3);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean result;
        switch(code) {
            case 1: {
                // The parameter is reused to hold the status code read from the parcel.
                code = ((data.readInt()));
                // The string array is read only to move past it before the parcel is checked; its
                // contents are dropped.
                data.createStringArray();
                ParcelHelper.ensureFullyRead(data);
                ViewFinder.completeTask(new Status(GeofenceStatusCodes.R1(code), null), null, this.callback);
                result = true;
                break;
            }
            case 2: {
                code = ((data.readInt()));
                data.createStringArray();
                ParcelHelper.ensureFullyRead(data);
                ViewFinder.completeTask(new Status(GeofenceStatusCodes.R1(code), null), null, this.callback);
                result = true;
                break;
            }
            case 3: {
                code = ((data.readInt()));
                // The PendingIntent is likewise read and dropped; only the status code reaches the
                // task.
                ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                ViewFinder.completeTask(new Status(GeofenceStatusCodes.R1(code), null), null, this.callback);
                result = true;
                break;
            }
            default: {
                result = false;
            }
        }

        return result;
    }

    public final TaskCompletion callback;
}
