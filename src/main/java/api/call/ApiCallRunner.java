/*
 * Wraps an ApiPendingResult as a queued call of type 1, so the connection's execution path can run
 * it against its client and route any failure into that pending result. Both failures and
 * exceptions end as a failed Status on the result. When the call is registered with an adapter,
 * the result is recorded with its completion flag and a listener is attached to it.
 */
package api.call;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.text.StringUtils;

public final class ApiCallRunner extends MessageType {
    public final ApiPendingResult result;

    public ApiCallRunner(ApiPendingResult pendingResult) {
        super(1);
        result = pendingResult;
    }

    @Override
    public final void onFailure(Status status) {
        try {
            result.setFailedResult(status);
        } catch (IllegalStateException ise) {
            Log.w("ApiCallRunner", "Exception reporting failure", ise);
        }
    }

    @Override
    public final void onException(Exception exception) {
        // Any exception becomes status code 10, with a message built as "SimpleName: localized
        // message", for example "IllegalStateException: busy".
        Status status = new Status(10, StringUtils.concat(exception.getClass().getSimpleName(), ": ", exception.getLocalizedMessage()));
        try {
            result.setFailedResult(status);
        } catch (IllegalStateException ise) {
            Log.w("ApiCallRunner", "Exception reporting failure", ise);
        }
    }

    @Override
    public final void doExecute(ConnectionManager client) throws DeadObjectException {
        try {
            result.executeWith(client.apiClient);
        } catch (RuntimeException e) {
            onException(e);
        }

    }

    @Override
    public final void setTaskCallback(JalveDorAdapter adapter, boolean complete) {
        BasePendingResult result = this.result;
        // The map records whether the result was registered as complete, keyed by the result
        // itself.
        adapter.pendingResults.put(result, Boolean.valueOf(complete));
        result.d(new LiveMatchClickListener(adapter, result));
    }
}
