/*
 * Lets registration screens tell their host that step one or two succeeded, or that terms and
 * conditions were tapped.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public interface RegistrationCallback {

    void onRegaFirstStepSuccess(RegistrationParams params);

    void onRegaSecondStepSuccess(RegistrationParams params, List<String> idData);

    void onTermsAndConditionsClick();
}
