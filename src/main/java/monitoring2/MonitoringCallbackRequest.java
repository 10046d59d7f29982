/*
 * Monitoring request that carries an auth callback and header list and reports failures through
 * the app's main handler. onFailure does not call the callback itself. It wraps this request, the
 * error code and the exception in a task and posts that task to the shared handler.
 */
package monitoring2;

import android.content.Context;
import android.os.Handler;
import app.auth.callback.AuthCallback;
import app.auth.callback.AuthErrorCode;
import app.context.ComponentState;
import app.events4.AppComponent;
import checks.Preconditions2;
import monitoring.MonitoringParams;

import java.util.List;

public final class MonitoringCallbackRequest extends BaseMonitoringRequest {
    public final AuthCallback responseCallback;
    public final List headers;


    @Override
    public final void onFailure(final AuthErrorCode code, final Exception error) {
        final ComponentState componentState = AppComponent.instance;
        // The task holds this request, so it can reach responseCallback when it runs.
        final android.support.v4.media.ThreeObjectTask task = new android.support.v4.media.ThreeObjectTask(this, code, error, 24, null);
        final Handler handler = componentState.handler;
        // Without a handler, nothing is posted and the failure goes nowhere.
        if (handler != null) {
            handler.post(task);
        }
    }

    public MonitoringCallbackRequest(final Context context, final List headers, final MonitoringParams client, final String baseUrl, final AuthCallback responseCallback) {
        super(context, headers, client, baseUrl);
        Preconditions2.requireParameter(context, "context");
        // The callback is checked before it is stored, so responseCallback is set only after that
        // check.
        Preconditions2.requireParameter(responseCallback, "callback");
        this.headers = headers;
        this.responseCallback = responseCallback;
    }
}
