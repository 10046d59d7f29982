/*
 * Creates and binds the presenter for a RegistrationIoMActivity, with the type given at
 * construction choosing the variant. Type 0 uses the "loginPresenter" field with LoginPresenter
 * and stores the instance on the activity. Type 1 uses the "presenter" field with DefaultCommand,
 * which is created and type-checked but not stored.
 */
package app.registration.iom;

import app.auth.registration.DefaultCommand;
import app.login.LoginPresenter;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

public final class RegistrationPresenterProvider extends mvp.PresenterField<Object> {

    public final int type;

    public RegistrationPresenterProvider(int i10) {
        // Every value except 1 gets the login field name and class.
        super(i10 != 1 ? "loginPresenter" : "presenter", i10 != 1 ? LoginPresenter.class : DefaultCommand.class);
        this.type = i10;
    }

    @Override
    public final void bind(Object obj, app.errors.ViewPresenter viewPresenter) {
        // Both branches call bindPresenter, which does its own switch on type.
        switch (this.type) {
            case 0:
                bindPresenter((RegistrationIoMActivity) obj, viewPresenter);
                return;
            default:
                bindPresenter((RegistrationIoMActivity) obj, viewPresenter);
                return;
        }
    }

    @Override
    public final app.errors.ViewPresenter providePresenter(Object obj) {
        switch (this.type) {
            case 0: {
                RegistrationIoMActivity registrationIoMActivity = (RegistrationIoMActivity) obj;
                // The choice of presenter depends only on type: 0 gives LoginPresenter, and any
                // other value gives DefaultCommand.
                return createPresenter();
            }
            default: {
                RegistrationIoMActivity registrationIoMActivity = (RegistrationIoMActivity) obj;
                return createPresenter();
            }
        }
    }

    public final void bindPresenter(RegistrationIoMActivity registrationIoMActivity, app.errors.ViewPresenter viewPresenter) {
        switch (this.type) {
            case 0:
                // The presenter is cast to LoginPresenter before it is stored, so passing any
                // other class throws ClassCastException.
                registrationIoMActivity.binding = (LoginPresenter) viewPresenter;
                return;
            default: {
                // The presenter is only type-checked, not stored
                DefaultCommand presenter = (DefaultCommand) viewPresenter;
                return;
            }
        }
    }

    public final app.errors.ViewPresenter createPresenter() {
        switch (this.type) {
            case 0:
                return new LoginPresenter();
            default:
                return new DefaultCommand();
        }
    }
}
