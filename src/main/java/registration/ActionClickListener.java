package registration;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.auth.presenter.RegistrationHolder;
import app.auth.presenter.ToggleLoadingAction;
import app.events5.AppEvents;
import app.login.SwitchingSubscriber;
import app.res.StringIds2;
import app.ui.ValidationConfig;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Clicks on the registration phone page (RegaPhoneFragment): kind 0 is the login link shown for a
 * number that is already registered, kind 1 the next-step button, which checks the number and
 * sends it as the first registration step.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final RegaPhoneFragment fragment;
    public final int kind;

    public ActionClickListener(RegaPhoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The user already has an account: the main screen opens its login.
                fragment.requireActivity().sendBroadcast(new Intent(AppEvents.openLoginEvent));
                fragment.requireActivity().finish();
                return;
            default: {
                String phone = ((SettingsEditText) fragment.binding.editor).getTxt();
                if (TextUtils.isEmpty(phone) || !ValidationConfig.isValidPhone(phone)) {
                    fragment.showProgress(StringIds2.err_phone_number_9_10_digits_rega);
                    return;
                }
                RegistrationHolder presenter = fragment.presenter;
                presenter.registrationParams.setUsr(phone);
                // A free number comes back through the view's showError with the number, which
                // moves the host to the next page.
                presenter.disposable.a(presenter.accountService.registerStep1(ApiVersionDetector.getApiV4V2(), presenter.registrationParams)
                        .doOnSubscribe(new ToggleLoadingAction(presenter, 0))
                        .doOnTerminate(new ToggleLoadingAction(presenter, 1))
                        .subscribe(new SwitchingSubscriber(presenter, phone, 1)));
                return;
            }
        }
    }
}
