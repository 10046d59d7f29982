/*
 * RegistrationView declares no members; all its methods come from BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface RegistrationView extends BaseMvpView {
}
