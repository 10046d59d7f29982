/*
 * Holds the identity-check state: it takes an auth repository and an AuthService from
 * AppInjector.component, plus registrationParams, which is set from outside. verifyId checks the
 * registration usr. If usr is non-blank, it gives statusResult a chat-redirect event. Otherwise it
 * starts an api.verifyId request, whose VerifyIdConsumer and ErrorHandler callbacks drive the five
 * LiveData fields that VerifyIDFragment observes.
 */
package com.evtario.sportpesa.authmodule.ui.verifyid;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import services.AuthService;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import verifyidsupport.VerifyIdConsumer;

import rx.Subscription;

import authdata.AuthRepository;

import injector.AppInjector;

import injection.AppComponent;

import errors.ErrorHandler;

import textutil.TextChecks;

import events.ChatRedirectEvent;

public class VerifyIDViewModel extends BaseViewModel {
    public AuthRepository api;
    public AuthService authService;
    /**
     * It is not set by the constructor, so it stays null until a caller assigns it.
     */
    public RegistrationParams registrationParams;
    public MutableLiveData statusResult = new MutableLiveData();
    public MutableLiveData errorResult = new MutableLiveData();
    public MutableLiveData pendingResult = new MutableLiveData();
    public MutableLiveData successResult = new MutableLiveData();
    public MutableLiveData failureResult = new MutableLiveData();

    public VerifyIDViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = AppInjector.component;
        api = (AuthRepository) component.authRepositoryProvider.get();
        authService = (AuthService) component.authServiceProvider.get();
    }

    /**
     * Trace: with registrationParams null, usr stays "" and usrIsBlank stays true, so
     * api.verifyId("", userId) is called. With usr "abc", the method hands statusResult a
     * ChatRedirectEvent built from "LIVE_CHAT" and the runtime class's simple name, and it returns
     * without a request.
     */
    public final void verifyId(String userId) {
        boolean usrIsBlank = true;
        String usr = "";
        if (registrationParams != null)
            usrIsBlank = TextChecks.isBlank(usr = registrationParams.getUsr());
        if (!usrIsBlank) {
            statusResult
                    .q(new ChatRedirectEvent("LIVE_CHAT", getClass().getSimpleName()));
            return;
        }

        // VerifyIdConsumer codes 0 and 1 are attached through a and b, and ErrorHandler code 7
        // through f, in that order.
        Subscription verifyId =
                api.verifyId(usr, userId)
                        .a(new VerifyIdConsumer(this, 0))
                        .b(new VerifyIdConsumer(this, 1))
                        .f(new ErrorHandler(this, 7));

        // Added to disposables like the subscriptions in TCDialogViewModel.
        disposables.add(verifyId);
    }
}
