/*
 * Location API method that cancels updates tied to a PendingIntent. It chooses one of two wire
 * formats by checking a service feature, then sends the intent with a callback. The callback's
 * task is linked back to this operation through a completion listener.
 */
package app.location;

import android.app.PendingIntent;
import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.zzm;

import java.util.Objects;

import apimethods.LocationApiMethod;
import app.dimens.MultiWrapper;
import binder.BinderProxyBase;
import googleapi.ApiClient;
import googleapi.ConnectedClient;
import tasks.TaskCompletion;

public final class RemoveUpdatesOperation extends LocationApiMethod {
    public RemoveUpdatesOperation(ApiClient apiClient, PendingIntent intent) {
        super(apiClient, 1);
        this.intent = intent;
    }

    @Override
    public final void doExecute(ConnectedClient connectedClient) throws DeadObjectException {
        PendingIntent pendingIntent = this.intent;
        TaskCompletion taskCompletionSource = new TaskCompletion();
        
        taskCompletionSource.task.addCompleteListener(new MultiWrapper(this, 19));
        
        LocationServiceClient settings = (LocationServiceClient)connectedClient;
        Objects.requireNonNull(settings);
        // Newer services take the removal over call 89, older ones over call 59.
        if(settings.hasFeature(zzm.b)) {
            LocationManagerServiceProxy api = (LocationManagerServiceProxy)settings.q();
            // Wraps only the intent, with 3 as the first argument; the reply comes through the
            // holder written as a separate binder after it.
            zzdb data = new zzdb(3, null, null, pendingIntent, null, null);
            TaskCompletionHolder callbackHolder = new TaskCompletionHolder(taskCompletionSource);
            BinderProxyBase proxy = (BinderProxyBase)api;
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeParcelable(parcel, data);
            ParcelHelper.writeBinder(parcel, callbackHolder);
            proxy.transact(89, parcel);
        }
        else {
            LocationManagerService service = (LocationManagerService)settings.q();
            // The older format puts the intent and a callback stub inside one parcelable with 2 as
            // the first argument, so no separate binder is written.
            zzdf data = new zzdf(2, null, null, null, pendingIntent, new FusedLocationCallbackStub(taskCompletionSource), null);
            BinderProxyBase proxy = (LocationManagerServiceProxy)service;
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeParcelable(parcel, data);
            proxy.transact(59, parcel);
        }
    }

    public final PendingIntent intent;
}
