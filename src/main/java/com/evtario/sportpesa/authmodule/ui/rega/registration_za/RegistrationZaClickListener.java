/*
 * Click handler for the registration form's two buttons, picked by kind. Kind 0 submits the
 * entered code: it checks the code, the phone (or a pre-filled user) and the ID number against the
 * fragment's RegistrationPresenter, shows each failing field's error, and only if all pass builds
 * RegistrationZaParams and starts registerStep2Za. Any other kind requests a code, either by
 * opening RequestCodeZaDialog while both inputs are still editable, or, once they are locked, by
 * sending the ID and phone straight to credentialsSubmitter.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.auth.RegistrationEventListener2;
import app.auth.RegistrationPresenter;
import app.auth.RegistrationResultSubscriber;
import app.auth.ShowDialogAction;
import authbinding.RegaBinding;
import messaging.support.AppContainer;
import app.features.RegionFlags;
import app.util3.Logger2;
import app.res.StringIds2;
import app.resources3.StringIds;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;

import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.Objects;

import util.CountryCodeProvider;

public final class RegistrationZaClickListener implements View.OnClickListener {
    public final int kind;
    public final RegistrationZAFragment fragment;
    public RegistrationZaClickListener(RegistrationZAFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Logger2.logEntry(fragment.e0_3);
                Logger2.logExit(fragment.e0_3);
                fragment.hideServerError();
                RegaBinding formBinding = fragment.binding;
                // Both inputs must be bound; if either is null the click is ignored without any
                // feedback.
                if ((SettingsEditText) formBinding.etPhone == null || formBinding.etCode == null) {
                    return;
                }
                // Once registrationParams is set, the ID comes from it rather than from the field,
                // so a pre-filled ID overrides whatever the field holds.
                String idNumber = fragment.registrationParams != null
                        ? fragment.registrationParams.getIdNumber()
                        : ((SettingsEditText) formBinding.etZaIdOrPassport).getTxt();
                RegistrationPresenter registrationPresenter = fragment.presenter;
                String txt = ((SettingsEditText) formBinding.etPhone).getTxt();
                String txt2 = formBinding.etCode.getTxt();
                Objects.requireNonNull(registrationPresenter);
                // Each check yields a string resource id, or 0 for success, and a nonzero id is
                // shown at once, so one click can surface code, phone and ID errors together.
                int i2 = TextUtils.isEmpty(txt2) ? StringIds.err_input_empty : 0;
                if (i2 != 0) {
                    ((RegistrationEventListener2) registrationPresenter.view).showCodeError(i2);
                }
                // z collects overall validity; the &= updates and the non-short-circuit & below
                // let every check run even after an earlier one has failed.
                boolean z = i2 == 0;
                String usr;
                // With presenter params present, the phone field is not checked at all; the stored
                // user must be non-blank and becomes usr.
                if (registrationPresenter.params != null) {
                    z &= ValueUtils.isNotBlank(registrationPresenter.params.getUsr());
                    usr = registrationPresenter.params.getUsr();
                } else {
                    // Empty text or a failed isValidPhone gives the digit-count error. Otherwise a
                    // number starting with 0 must be exactly phoneLengthWithZero long and any
                    // other number exactly phoneLengthWithoutLeadingZero long, or the
                    // invalid-number error is used. Phone errors go through showErrorDialog,
                    // unlike code and ID errors.
                    int i3 = (TextUtils.isEmpty(txt) || !ValidationConfig.isValidPhone(txt)) ? StringIds2.err_phone_number_9_10_digits_rega : ((txt.startsWith("0") && txt.length() != ValidationConfig.phoneLengthWithZero.intValue()) || (!txt.startsWith("0") && txt.length() != ValidationConfig.phoneLengthWithoutLeadingZero.intValue())) ? StringIds2.err_phone_number_invalid : 0;
                    if (i3 != 0) {
                        ((RegistrationEventListener2) registrationPresenter.view).showErrorDialog(i3);
                    }
                    z &= i3 == 0;
                    usr = txt;
                }
                // Later ID checks overwrite earlier ones, so the last failing rule picks the
                // message. An empty ID keeps err_input_empty only if isIdNumberLengthValid accepts
                // it. An ID of exactly idNumberLength characters that fails isIdNumberValid always
                // reports err_id_not_valid.
                int i4 = TextUtils.isEmpty(idNumber) ? StringIds.err_input_empty : 0;
                if (!ValidationConfig.isIdNumberLengthValid(idNumber)) {
                    i4 = StringIds2.err_id_number_max_length;
                }
                if (idNumber.length() == ValidationConfig.idNumberLength.intValue() && !ValidationConfig.isIdNumberValid(idNumber)) {
                    i4 = StringIds2.err_id_not_valid;
                }
                if (i4 != 0) {
                    ((RegistrationEventListener2) registrationPresenter.view).showIdNumberError(i4);
                }
                // On any failure the presenter's class name is logged through the view and no
                // request is sent.
                if (!(z & (i4 == 0))) {
                    ((RegistrationEventListener2) registrationPresenter.view).logError(RegistrationPresenter.class.getSimpleName());
                    return;
                }
                // When RegionFlags.isIom() is false, a user of phoneLengthWithoutLeadingZero
                // characters gets the dialing code prefixed. A number that kept its leading 0, or
                // a user of any other length, is sent as it is.
                if (!RegionFlags.isIom() && usr.length() == ValidationConfig.phoneLengthWithoutLeadingZero.intValue()) {
                    usr = CountryCodeProvider.getDialingCode() + usr;
                }
                // Each valid submit replaces the presenter's zaParams with a new object.
                registrationPresenter.zaParams = new RegistrationZaParams();
                registrationPresenter.zaParams.setUsr(usr);
                registrationPresenter.zaParams.setOtp(txt2);
                registrationPresenter.zaParams.setIdNumber(idNumber);
                // The request runs ShowDialogAction kind 0 on subscribe and kind 1 after it
                // terminates. RegistrationResultSubscriber receives the raw phone text, the ID and
                // the final usr, and the subscription is passed to the presenter's disposable.
                registrationPresenter.disposable.a(registrationPresenter.repository.registerStep2Za(registrationPresenter.zaParams).doOnSubscribe(new ShowDialogAction(registrationPresenter, 0)).doAfterTerminate(new ShowDialogAction(registrationPresenter, 1)).subscribe(new RegistrationResultSubscriber(registrationPresenter, txt, idNumber, usr, 0)));
                return;
            }
            default: {
                fragment.hideServerError();
                RegaBinding formBinding = fragment.binding;
                // While both inputs are editable, the dialog opens pre-filled with the current ID
                // under "id" and the phone under "content", the two keys RequestCodeZaDialog
                // reads.
                if (((SettingsEditText) formBinding.etZaIdOrPassport).editable && ((SettingsEditText) formBinding.etPhone).editable) {
                    String idNumber2 = ((SettingsEditText) formBinding.etZaIdOrPassport).getTxt();
                    String phoneNumber = ((SettingsEditText) fragment.binding.etPhone).getTxt();
                    RequestCodeZaDialog requestCodeZaDialog = new RequestCodeZaDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", idNumber2);
                    bundle.putString("content", phoneNumber);
                    requestCodeZaDialog.setArguments(bundle);
                    if (!requestCodeZaDialog.isAdded()) {
                        requestCodeZaDialog.setCancelable(false);
                        // The AppContainer wrapping the fragment is what the dialog's hideLoading,
                        // showRetry and close handling call back into.
                        requestCodeZaDialog.callback = new AppContainer(fragment);
                        requestCodeZaDialog.show(fragment.getChildFragmentManager(), "");
                        return;
                    }
                    return;
                }
                // With locked inputs no dialog appears, and the registration params, when present,
                // are sent instead of the field text.
                if (fragment.registrationParams != null) {
                    fragment.credentialsSubmitter.validateAndRegister(fragment.registrationParams.getIdNumber(), fragment.registrationParams.getUsr());
                    return;
                } else {
                    fragment.credentialsSubmitter.validateAndRegister(((SettingsEditText) formBinding.etZaIdOrPassport).getTxt(), ((SettingsEditText) fragment.binding.etPhone).getTxt());
                    return;
                }
            }
        }
    }
}
