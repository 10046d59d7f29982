/*
 * Declares what a registration step may call on its host: the parent layout, hand-offs carrying
 * the first and second steps' collected params, and clicks on the privacy policy, FAQs and terms
 * links.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.support.constraint.ConstraintLayout;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

public interface RegistrationIoMCallback {
    ConstraintLayout getParentView();

    void onRegaFirstStepSuccess(RegistrationIoMParams params);

    void onRegaSecondStepSuccess(PersonalDetailsRegIoM params);

    void onPrivacyPolicyClick();

    void onFaqsClick();

    void onTermsAndConditionsClick();
}
