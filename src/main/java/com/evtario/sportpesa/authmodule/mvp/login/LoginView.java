/*
 * Declares the login-screen calls a presenter can make on its view, on top of those inherited from
 * BaseMvpView. LoginView$$State implements it to record and forward each call.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface LoginView extends BaseMvpView {

    void showUsrError(int errorRes);

    void showPwdError(int errorRes);

    void setRememberedUsername(String rememberedUsername);

    void onAuthorizedSuccess(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout, boolean isFreeJackpotEnabled);

    void clearPassword();

    void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured);

    void showTermsAndConditionsDialog(String content, String tcVersion, String ppVersion);
}
