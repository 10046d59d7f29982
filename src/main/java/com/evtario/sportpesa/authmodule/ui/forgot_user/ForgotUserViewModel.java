/*
 * Requests a forgotten username from a phone number and date of birth. The constructor pulls its
 * repository, analytics and serializer from AppInjector.component, so that component must be set
 * before the view model is built. requestUsername first stops on a failed phone check or a blank
 * date of birth, reporting either case through mobileNumberError. Otherwise it reformats the date
 * and starts the repository call, and the resulting subscription is kept in the base class's
 * onLoginAction.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import strings.StringFormat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import json.JsonSerializer;

import forgotuser.ForgotUserCallback;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import rx.Subscription;

import java.text.ParseException;

import analytics.AnalyticsTracker;

import app.resources3.StringIds;

import repository.AuthRepository;

import injection.AppInjector;

import di.AppComponent;

import errors.ErrorHandler;

import utils.DateUtils;
import app.text.StringUtils;

import logging.Logger;

import events.ChatRedirectEvent;

import background.BackgroundScheduler;
import mainthread.MainScheduler;

public class ForgotUserViewModel extends BaseViewModel {

    public AuthRepository userRepository;
    public AnalyticsTracker analytics;
    public JsonSerializer apiService;

    public MutableLiveData<ChatRedirectEvent> mobileNumberError = new MutableLiveData<>();
    public MutableLiveData<ChatRedirectEvent> dobError = new MutableLiveData<>();

    public MutableLiveData<String> result = new MutableLiveData<>();

    public ForgotUserViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = AppInjector.component;
        userRepository = (AuthRepository) component.authRepositoryProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();
        apiService = (JsonSerializer) component.jsonSerializerProvider.get();
    }

    /**
     * The caller passes validateSuccess as the result of its own phone-number check. Either early
     * return means no network request is made.
     */
    public final void requestUsername(String num, String dob, boolean validateSuccess) {
        if (!validateSuccess) {
            mobileNumberError.q(new ChatRedirectEvent("MOBILE_NUMBER", 0,
                    StringIds.phone_format_err));
            return;
        }

        if (!StringUtils.hasText(dob)) {
            mobileNumberError.q(new ChatRedirectEvent("DOB", StringIds.field_required));
            return;
        }

        // Convert the entered date of birth into the request format
        String requestDob;
        try {
            // The date is parsed with INPUT_FORMAT and re-emitted with OUTPUT_FORMAT. If parsing
            // fails, the error is logged and an empty date is sent, so the request still goes out
            // rather than being blocked.
            requestDob = DateUtils.OUTPUT_FORMAT.format(DateUtils.INPUT_FORMAT.parse(dob));
        } catch (ParseException e) {
            Logger.log(StringFormat.newBuilder("Exception in DateUtils.changeDateFormat=")
                    .append(e.getMessage()).toString());
            requestDob = "";
        }

        // The work runs on the background scheduler and results are delivered on the main
        // scheduler. The two ForgotUserCallback instances (0 and 1) run when the call starts and
        // after it ends, and ErrorHandler instance 3 receives the outcome.
        Subscription observable =
                userRepository.api.requestUsername(num, requestDob)
                        .subscribeOn(BackgroundScheduler.get())
                        .observeOn(MainScheduler.get())
                        .doOnSubscribe(new ForgotUserCallback(this, 0))
                        .doAfterTerminate(new ForgotUserCallback(this, 1))
                        .subscribe(new ErrorHandler(this, 3));

        onLoginAction.add(observable);
    }
}
