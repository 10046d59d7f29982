/*
 * Validates an ID number and phone and, when both pass, asks the repository to resend the
 * registration code, showing loading meanwhile. It does nothing unless RegionFlags.isZa() is true.
 * ID errors go to showErrorMessage and phone errors to showErrorDialog, both as string resource
 * ids.
 */
package app.auth;

import android.text.TextUtils;
import app.AppHolder;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.res.StringIds2;
import app.resources3.StringIds;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import injection.ProviderModule;
import com.google.gson.Gson;
import rx.Subscription;
import util.CountryCodeProvider;

public final class RegistrationPresenter3 extends ViewPresenter<ErrorView> {
    public AuthRepository accountApi;
    public Gson userApi;
    public RegistrationParams registrationParams;

    /**
     * AppHolder.component must be set before a presenter is built.
     */
    public RegistrationPresenter3() {
        ProviderModule component = AppHolder.component;
        this.accountApi = (AuthRepository) component.chatServiceProvider.get();
        this.userApi = (Gson) component.apiProvider.get();
    }

    public final void validateAndRegister(String idNumber, String phone) {
        int errorRes;
        if (RegionFlags.isZa()) {
            // A later failing check overwrites errorRes, so the last failing one's message is
            // shown.
            if (TextUtils.isEmpty(idNumber)) {
                errorRes = StringIds.err_input_empty;
            } else {
                errorRes = 0;
            }
            if (!ValidationConfig.isIdNumberLengthValid(idNumber)) {
                errorRes = StringIds2.err_id_number_max_length;
            }
            // isIdNumberValid only runs on an ID of exactly idNumberLength characters.
            if (idNumber.length() == ValidationConfig.idNumberLength.intValue() && !ValidationConfig.isIdNumberValid(idNumber)) {
                errorRes = StringIds2.err_id_not_valid;
            }
            if (errorRes != 0) {
                this.view.showErrorMessage(errorRes);
            }
            // Captures the ID result before errorRes is reused for the phone check.
            boolean idValid = errorRes == 0;
            boolean valid;
            RegistrationParams params = this.registrationParams;
            if (params != null) {
                // With params set, the phone argument is replaced and not length-checked; only a
                // non-blank getUsr() counts.
                valid = ValueUtils.isNotBlank(params.getUsr()) & idValid;
                phone = this.registrationParams.getUsr();
            } else {
                // A phone passing isValidPhone still needs the length for its form:
                // phoneLengthWithLeadingZero if it starts with 0, phoneLengthWithoutLeadingZero
                // otherwise.
                if (!TextUtils.isEmpty(phone) && ValidationConfig.isValidPhone(phone)) {
                    if (phone.startsWith("0")) {
                        if (phone.length() != ValidationConfig.phoneLengthWithLeadingZero.intValue()) {
                            errorRes = StringIds2.err_phone_number_invalid;
                        } else {
                            errorRes = 0;
                        }
                    } else {
                        if (phone.length() != ValidationConfig.phoneLengthWithoutLeadingZero.intValue()) {
                            errorRes = StringIds2.err_phone_number_invalid;
                        } else {
                            errorRes = 0;
                        }
                    }
                } else {
                    // Empty or isValidPhone-failing numbers get this message instead of the length
                    // one.
                    errorRes = StringIds2.err_phone_number_9_10_digits_rega;
                }
                if (errorRes != 0) {
                    this.view.showErrorDialog(errorRes);
                }
                valid = idValid & errorRes == 0;
            }
            if (!valid) {
                return;
            }
            // Numbers entered without the leading zero get the dialling code prepended.
            if (!RegionFlags.isIom() && phone.length() == ValidationConfig.phoneLengthWithoutLeadingZero.intValue()) {
                // Skipped when isIom() is true or the number kept its leading zero.
                phone = CountryCodeProvider.getDialCode() + phone;
            }
            // doOnSubscribe shows loading as the request starts and doAfterTerminate hides it
            // after completion or error; ResponseSubscriber receives the result with type 3.
            Subscription subscription = this.accountApi.resendRegaCode(phone, idNumber).doOnSubscribe(new EnableCallback(this, 0)).doAfterTerminate(new EnableCallback(this, 1)).subscribe(new ResponseSubscriber(this, 3));
            this.subscriptions.add(subscription);
        }
    }
}
