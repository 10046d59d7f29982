/*
 * Sends an identity check for the registering user. The constructor pulls its dependencies from
 * AppInjector.component. verifyUser takes a code, reads the username from registrationParams,
 * prefixes the country code to numbers of local length, and starts the request through
 * authRepository. Results go to callbacks built with this view model, and the verify fragment
 * observes successEvent, errorEvent2 and otpEvent.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import c8.n_2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import flavor.AppFlavor;

import analytics.AnalyticsTracker;

import repository.AuthRepository;

import injection.AppInjector;

import push.XtremePushManager;

import di.AppComponent;

import phone.CountryCodeProvider;

import util.InputValidator;
import app.text.StringUtils;

import events.ChatRedirectEvent;

public class VerifyIDZAViewModel extends BaseViewModel {

    public AuthRepository authRepository;
    public AnalyticsTracker analyticsTracker;
    public n_2 gson;
    public XtremePushManager xtremePushManager;
    public Context context;

    public MutableLiveData liveChatEvent = new MutableLiveData();
    public MutableLiveData successEvent = new MutableLiveData();
    public MutableLiveData errorEvent2 = new MutableLiveData();
    public MutableLiveData otpEvent = new MutableLiveData();
    public RegistrationParams registrationParams;

    /**
     * AppInjector.component must be set before construction; each dependency is taken once from
     * its provider.
     */
    public VerifyIDZAViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = AppInjector.component;
        authRepository = (AuthRepository) appComponent.authRepositoryProvider.get();
        analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        gson = (n_2) appComponent.gsonProvider.get();
        xtremePushManager = (XtremePushManager) appComponent.xtremePushProvider.get();
        context = (Context) appComponent.contextProvider.get();
    }

    public final void verifyUser(String code) {
        // If registrationParams is null, hasUsername stays true and username stays empty, so the
        // request is still made with an empty username.
        boolean hasUsername = true;
        String username = "";
        if (registrationParams != null) {
            hasUsername = StringUtils.hasText(registrationParams.getUsr());
            username = registrationParams.getUsr();

        }
        // When StringUtils.hasText rejects the stored username, liveChatEvent receives a LIVE_CHAT
        // redirect tagged with this class's simple name, and no request is made.
        if (!hasUsername) {
            liveChatEvent.q(new ChatRedirectEvent("LIVE_CHAT", getClass().getSimpleName()));
        } else {
            // Local numbers get the country code in front
            if (!AppFlavor.skipsPhonePrefix()) {
                // Only an exact length match gets the prefix. With phoneNumberLength at, say, 9, a
                // 9-character value becomes the country code followed by it, while a 10-character
                // value passes through unchanged.
                if (username.length() == InputValidator.phoneNumberLength) {

                    username = CountryCodeProvider.getCountryCode() + username;
                }
            }
            // The two VerifyIdResultCallback instances take indices 0 and 1.
            // VerifyIdRequestCallback receives the code and the possibly prefixed username. The
            // resulting chain is passed to disposables.a.
            disposables.a(
                    authRepository.verifyIdentity(username, code)
                            .a(new VerifyIdResultCallback(this, 0))
                            .b(new VerifyIdResultCallback(this, 1))
                            .f(new VerifyIdRequestCallback(this, code, username, 0)));
        }
    }
}
