/*
 * Base pending result for one API call: subclasses put the remote work in doRunApi, and
 * executeWith runs it and turns remote errors into a failed Status with codes 1 and 8 and the
 * exception's message. Construction requires a non-null client and descriptor, and takes the
 * client key from the descriptor.
 */
package api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.ApiClient;
import api.ApiDescriptor;
import api.Client;
import api.ClientKey;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ApiPendingResult extends BasePendingResult implements ApiResultSink {
    public final ApiDescriptor api;
    public final ClientKey client;

    public ApiPendingResult(ApiDescriptor apiDescriptor, ApiClient googleApiClient) {
        super(googleApiClient);
        Preconditions.k(googleApiClient, "GoogleApiClient must not be null");
        Preconditions.k(apiDescriptor, "Api must not be null");
        // The key is read from the descriptor, so it must be set on the descriptor before the call
        // is built.
        this.client = apiDescriptor.clientKey;
        this.api = apiDescriptor;
    }

    public abstract void doRunApi(Client apiClient) throws RemoteException;

    public final void executeWith(Client apiClient) throws DeadObjectException {
        try {
            doRunApi(apiClient);
        } catch (DeadObjectException e) {
            setFailedResult(new Status(1, 8, e.getLocalizedMessage(), null, null));
            // A dead binder is recorded as a failure and then rethrown, so the caller also learns
            // that the connection was lost.
            throw e;
        } catch (RemoteException e) {
            // Other remote errors are only recorded on the result and are not propagated.
            setFailedResult(new Status(1, 8, e.getLocalizedMessage(), null, null));
        }
    }

    public final void setFailedResult(Status status) {
        Preconditions.b(!status.g0(), "Failed result must not be success");
        r0(o0(status));
    }
}
