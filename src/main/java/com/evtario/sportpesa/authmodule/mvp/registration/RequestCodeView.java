/*
 * Declares the screen callbacks for phone and ID-number errors, generic and customer-care errors,
 * and a successful code request.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface RequestCodeView extends BaseMvpView {

    void showPhoneErr(int errRes);
    void showIdNumberErr(int errRes);
    void showError(String message);
    void requestCodeCalledSuccessfully();
    void showCustomerCareError();
}
