/*
 * View contract for pattern login, adding five callbacks to BaseMvpView: auth error, sign-in,
 * login page, pattern error and pattern enabled.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface PatternView extends BaseMvpView{

    void showAuthError(int errorRes);

    void signIn(String username, String pwd);

    void showLoginPage();

    void showPatternError(int patternError);

    void onPatternEnabled();

}
