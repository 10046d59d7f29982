/*
 * Decides at construction whether the eSports screen is location-blocked or which eSports request
 * to start, and turns received parameters into widget data. Blocking needs three things: a flavor
 * that requires location checks, a stored country unlike the flavor's country code, and an app
 * config asking for a user-location check. It then passes true to locationBlockedLiveData and
 * sends no request. Otherwise the session's loggedIn flag picks either a token request or a guest
 * parameters request, each given the IO and main schedulers plus ESportsCallback and
 * ESportsErrorCallback instances told apart by index.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.network.api.ESportsAPI;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import flavor.AppFlavor;

import uithread.MainScheduler;

import session.SessionInfo;

import remote.ESportsApiWrapper;

import esports.ESportsCallback;
import esports.ESportsErrorCallback;
import esports.ESportsWidgetData;

import di.AppInjector;

import threading.IoScheduler;

import app.text.StringUtils;

import locator.ServiceLocator;

import locale.Locales;

@SuppressLint("UseSparseArrays")
public class ESportsViewModel extends BaseViewModel {

    public MutableLiveData locationBlockedLiveData = new MutableLiveData();
    /**
     * Raw-typed; the widget fragment hands it a JackpotBannerData, so observers must cast what
     * they receive.
     */
    public MutableLiveData jackpotLiveData = new MutableLiveData();
    public LifecycleAwareLiveData<ESportsWidgetData> widgetLiveData;
    public AppPreferences preferences;
    public ESportsApiWrapper apiWrapper;

    /**
     * Both dependencies come from AppInjector.component providers and are cast, so a provider of
     * another type throws ClassCastException. The request below is started once per view model
     * instance.
     */
    public ESportsViewModel(@NonNull LifecycleOwner owner) {
        super(owner);
        widgetLiveData = new LifecycleAwareLiveData<>(owner);
        ServiceLocator locator = AppInjector.component;
        preferences = (AppPreferences) locator.preferencesProvider.get();
        apiWrapper = (ESportsApiWrapper) locator.eSportsApiProvider.get();

        // The country comparison ignores case, so a stored "tz" matches a flavor code "TZ" and
        // does not block. A null app config also means no block, because the && chain stops before
        // the flag is read.
        if (AppFlavor.requiresLocationCheck() &&
                !AppFlavor.getCountryCode().equalsIgnoreCase(((AppPreferencesWrapper) preferences).getCountry())
                && ((AppPreferencesWrapper) preferences).getAppConfig() != null && ((AppPreferencesWrapper) preferences).getAppConfig().getCheckUserLocation()) {
            locationBlockedLiveData.q(true);
        } else {
            // The login state is read only here at construction, so logging in later does not
            // switch this view model to the token request.
            if (SessionInfo.getInstance().loggedIn) {
                if (StringUtils.isNotEmpty(((AppPreferencesWrapper) preferences).getLanguage())) {
                    ((AppPreferencesWrapper) preferences).getLanguage();
                }
                AppFlavor.getCountryCode().toUpperCase();
                ESportsApiWrapper wrapper = apiWrapper;
                String userId = SessionInfo.getInstance().userId;
                String token = SessionInfo.getInstance().token;
                ((AppPreferencesWrapper) preferences).getUserId();
                // The logged-in path sends the session user id and token with the current locale
                // and a fixed channel. Callback indices 0 and 1 and error index 0 keep these
                // handlers apart from the guest path's 2, 3 and 1.
                wrapper.api.getESportsToken(
                        "v1", userId, token,
                        new TokenLocaleChannel(Locales.get(), "oddin")
                ).g(IoScheduler.get())
                        .e(MainScheduler.get())
                        .a(new ESportsCallback(this, 0))
                        .b(new ESportsCallback(this, 1))
                        .f(new ESportsErrorCallback(this, 0));
            } else {
                // The guest path sends no user data, only a fixed version, channel and client key.
                ESportsAPI api = apiWrapper.api;
                String flavorName = AppFlavor.name;
                api.getParameters(
                        "v1", "oddin", "YOUR_ESPORTS_CLIENT_KEY"
                ).g(IoScheduler.get())
                        .e(MainScheduler.get())
                        .a(new ESportsCallback(this, 2))
                        .b(new ESportsCallback(this, 3))
                        .f(new ESportsErrorCallback(this, 1));
            }
        }
    }


    /**
     * Returns without setting anything when the app config is null or its widget URL is empty. An
     * empty stored language falls back to "en", while a non-empty one such as "sw" passes through
     * unchanged.
     */
    public static void postWidgetData(ESportsViewModel model, ESportsParameters parameters) {
        AppConfigResponse config = ((AppPreferencesWrapper) model.preferences).getAppConfig();
        if (config == null || !StringUtils.isNotEmpty(config.getESportsWidgetUrl())) return;
        String locale = ((AppPreferencesWrapper) model.preferences).getLanguage();
        // The login flag is taken from the session at call time, not from the branch chosen in the
        // constructor.
        model.widgetLiveData.r(new ESportsWidgetData(
                        config.getESportsWidgetUrl(),
                        parameters,
                        SessionInfo.getInstance().loggedIn,
                        (!StringUtils.isNotEmpty(locale)) ? "en" : locale,
                        ((AppPreferencesWrapper) model.preferences).getAppConfig().getOddinInitialSport()
                )
        );
    }

}
