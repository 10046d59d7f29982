/*
 * Base for monitoring requests that builds an engagement URL from a string resource and the shared
 * session cache. The constructor checks the context and captures the cache once. buildUrl then
 * fills the resource's three placeholders and appends visitor and session ids when either exists.
 * Subclasses supply onFailure.
 */
package monitoring2;

import android.content.Context;
import app.auth.callback.AuthErrorCode;
import app.callbacks.Logger2;
import app.events4.AppComponent;
import app.monitoring.MonitoringParamsCache;
import checks.Preconditions2;
import stringids.CsdsResources;
import monitoring.MonitoringParams;

import java.util.List;

public abstract class BaseMonitoringRequest {


    public final Context context;
    public final List extraParams;
    public final MonitoringParams client;


    public final String baseUrl;
    public final String sessionParamsFormat;

    public final MonitoringParamsCache session;
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    public int attempt = 1;

    public BaseMonitoringRequest(final Context context, final List extraParams, final MonitoringParams client, final String baseUrl) {
        Preconditions2.requireParameter(context, "context");
        this.context = context;
        this.extraParams = extraParams;
        this.client = client;
        this.baseUrl = baseUrl;
        // The pattern is filled with the visitor id first and the session id second, matching the
        // vid and sid keys.
        sessionParamsFormat = "&vid=%s&sid=%s";
        // The cache reference is read once, at construction, and buildUrl uses that same reference
        // every time.
        session = AppComponent.instance.callbacks;
    }

    public abstract void onFailure(final AuthErrorCode code, final Exception exception);


    public final String buildUrl() {
        final String url = context.getResources().getString(CsdsResources.get_engagement_url);
        Preconditions2.requireValue(url, "context.resources.getStr\u2026tring.get_engagement_url)");
        // The resource string must hold three placeholders, filled with domain, brand id and
        // install id. With no session, all three are null, and String.format prints each as
        // "null".
        String formattedUrl = String.format(
                url,
                session != null ? session.smtDomain : null,
                session != null ? session.brandId : null,
                session != null ? session.appInstallId : null);
        Preconditions2.requireResult(formattedUrl, "java.lang.String.format(format, *args)");

        // One non-null id is enough to append both. For example, visitorId "v1" with sessionId
        // null appends "&vid=v1&sid=null".
        if ((session != null ? session.sessionId : null) != null || (session != null ? session.visitorId : null) != null) {
            Logger2.instance.debug("BaseMonitoringRequest", "SessionId and VisitorId exist. Add them as request params (SessionId=" + session.sessionId + ", VisitorId=" + session.visitorId + ')');
            formattedUrl = formattedUrl + String.format(sessionParamsFormat, session.visitorId, session.sessionId);
        }

        return formattedUrl;


    }


}
