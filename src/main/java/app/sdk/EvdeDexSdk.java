/*
 * Starts the messaging SDK and opens its conversation screen. initialize pushes the brand and app
 * IDs into the analytics service and data store, installs a shared uncaught-exception handler on
 * the calling thread and wraps the caller's listener. It then either reports invalid input, starts
 * the messaging wrapper the first time, or reports success and calls back when already set up.
 * isInitialized picks between the last two and also gates showConversation, which reports each
 * attempt and launches ConversationActivity only when ready.
 */
package app.sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.ConversationActivity;

import app.wrappers.InitCallbackWrapper;

import app.engagement.Monitoring;

import monitoring.MonitoringInternalInitParams;

import app.infra.SdkInfra;

import analytics.AnalyticsEvent;
import analytics.AnalyticsService;
import analytics.ApiVersion;
import analytics.EventProperty;
import analytics.SdkFunction;
import analytics.SecondaryEventLogger;

import app.analytics.ConversationLogger;

import app.linkpreview.SdkUncaughtExceptionHandler;

import app.core.AppContainer;
import app.core.MainComponent;

import app.text.StringUtils;

import app.messaging.EventManagerConfig;

import app.callbacks.Logger2;

import checks.Preconditions2;

import app.account.ClientProperties;

import app.dimens.MessagingConfig;
import app.dimens.MultiWrapper;

import app.data.DataCallbacks;

import app.reporting.EvdeDexApiReporter;

public abstract class EvdeDexSdk
{
    /**
     * Taken from INSTANCE_SUPPLIER once during class initialization; every initialization and
     * conversation-open report goes through it.
     */
    public static EvdeDexApiReporter config;
    /**
     * Set by the first full initialize, refilled by isInitialized when empty, and read by
     * showConversation for the brand_id extra.
     */
    public static String brandId;

    static
    {
        config = (EvdeDexApiReporter) EvdeDexApiReporter.INSTANCE_SUPPLIER.get();
    }

    public static void initialize(Context context, InitEvdeDexProperties initEvdeDexProperties)
    {
        // Every initialization report from this method carries VERSION_2.
        ApiVersion apiVersion = ApiVersion.VERSION_2;
        Context applicationContext = context.getApplicationContext();
        MainComponent mainComponent = MainComponent.getInstance();
        String initBrandId = initEvdeDexProperties.brandId;
        String appId = initEvdeDexProperties.appId;
        // Created only when absent, so repeat calls keep the container and the pending intent
        // showConversation stores in it.
        if (mainComponent.container == null)
        {
            mainComponent.container = new AppContainer();
        }

        SdkInfra infra = SdkInfra.instance;
        AnalyticsService analyticsService = infra.getTracker();
        // The validity test further down also rejects empty IDs, which these null checks let
        // through.
        Preconditions2.checkNotNull(applicationContext, "applicationContext");
        Preconditions2.checkNotNull(initBrandId, "brandId");
        Preconditions2.checkNotNull(appId, "appId");
        analyticsService.appContext = applicationContext;
        analyticsService.brandId = initBrandId;
        analyticsService.appId = appId;
        analyticsService.setUserProperties();

        EventManagerConfig eventManagerConfig = infra.getDataStore();
        eventManagerConfig.brandId = initBrandId;
        eventManagerConfig.appId = appId;
        eventManagerConfig.contextHolder.attach(applicationContext);
        eventManagerConfig.initialized = true;

        // Start time handed to the listener wrapper and to both reportInitialization calls below.
        long whereAmI = System.currentTimeMillis();

        Context ctx = context.getApplicationContext();
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "=== Initializing EvdeDex SDK ===");
        String deviceInfo = ClientProperties.buildDeviceInfo(ctx, "EvdeDex Environment Details", initEvdeDexProperties.appId);
        logger.info("EvdeDex", deviceInfo);

        Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
        // String literals are interned, so this locks one shared object that any code locking the
        // same literal contends for. Only the first call creates the handler, wrapping whatever
        // handler the thread had then; later calls reuse it, even from other threads.
        synchronized ("SDKUncaughtExceptionHandler")
        {
            if (SdkUncaughtExceptionHandler.instance == null)
            {
                SdkUncaughtExceptionHandler.instance = new SdkUncaughtExceptionHandler(defaultExceptionHandler);
            }
        }

        // Installs it on the calling thread only; other threads keep their own handlers.
        Thread.currentThread().setUncaughtExceptionHandler(SdkUncaughtExceptionHandler.instance);
        DataCallbacks callback = initEvdeDexProperties.listener;
        // From here the properties carry the wrapper, but the failure and already-initialized
        // branches below call the original callback directly.
        initEvdeDexProperties.listener = new InitCallbackWrapper(initEvdeDexProperties, whereAmI, callback, ctx);

