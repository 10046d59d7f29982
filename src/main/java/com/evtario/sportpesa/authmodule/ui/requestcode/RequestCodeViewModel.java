/*
 * Validates an ID-or-passport value and a phone number for the Za flavor, posting field errors to
 * idErrors and phoneErrors, and sends a code request through AuthRepository only when both values
 * pass. The repository and the n_2 instance come from AppInjector when the view model is built.
 */
package com.evtario.sportpesa.authmodule.ui.requestcode;

import androidx.lifecycle.MutableLiveData;

import c8.n_2;

import commonres.InputErrorIds;

import events.ChatRedirectEvent;

import flavor.AppFlavor;

import handlers.ErrorHandler;

import injection.AppInjector;

import repository.AuthRepository;

import requestcodeui.RequestCodeCallback;

import app.res.StringIds2;

import textutil.InputValidator;

public class RequestCodeViewModel extends com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel {
    public MutableLiveData idErrors = new MutableLiveData();
    public MutableLiveData phoneErrors = new MutableLiveData();
    public AuthRepository repository;
    public n_2 api;

    public RequestCodeViewModel(androidx.lifecycle.LifecycleOwner owner) {
        super(owner);
        this.repository = (AuthRepository) AppInjector.component.authRepository.get();
        this.api = (n_2) AppInjector.component.json.get();
    }

    public final void submitRequest(String idOrPassport, String phone) {
        // Outside the Za flavor the call returns without validating or posting anything.
        if (!AppFlavor.isZaFlavor()) return;

        int idError = 0;
        int phoneError = 0;

        if (android.text.TextUtils.isEmpty(idOrPassport)) {
            idError = InputErrorIds.err_input_empty;
        }

        // The checks run in order and each later match overwrites idError, so a value of
        // idNumberLength characters that fails isValidIdNumber ends with err_id_not_valid;
        // idOrPassport must be non-null because length() is called on it.
        if (!InputValidator.hasValidIdLength(idOrPassport)) {
            idError = StringIds2.err_id_number_max_length;
        }

        if (idOrPassport.length() == InputValidator.idNumberLength && !InputValidator.isValidIdNumber(idOrPassport)) {
            idError = StringIds2.err_id_not_valid;
        }

        // Both fields are checked and reported before any decision, so one submit can show an ID
        // error and a phone error together.
        if (idError != 0) {
            idErrors.q(new ChatRedirectEvent("ID_NUMBER", idError));
        }
        boolean idValid = idError == 0;

        if (android.text.TextUtils.isEmpty(phone) || !InputValidator.isValidPhone(phone)) {
            phoneError = StringIds2.err_phone_number_10_12_digits;
        }

        if (phoneError != 0) {
            phoneErrors.q(new ChatRedirectEvent("PHONE", phoneError));
        }
        boolean phoneValid = phoneError == 0;

        if (!(idValid & phoneValid)) return;

        // The subscription is kept in disposables; callbacks tagged 0 and 1 run on subscribe and
        // on terminate, and the ErrorHandler tagged 6 receives the outcome.
        disposables.add(repository.requestCode(phone, idOrPassport)
                .doOnSubscribe(new RequestCodeCallback(this, 0))
                .doOnTerminate(new RequestCodeCallback(this, 1))
                .subscribe(new ErrorHandler(this, 6)));
    }
}
