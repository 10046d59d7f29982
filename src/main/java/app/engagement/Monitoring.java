package app.engagement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.auth.callback.AuthCallback;
import app.auth.callback.AuthErrorCode;
import app.callbacks.Logger2;
import app.context.ComponentState;
import app.events4.AppComponent;
import app.monitoring.MonitoringParamsCache;
import app.prefs.AppPreferences;

import monitoring.MonitoringInternalInitParams;
import monitoring.MonitoringParams;

import stringids.CsdsResources;

import task.connector.CsdsTask;
import task.connector.GetEngagementTask;

import java.util.Collections;
import java.util.List;

/**
 * The SDK's monitoring entry points. initMonitoring sets up the shared monitoring state
 * (AppComponent.instance: context, main-thread handler, the brand's params cache) and marks it
 * active; getEngagement then asks for an engagement for the given consumer identities: the CSDS
 * lookup refreshes the brand's domains and hands on to the engagement request, whose answer (or
 * error) reaches the callback.
 */
public final class Monitoring {

    private Monitoring() {
    }

    public static void initMonitoring(MonitoringInternalInitParams params) {
        ComponentState state = AppComponent.instance;
        state.context = params.applicationContext;
        // Monitoring may start before the messaging layer: the SDK's preferences need the context.
        app.infra.SdkInfra.instance.setContext(params.applicationContext);
        if (state.handler == null) {
            state.handler = new Handler(Looper.getMainLooper());
        }
        MonitoringParamsCache paramsCache = new MonitoringParamsCache(params.accountId);
        paramsCache.appInstallId = params.appInstallId;
        AppPreferences.getInstance().setString("appInstallIdKey", params.accountId, params.appInstallId);
        state.callbacks = paramsCache;
        state.active = true;
        Logger2.instance.debug("Monitoring", "initMonitoring: monitoring initialized for brand " + params.accountId);
    }

    public static void getEngagement(Context context, List identities, MonitoringParams params, AuthCallback callback) {
        ComponentState state = AppComponent.instance;
        if (!state.active) {
            Logger2.instance.warning("Monitoring", "getEngagement: not initialized");
            callback.onError(AuthErrorCode.NOT_INITIALIZED, new Exception("Monitoring is not initialized"));
            return;
        }
        MonitoringParamsCache paramsCache = state.callbacks;
        String brandId = paramsCache.brandId;
        // Brand ids starting with "qa" or "le" use the QA CSDS host, as the params cache does.
        boolean qa = brandId.startsWith("qa") || brandId.startsWith("le");
        String csdsDomain = context.getResources().getString(qa ? CsdsResources.csds_qa_url : CsdsResources.csds_url);
        GetEngagementTask engagementTask = new GetEngagementTask(context, identities, params, callback);
        new CsdsTask(brandId, csdsDomain, paramsCache, callback, engagementTask).onResult(Collections.emptyMap());
    }
}
