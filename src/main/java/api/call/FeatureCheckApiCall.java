/*
 * Call of type 4 whose outcome goes to a TaskCompletion. Executing it removes the listener entry
 * stored under the null key on the connection and completes the task with false. Errors during
 * execution are split three ways: a dead binder is reported as a failure and then rethrown, other
 * remote errors are reported as failures, and unchecked exceptions are set on the task directly.
 * Failures reach the task as ApiException.
 */
package api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletion;
import app.text.StringUtils;

public final class FeatureCheckApiCall extends FlagMessage {
    public final TaskCompletion completionSource;

    public FeatureCheckApiCall(final TaskCompletion completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    @Override
    public final void onFailure(Status status) {
        completionSource.setException(new ApiException(status));
    }

    @Override
    public final void onException(Exception exception) {
        completionSource.setException(exception);
    }

    @Override
    public final boolean shouldAutoResolve(ConnectionManager client) {
        // The lookup result is discarded and the method always returns false, so this call never
        // asks for missing features to be resolved.
        StringUtils.consume(client.listeners.get(null));
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionManager client) {
        StringUtils.consume(client.listeners.get(null));
        // null means no required features are declared for this call.
        return null;
    }

    public final void checkFeatures(ConnectionManager client) throws RemoteException {
        // The entry is removed before the task is completed, so a listener of the task sees the
        // map without it.
        StringUtils.consume(client.listeners.remove(null));
        completionSource.setResult(false);
    }

    @Override
    public final void doExecute(ConnectionManager client) throws DeadObjectException {
        try {
            checkFeatures(client);
        } catch (DeadObjectException deadObjectException) {
            // Send failure for unavailable service first, then re-throw the exception
            onFailure(MessageType.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            onFailure(MessageType.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions skip the Status conversion and reach the task unchanged.
            completionSource.setException(runtimeException);
        }
    }

    @Override
    public final void setTaskCallback(JalveDorAdapter adapter, boolean complete) {
    }
}
