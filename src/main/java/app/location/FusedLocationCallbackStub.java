/*
 * Binder callback that completes a task when the fused location service replies with transaction
 * 1. Transaction 2 is accepted without effect, and any other code is refused.
 */
package app.location;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzg;

import binder.BinderStubBase;
import tasks.TaskCompletion;
import tasktools.ViewFinder;

public final class FusedLocationCallbackStub extends BinderStubBase implements DraveNorCombinationsViewHolder {
    public FusedLocationCallbackStub(TaskCompletion callback) {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean result;
        if(code != 1) {
            switch(code) {
                case 2: {
                    // Accepted without reading any data.
                    result = true;
                    break;
                }
                default: {
                    result = false;
                }
            }
        }
        else {
            zzg resultData = (zzg)ParcelHelper.readParcelable(data, zzg.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            // Passes the payload's b field and a null value to complete the task.
            ViewFinder.completeTask(resultData.b, null, this.callback);
            result = true;
        }

        return result;
    }

    /**
     * Task completed by transaction 1, set once in the constructor.
     */
    public final TaskCompletion callback;
}
