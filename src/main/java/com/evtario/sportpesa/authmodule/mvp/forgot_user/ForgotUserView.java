/*
 * Declares the three view calls specific to username recovery, on top of those inherited from
 * BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ForgotUserView extends BaseMvpView {
    void showError(int not_found, int desc);

    void onSuccess();

    void showManyAttendsError(int too_many_recovers, int desc, int minutes);
}
