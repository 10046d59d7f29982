/*
 * Binder callback that completes a task with a Status and a Location from transaction 1 and
 * refuses every other code.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStubBase;
import tasks.TaskCompletion;
import tasktools.ViewFinder;

public final class LocationStatusCallbackStub extends BinderStubBase {
    public LocationStatusCallbackStub(TaskCompletion callback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 3);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean result;
        if(code == 1) {
            // The Status must be read before the Location, matching the order the parcel was
            // written. The Location becomes the task's value.
            Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
            Location location = (Location)ParcelHelper.readParcelable(data, Location.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            ViewFinder.completeTask(status, location, this.callback);
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public final TaskCompletion callback;
}
