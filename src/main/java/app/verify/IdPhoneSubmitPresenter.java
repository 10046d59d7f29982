/*
 * Validates an ID number and a phone number entered on a ResetPasswordView and, when both pass,
 * asks the auth repository to resend the registration code. The dependencies come from the shared
 * AppHolder module when the presenter is constructed. Validation errors go straight to the view.
 * Around the request, progress is toggled on subscribe and on terminate, and the subscription is
 * handed to the presenter's disposable container.
 */
package app.verify;

import android.text.TextUtils;
import app.AppHolder;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import injection.ProviderModule;
import com.google.gson.Gson;
import app.resources3.StringIds;
import app.ui.ValidationConfig;

public final class IdPhoneSubmitPresenter extends ViewPresenter<ResetPasswordView> {

    public AuthRepository authRepository;
    public Gson apiService;

    public IdPhoneSubmitPresenter() {
        ProviderModule module = AppHolder.module;
        // Fetched once per presenter from the module's chatServiceProvider and cast, so a provider
        // yielding another type fails here with ClassCastException.
        authRepository = (AuthRepository) module.chatServiceProvider.get();
        apiService = (Gson) module.apiProvider.get();
    }

    /**
     * Returns nothing; results reach the view only through showMessageCode, showErrorCode, the
     * progress toggles and the response subscriber.
     */
    public final void submitIdAndPhone(String idNumber, String phoneNumber) {
        // When this region check is false, the method does nothing and shows no message.
        if (RegionFlags.isZa()) {
            int selectedLocaleStringId = 0;
            boolean idNumberIsValid = true;
            // Later checks overwrite earlier codes, so at most one ID message is shown, from the
            // last rule that fails.
            if (TextUtils.isEmpty(idNumber)) {
                selectedLocaleStringId = StringIds.err_input_empty;
            }
            if (!ValidationConfig.isWithinIdMaxLength(idNumber)) {
                selectedLocaleStringId = app.res.StringIds2.err_id_number_max_length;
            }
            // The validity test runs only when the length equals ValidationConfig.idNumberLength,
            // so an ID of any other length is judged only by the empty and maximum-length checks.
            if (idNumber.length() == ValidationConfig.idNumberLength && !ValidationConfig.isValidIdNumber(idNumber)) {
                selectedLocaleStringId = app.res.StringIds2.err_id_not_valid;
            }
            if (selectedLocaleStringId != 0) {
                // The message is shown and the flag is cleared in two separate tests on the same
                // code, so the two must stay in step.
                view.showMessageCode(selectedLocaleStringId);
            }
            if (selectedLocaleStringId != 0) {
                idNumberIsValid = false;
            }
            int selectedLocaleStringId2 = 0;
            boolean phoneIsValid = true;
            // The || short-circuits, so isValidPhoneNumber is never called for empty or null
            // input, and both failures share one message code.
            if (TextUtils.isEmpty(phoneNumber) || !ValidationConfig.isValidPhoneNumber(phoneNumber)) {
                selectedLocaleStringId2 = app.res.StringIds2.err_phone_number_10_12_digits;
            }
            if (selectedLocaleStringId2 != 0) {
                view.showErrorCode(selectedLocaleStringId2);
            }
            if (selectedLocaleStringId2 != 0) {
                phoneIsValid = false;
            }
            // Both errors are shown before giving up, so the request only runs when both fields pass
            if (idNumberIsValid & phoneIsValid) {
                // Arguments go phone first and ID second, the reverse of this method's parameters;
                // ToggleRegistrationProgress kind 0 runs on subscribe, kind 1 on terminate, and
                // ResponseSubscriber kind 5 receives the outcome.
                rx.Subscription subscription = this.authRepository.resendRegaCode(phoneNumber, idNumber)
                        .doOnSubscribe(new ToggleRegistrationProgress(this, 0))
                        .doOnTerminate(new ToggleRegistrationProgress(this, 1))
                        .subscribe(new ResponseSubscriber(this, 5));
                disposable.a(subscription);
            }
        }
    }
}
