/*
 * A result callback that, when invoked, starts an AboutBetSpinnerBinding request for the stored
 * cache key and brand, with a TaskCallbacks that wraps this task. The constructor passes brandId
 * and paramsCache to checkNotNull. The incoming args map is only null-checked, and none of its
 * values are read.
 */
package task.connector;

import app.auth.callback.FailureCallback;
import bindings.AboutBetSpinnerBinding;
import app.monitoring.MonitoringParamsCache;
import callback.ResultCallback;
import checks.Preconditions2;
import com.evdedex.infra.auth.LPAuthenticationParams;
import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;

import java.util.Map;

public final class CsdsTask implements ResultCallback {

    public final String brandId;
    public final MonitoringParamsCache paramsCache;
    public final LPAuthenticationParams authParams;
    public final FailureCallback store;
    public final ResultCallback nextTask;
    public final String cacheKey;

    public CsdsTask(String brandId, String cacheKey, MonitoringParamsCache paramsCache,
                    FailureCallback store, ResultCallback nextTask) {
        Preconditions2.checkNotNull(brandId, "brandId");
        Preconditions2.checkNotNull(paramsCache, "paramsCache");

        this.brandId = brandId;
        this.cacheKey = cacheKey;
        this.paramsCache = paramsCache;
        // authParams is final and set to null here, so onResult always passes null certificate
        // pinning keys.
        this.authParams = null;
        this.store = store;
        this.nextTask = nextTask;
    }

    @Override
    public final void onResult(Map args) {
        Preconditions2.checkNotNull(args, "args");
        Logger2.instance.info("CSDSTask", "executeNextTask: Starting CSDSTask");
        LPAuthenticationParams p = authParams;
        // execute is called right after construction, so each onResult call starts a new binding.
        new AboutBetSpinnerBinding(this.cacheKey, brandId, p != null ? p.certificatePinningKeys :
                null, new TaskCallbacks(this, 16)).execute();
    }

}
