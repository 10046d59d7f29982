package app.reporting;

import analytics.AnalyticsEvent;
import analytics.AnalyticsHolder;
import analytics.AnalyticsService;
import analytics.ApiVersion;
import analytics.EventProperty;
import analytics.SdkFunction;

import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.function.Supplier;

/**
 * Reports the SDK's public calls to the analytics service: initialization (with the API version,
 * how long it took and whether it succeeded) and the opening of the conversation screen. A null
 * error means the call succeeded.
 */
public final class EvdeDexApiReporter {

    public static final Supplier INSTANCE_SUPPLIER = () -> new EvdeDexApiReporter(AnalyticsHolder.analyticsService);

    public final AnalyticsService service;

    public EvdeDexApiReporter(AnalyticsService service) {
        this.service = service;
    }

    public final void reportInitialization(ApiVersion apiVersion, long startTime, String error) {
        service.logUserEvent(new AnalyticsEvent(SdkFunction.INITIALIZE,
                new EventProperty("api_version", apiVersion.versionNumber),
                new EventProperty("duration", System.currentTimeMillis() - startTime),
                new EventProperty("isSuccess", error == null),
                new EventProperty("error_message", error)));
    }

    public final void reportConversationOpen(LPAuthenticationParams authenticationParams, boolean callbackEnabled, String error) {
        service.logUserEvent(new AnalyticsEvent(SdkFunction.SHOW_CONVERSATION_LP_CONTROL,
                new EventProperty("auth_type", authenticationParams != null ? authenticationParams.authType : null),
                new EventProperty("callback_enabled", callbackEnabled),
                new EventProperty("isSuccess", error == null),
                new EventProperty("error_message", error)));
    }
}
