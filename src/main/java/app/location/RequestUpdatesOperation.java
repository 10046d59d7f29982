/*
 * Location API method that registers a PendingIntent for location updates under a LocationRequest.
 * Like the removal operation, it chooses between two wire formats by a service feature check. It
 * completes through a task whose completion is linked back to this operation.
 */
package app.location;

import android.app.PendingIntent;
import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzm;

import java.util.Objects;

import apimethods.LocationApiMethod;
import app.dimens.MultiWrapper;
import binder.BinderProxyBase;
import googleapi.ApiClient;
import googleapi.ConnectedClient;
import app.text.StringUtils;
import tasks.TaskCompletion;

public final class RequestUpdatesOperation extends LocationApiMethod {
    public RequestUpdatesOperation(ApiClient apiClient, PendingIntent intent, LocationRequest request) {
        super(apiClient, 1);
        this.intent = intent;
        this.request = request;
    }

    @Override
    public final void doExecute(ConnectedClient connectedClient) throws DeadObjectException {
        PendingIntent pendingIntent = this.intent;
        LocationRequest request = this.request;
        TaskCompletion taskCompletionSource = new TaskCompletion();
        
        taskCompletionSource.task.addCompleteListener(new MultiWrapper(this, 19));
        
        LocationServiceClient settings = (LocationServiceClient)connectedClient;
        Objects.requireNonNull(settings);
        // Newer services take the request over call 88, older ones over call 59.
        if(settings.hasFeature(zzm.b)) {
            LocationManagerServiceProxy api = (LocationManagerServiceProxy)settings.q();
            zzdb data = new zzdb(3, null, null, pendingIntent, null, null);
            TaskCompletionHolder callbackHolder = new TaskCompletionHolder(taskCompletionSource);
            BinderProxyBase proxy = (BinderProxyBase)api;
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeParcelable(parcel, data);
            // The request sits between the wrapped intent and the callback binder, and the three
            // must stay in this order.
            ParcelHelper.writeParcelable(parcel, request);
            ParcelHelper.writeBinder(parcel, callbackHolder);
            proxy.transact(88, parcel);
        }
        else {
            LocationManagerService service = (LocationManagerService)settings.q();
            LocationRequest.Builder builder = new LocationRequest.Builder(request);
            // The older format sends a rebuilt copy of the request with null passed to the
            // builder's b.
            builder.b(null);
            request = builder.a();
            // Long.MAX_VALUE is passed as the last argument, with every flag false and the other
            // optional fields null.
            zzdd locationData = new zzdd(request, null, false, false, null, false, false, null, 9223372036854775807L);
            FusedLocationCallbackStub callbackStub = new FusedLocationCallbackStub(taskCompletionSource);
            // The tag is "PendingIntent@" followed by the intent's hash code, for example
            // "PendingIntent@12345". A null intent throws NullPointerException here.
            zzdf data = new zzdf(1, locationData, null, null, pendingIntent, callbackStub, StringUtils.concat("PendingIntent@", pendingIntent.hashCode()));
            BinderProxyBase proxy = (LocationManagerServiceProxy)service;
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeParcelable(parcel, data);
            proxy.transact(59, parcel);
        }
    }

    public final PendingIntent intent;
    public final LocationRequest request;
}
