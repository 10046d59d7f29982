/*
 * Runs a Dialog2 operation against the connection's client, handing it the TaskCompletion, which
 * the operation completes itself. The required features and the auto-resolve choice both come from
 * the operation. Flags value 2, called best-effort in the exception message, cannot be combined
 * with an operation that auto-resolves. On registration, the task is stored in the adapter's
 * pendingTasks with its completion flag, and a completion listener is attached to its task.
 */
package api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.config2.DynamicHolder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import app.perf.CompatHelper;

import java.util.Objects;

import tasks.TaskCompletion;

/**
 * Call whose outcome goes to a TaskCompletion rather than a pending result.
 */
public final class WriteApiCall extends FlagMessage {
    public final Dialog2 operation;
    public final TaskCompletion completionSource;
    public final CompatHelper featureResolver;

    public WriteApiCall(
            int flags,
            Dialog2 operation,
            TaskCompletion completionSource,
            CompatHelper featureResolver) {
        super(flags);
        this.completionSource = completionSource;
        this.operation = operation;
        this.featureResolver = featureResolver;
        // The combination is rejected at construction, so such a call never reaches the queue.
        if (flags == 2 && operation.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        final TaskCompletion source = completionSource;
        // A null featureResolver throws here before setException runs, which leaves the task
        // uncompleted.
        Objects.requireNonNull(featureResolver);
        // The status is converted to an exception by the library helper before the task is failed
        // with it.
        source.setException(ApiExceptionUtil.a(status));
    }

    @Override
    public final void onException(Exception exception) {
        completionSource.setException(exception);
    }

    @Override
    public final void setTaskCallback(JalveDorAdapter adapter, boolean complete) {
        final TaskCompletion source = completionSource;
        adapter.pendingTasks.put(source, Boolean.valueOf(complete));
        // The listener holds both the adapter and the source; the 9 selects its behaviour inside
        // DynamicHolder.
        source.task.addCompleteListener(new DynamicHolder(adapter, source, 9, null));
    }

    @Override
    public final boolean shouldAutoResolve(ConnectionManager client) {
        return operation.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionManager client) {
        return operation.requiredFeatures;
    }

    @Override
    public final void doExecute(ConnectionManager client) throws DeadObjectException {
        try {
            operation.execute(client.apiClient, completionSource);
        } catch (DeadObjectException deadObjectException) {
            // Unlike FeatureCheckApiCall, no failure is set first: the task stays open and the
            // dead binder goes straight to the caller.
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            onFailure(MessageType.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions from the operation fail the task as they are, without the
            // Status conversion.
            completionSource.setException(runtimeException);
        }
    }
}
