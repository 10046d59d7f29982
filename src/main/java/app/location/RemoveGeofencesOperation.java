/*
 * Pending result that asks the location service to remove geofences by request id. It sends the
 * ids, a geofencer callback and the package name over transaction 3. The callback's task feeds
 * back into this result through a completion listener.
 */
package app.location;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.support.v4.media.session.CompletionListener;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Objects;

import api.call.ApiPendingResult;
import binder.BinderProxyBase;
import googleapi.ApiClient;
import googleapi.ApiResult;
import googleapi.ConnectedClient;
import tasks.TaskCompletion;

public final class RemoveGeofencesOperation extends ApiPendingResult {
    public RemoveGeofencesOperation(ApiClient apiClient, List requestIds) {
        super(FusedLocationClientImpl.API, apiClient);
        this.requestIds = requestIds;
    }

    @Override
    public final void setResult(Object result) {
        // Every result passed in is cast to ApiResult; any other type throws ClassCastException.
        this.completeWith(((ApiResult)result));
    }

    @Override
    public final void doExecute(ConnectedClient connectedClient) throws DeadObjectException {
        List requestIds = this.requestIds;
        TaskCompletion executor = new TaskCompletion();
        
        // Links the task's completion back to this operation before any call is sent.
        executor.task.addCompleteListener(new CompletionListener(this, 19));
        
        BaseGmsClient client = (LocationServiceClient)connectedClient;
        Objects.requireNonNull(client);
        // A null or empty id list fails here, before any parcel is obtained.
        Preconditions.b(requestIds != null && !requestIds.isEmpty(), "geofenceRequestIds can\'t be null nor empty.");
        String[] requestIdsAsArray = (String[])requestIds.toArray(new String[0]);
        LocationManagerService stub = (LocationManagerService)client.q();
        GeofencerCallbackStub callbackStub = new GeofencerCallbackStub(executor);
        String packageName = client.n.getPackageName();
        BinderProxyBase proxy = (LocationManagerServiceProxy)stub;
        Parcel parcel = proxy.obtainData();
        // Write order is ids, callback binder, then package name, and the receiving side reads the
        // parcel in that same order.
        parcel.writeStringArray(requestIdsAsArray);
        ParcelHelper.writeBinder(parcel, callbackStub);
        parcel.writeString(packageName);
        proxy.transact(3, parcel);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // The failure Status itself serves as the result.
        return status;
    }

    public final List requestIds;
}
