/*
 * Checks an ID number and a phone number and, when both pass, asks AuthRepository to request a
 * code, adding the subscription to disposables. Each failure goes to idNumberError or phoneError
 * as a ChatRedirectEvent that carries a field tag and an error resource id. When
 * registrationParams is set, its usr value replaces the typed phone and the phone checks are
 * skipped. Nothing runs outside the ZA flavor.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import json.JsonSerializer;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import commonres.InputErrorIds;

import app.res.StringIds2;

import repository.AuthRepository;

import injector.AppInjector;

import errors.ErrorHandler;

import utils.InputValidator;
import app.text.StringUtils;

import flavor.AppFlavor;

import events.ChatRedirectEvent;

import util.CountryCodeProvider;

import requestcodehandlers.RequestCodeCallbacks;

import component.AppComponent;

public class RequestCodeZaViewModel extends BaseViewModel {

    public AuthRepository authRepository;
    public JsonSerializer registrationRepository;
    /**
     * When set, requestCode ignores its phone argument and uses getUsr() from this object instead.
     */
    public RegistrationParams registrationParams;
    public MutableLiveData idNumberError = new MutableLiveData();
    public MutableLiveData phoneError = new MutableLiveData();

    public RequestCodeZaViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent repo = AppInjector.component;
        authRepository = (AuthRepository) repo.authRepositoryProvider.get();
        registrationRepository = (JsonSerializer) repo.registrationRepositoryProvider.get();
    }

    /**
     * Returns without doing anything unless isZaFlavor() is true.
     */
    public final void requestCode(String id, String phone) {
        if (AppFlavor.isZaFlavor()) {
            // Checks run in order and each match overwrites the code, so the last failing check
            // wins; if an empty id also fails hasValidIdLength, the length message replaces the
            // empty-input message.
            int error = 0;
            if (TextUtils.isEmpty(id))
                error = InputErrorIds.err_input_empty;
            if (!InputValidator.hasValidIdLength(id))
                error = StringIds2.err_id_number_max_length;
            if (id.length() == InputValidator.idNumberLength && !InputValidator.isValidIdNumber(id))
                error = StringIds2.err_id_not_valid;
            if (error != 0) {
                idNumberError.q(new ChatRedirectEvent("ID_NUMBER", error));
            }
            // Carries the ID result forward, so a bad ID blocks the request even when the phone
            // passes.
            boolean validation = error == 0;

            String phoneFormatted;
            if (registrationParams != null) {
                // Uses the non-short-circuit &, so usr is checked even after an ID failure; this
                // branch never posts a phone error.
                validation = StringUtils.isNotEmpty(registrationParams.getUsr()) & validation;
                phoneFormatted = registrationParams.getUsr();
            } else {
                error = 0;
                if (TextUtils.isEmpty(phone) || !InputValidator.isValidPhoneFormat(phone)) {
                    error = StringIds2.err_phone_number_9_10_digits_rega;
                } else if (phone.startsWith("0") && phone.length() != InputValidator.phoneLengthWithZero
                        || !phone.startsWith("0") && phone.length() != InputValidator.phoneLengthWithoutZero) {
                    // A number starting with 0 must be phoneLengthWithZero characters long, and
                    // any other number must be phoneLengthWithoutZero long.
                    error = StringIds2.err_phone_number_invalid;
                }
                if (error != 0)
                    phoneError.q(new ChatRedirectEvent("PHONE", error));
                validation &= error == 0;
                phoneFormatted = phone;
            }
            // Returns only after both fields have had their errors posted, so ID and phone
            // problems appear together.
            if (!validation) return;
            // numbers without the leading zero get the country code in front
            if (!AppFlavor.usesLocalPhoneNumbers() && phoneFormatted.length() == InputValidator.phoneLengthWithoutZero) {
                // The country code is added only when the flavor does not use local numbers and
                // the number is phoneLengthWithoutZero long; a number of the other length is sent
                // unchanged.
                phoneFormatted = CountryCodeProvider.getCountryCode() + phoneFormatted;
            }
            // RequestCodeCallbacks instances 0 and 1 are hooked to the start and the finish of the
            // request, and ErrorHandler index 4 is the subscriber.
            disposables.add(authRepository.requestCode(phoneFormatted, id)
                    .doOnStart(new RequestCodeCallbacks(this, 0))
                    .doOnFinish(new RequestCodeCallbacks(this, 1))
                    .subscribe(new ErrorHandler(this, 4)));
        }
    }
}