        // Both IDs must be non-empty; one empty ID sends control to the error branch.
        boolean valid = !TextUtils.isEmpty(initEvdeDexProperties.brandId) && !TextUtils.isEmpty(initEvdeDexProperties.appId);

        if (!valid)
        {
            if (callback != null)
            {
                callback.showNetworkError(new Exception("InitEvdeDexProperties not valid or missing parameters."));
            }

            Logger2.instance.warning("EvdeDex", "Invalid InitEvdeDexProperties!");

            config.reportInitialization(apiVersion, whereAmI, "InitEvdeDexProperties not valid or missing parameters.");
        }
        else if (!isInitialized())
        {
            // Stored before the wrapper starts, so isInitialized can return true as soon as the
            // wrapper reports ready.
            brandId = initEvdeDexProperties.brandId;
            MultiWrapper instance = MultiWrapper.getInstance();

            logger.info("EvdeDex", "Getting SDK Version Name");

            // Register the brand with analytics and report the SDK version
            String reportedBrandId = brandId;
            ConversationLogger conversationLogger = SecondaryEventLogger.INSTANCE;
            AnalyticsService reportingService = conversationLogger.eventSender;
            // Only a non-empty brand replaces the analytics brand; the validity check above
            // already guarantees one here.
            if (reportedBrandId != null && reportedBrandId.length() > 0)
            {
                reportingService.brandId = reportedBrandId;
            }
            conversationLogger.eventSender.logUserEvent(new AnalyticsEvent(SdkFunction.GET_SDK_VERSION, new EventProperty("lp_sdk_version", "5.18.0")));

            // The options' type is never created in this app, so only null passes this cast check.
            StringUtils.consume(initEvdeDexProperties.options);

            // Monitoring (engagement requests) runs only when the init properties carry its setup.
            if (initEvdeDexProperties.monitoringParams != null)
            {
                Monitoring.initMonitoring(new MonitoringInternalInitParams(ctx, brandId, initEvdeDexProperties.monitoringParams.appInstallId));
            }

            // Starts the messaging wrapper with a config built from all the properties; later
            // isInitialized calls depend on its readiness.
            instance.initialize(ctx, new MessagingConfig(initEvdeDexProperties));
        }
        else
        {
            // Already initialized: reports success with a null error and calls openLiveChat on the
            // unwrapped callback, skipping setup.
            EvdeDexSdk.config.reportInitialization(apiVersion, whereAmI, null);
            if (callback != null)
            {
                callback.openLiveChat();
            }
        }
    }

    /**
     * Initialization counts only when the wrapper is ready and a brand ID is known. When brandId
     * is empty, it is recovered from the wrapper's target, the MainComponent that initialize made.
     */
    public static boolean isInitialized()
    {
        boolean ready = MultiWrapper.getInstance().isReady();
        if (ready && TextUtils.isEmpty(brandId))
        {
            brandId = ((MainComponent) MultiWrapper.getInstance().target).brandId;
        }

        // Logs only the wrapper's readiness: with ready true but no brand ID recoverable, it logs
        // true while returning false.
        Logger2.instance.debug("EvdeDex", "isInitialized = " + ready);
        return ready && !TextUtils.isEmpty(brandId);
    }

    public static boolean showConversation(final Activity activity, final LPAuthenticationParams authenticationParams, final ConversationViewParams viewParams)
    {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Showing Conversation Activity");

        boolean initialized = isInitialized();
        // Taken from viewParams.h being non-null and passed to both reports below.
        boolean callbackEnabled = viewParams.h != null;

        if (!initialized)
        {
            String error = "SDK is not initialized. Not showing Conversation Activity.";
            // Nothing is launched on this path; the failure is logged, reported with the same
            // text, and false is returned.
            logger.error("EvdeDex", 278, error);
            EvdeDexSdk.config.reportConversationOpen(authenticationParams, callbackEnabled, error);
            return false;
        }
        EvdeDexSdk.config.reportConversationOpen(authenticationParams, callbackEnabled, null);

        String conversationBrandId = brandId;
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("brand_id", conversationBrandId);
        intent.putExtra("auth_key", authenticationParams);
        intent.putExtra("view_params", viewParams);

        // Keep a pending intent for reopening the conversation later
        if (MainComponent.getInstance().container.conversationIntent == null)
        {
            Intent launchIntent = new Intent(activity, ConversationActivity.class);
            launchIntent.putExtra("brand_id", conversationBrandId);
            launchIntent.putExtra("auth_key", authenticationParams);
            launchIntent.putExtra("view_params", viewParams);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API level S on, a pending intent needs a mutability flag, so FLAG_IMMUTABLE is
            // set there; older versions pass no flags. The request code is always 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, launchIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
            MainComponent.getInstance().container.conversationIntent = pendingIntent;
        }

        // Returns true once the start is requested, whatever the activity does afterwards.
        activity.startActivity(intent);
        return true;
    }
}
