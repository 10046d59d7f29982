/*
 * Pending result whose failure value is the failing Status itself, so a failed call yields its
 * Status as the result.
 */
package api.call;

import client.ApiClient;
import client.ApiResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {

@Override
    public final ApiResult createFailedResult(Status status) {
        // Returns the given Status unchanged as the result, so callers read the failure reason
        // directly from it.
        return status;
    }
    public StatusPendingResult(ApiClient gmsClient) {
        super(gmsClient);
    }
}
