package com.evtario;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.ui.MainActivity;

import app.events5.AppEvents;
import app.features.RegionFlags;
import app.push3.ActivityLifecycleTracker;
import app.push3.AppCallback;
import app.push3.PushListener;
import app.push3.PushManager;
import app.push3.PushSettings;
import app.view.commands4.LocaleWrapper;

/**
 * The application: sets the build's region values, keeps the app's language, starts the push SDK
 * (it is the SDK's app callback and the target of its deep links), and opens the main screen when
 * the splash screen sends the openMainActivity broadcast at cold start.
 */
public class SportpesaApplication extends Application implements AppCallback, PushListener {
    public static SportpesaApplication instance;
    public static final LocaleWrapper localeHelper = new LocaleWrapper();
    public static final LocaleWrapper localeManager = localeHelper;

    /** The push message's sport_id and game_id, which the deep link from a notification carries. */
    public String selectedLocale;
    public String pendingLocale;
    /** MainActivity instances alive; while one is, it handles openMainActivity itself. */
    public int mainActivities;

    /** Starts MainActivity with the splash screen's extras (deep links) unless it is already open. */
    public final BroadcastReceiver openMainReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mainActivities > 0) {
                return;
            }
            Intent main = new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (intent.getExtras() != null) {
                main.putExtras(intent.getExtras());
            }
            // A launcher shortcut's action travels as the "action" extra; MainActivity reads it as its intent's action.
            context.startActivity(main.setAction(intent.getStringExtra("action")));
        }
    };

    public static SportpesaApplication getInstance() {
        return instance;
    }

    /** The language the user chose, or the config's first one as the splash stored it. */
    public static String getLanguage() {
        return new AppPreferences(instance).getLanguage();
    }

    public static String getLocale() {
        return getLanguage();
    }

    public static void applyStoredLanguage() {
        localeHelper.setLocale(instance, getLanguage());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RegionFlags.product = "sportpesa";
        RegionFlags.appName = "SportPesa";
        RegionFlags.variant = SportPesaConfig.getVersionName();
        // The dependency graphs of the app and of its modules (auth, more, casino, transactions,
        // funds), which the presenters read their services and repositories from.
        app.di.ComponentHolder.init(this);
        app.AppHolder.init(this);
        di2.ProviderGraph.init(this);
        app.injection.ServiceProviders.init(this);
        app.di2.ProviderGraph.init(this);
        app.di3.FundsComponent.init(this);
        registerReceiver(openMainReceiver, new IntentFilter(AppEvents.openMainActivityEvent));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mainActivities += activity instanceof MainActivity ? 1 : 0;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mainActivities -= activity instanceof MainActivity ? 1 : 0;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        applyStoredLanguage();
        PushSettings push = new PushSettings();
        push.listener = this;
        push.jalveDorView = this;
        PushManager.inboxHandler = push;
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        PushSettings.initialize(this);
    }

    /** A push SDK error: the app goes on without push. */
    @Override
    public void onError() {
    }
}
