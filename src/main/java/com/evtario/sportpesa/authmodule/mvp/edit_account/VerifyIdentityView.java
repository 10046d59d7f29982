/*
 * Adds two calls to BaseMvpView: one reports a successful upload, one passes profile completeness.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface VerifyIdentityView extends BaseMvpView {
    void showUpdatedSuccess();

    void configureView(boolean profileCompleted);
}
