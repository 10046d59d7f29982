/*
 * Declares seven callbacks that take an int resource argument, one that receives a
 * PersonalDetailsRegIoM form and two without arguments, all added on top of BaseMvpView;
 * PersonalDetailsView$$State implements every one of them.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface PersonalDetailsView extends BaseMvpView {

    void showFirtNameErr(int errorMessageRes);

    void showLastNameErr(int errorMessageRes);

    void showDoBNameErr(int errorMessageRes);

    void showResAddressErr(int errorMessageRes);

    void showPostalCodeErr(int errorMessageRes);

    void showCountryOfResidenceErr(int errorMessageRes);

    void showNationalityErr(int errorMessageRes);

    void onRegaSecondStepSuccess(PersonalDetailsRegIoM form);

    void onAgreementError();

    void onPermissionsError();
}
