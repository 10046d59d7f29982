/*
 * Presenter that sends the third registration step with the entered password and the user taken
 * from registrationParams. While the request runs, RegistrationEnableAction shows loading on
 * subscribe and hides it on termination. Results go to a ResponseSubscriber with variant 6, and
 * the subscription is added to disposable. A blank user logs an error on the ForgotPasswordView
 * instead of sending anything.
 */
package app.verify;

import app.AppHolder;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.google.gson.Gson;

public final class PasswordPresenter extends ViewPresenter {
    public AuthRepository loginService = ((AuthRepository) AppHolder.providers.chatServiceProvider.get());
    public RegistrationParams registrationParams;
    public Gson registrationService = ((Gson) AppHolder.providers.apiProvider.get());


    public final void submit(String pw) {
        String usr = "";
        // Without registration params the request is still sent, with an empty user
        boolean usrValid = true;
        if (this.registrationParams != null) {
            // isNotBlank is checked on the same getter that supplies usr, so a params object with
            // a null or blank user stops the request, and logError receives this class's simple
            // name.
            usrValid = ValueUtils.isNotBlank(this.registrationParams.getUsr());
            usr = this.registrationParams.getUsr();
        }
        if (usrValid) {
            rx.Subscription inProgress = loginService
                    .registerStep3Za(usr, pw).doOnSubscribe( new RegistrationEnableAction(this, 0 )).doOnTerminate( new RegistrationEnableAction(this, 1 ))
                    .subscribe(new ResponseSubscriber(
                    this, 6 ));
            this.disposable.a(inProgress);
        } else {
            ((ForgotPasswordView)
                    this.view)
                    .logError(PasswordPresenter.class.getSimpleName());
        }
    }
}
