/*
 * Declares the members-injection entry points of the auth dependency graph, one overload per
 * presenter type. AuthDaggerWrapper.AuthComponent extends this interface, so Dagger implements
 * each method. A caller gets the graph from AuthDaggerWrapper and passes a presenter instance to
 * fill its injected members from CommonAppModule's bindings.
 */
package com.evtario.sportpesa.authmodule.di;

import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;

public interface AuthGraph {

    void inject(LoginPresenter presenter);

    void inject(RegistrationPresenter presenter);

    void inject(ChangePasswordPresenter presenter);

    void inject(EditAccountIomPresenter presenter);

    void inject(EditAvatarPresenter presenter);

    void inject(ForgotUserPresenter presenter);

    void inject(ResetPasswordStep1Presenter presenter);

    void inject(FingerPrintPresenter presenter);

    void inject(PatternPresenter presenter);

    void inject(PersonalDetailsPresenter presenter);

    void inject(AccountSetupPresenter presenter);

    void inject(ResetPasswordStep2Presenter presenter);

    void inject(TCDialogPresenter presenter);

    void inject(CodeConfirmPresenter presenter);

    void inject(AccountPresenter presenter);

    void inject(VerifyIDPresenter presenter);

    void inject(RequestCodePresenter presenter);

    void inject(EditAccountPresenter presenter);

    /**
     * A new presenter type needs its own overload here; without one, AuthGraph has no injection
     * method for it.
     */
    void inject(EditAccountKePresenter presenter);

    void inject(VerifyIdentityPresenter presenter);
}
