/*
 * Implements RegistrationView by turning each call into a view command. Every method builds the
 * command matching its call and hands it to b.c. Unless e() returns true, it then calls the same
 * method on each element of h, cast to RegistrationView, and hands the command to b.b. The type
 * number given to each command must match the method, since that number decides the tag, the
 * replay strategy and the method the command runs later.
 */
package app.auth.registration;

import app.events.RegistrationCallRequest;
import app.verify.TokenExpiredCommand;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

import java.util.Iterator;

// Records each call as a view command and forwards it to the attached views.
public final class RegistrationViewBroadcast extends viewstate.BaseDispatcher implements RegistrationView {
    @Override
    public final void showRequestUnknownError(String str, int i) {
        // Type 0 selects the showRequestUnknownError tag with SkipStrategy, matching this call.
        viewstate.ViewCommand resetPasswordCommand = new ResetPasswordCommand(str, i, 0);
        // The command goes to b.c before any view runs and to b.b only after every element of h
        // has been called; when e() is true, both the loop and b.b are skipped.
        b.c(resetPasswordCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showRequestUnknownError(str, i);
            }
            b.b(resetPasswordCommand);
        }
    }

    @Override
    public final void showCountryOfResidenceErr() {
        // Type 0 is the country-of-residence error, kept as the latest command under its tag.
        viewstate.ViewCommand errorMessageCommand = new ErrorMessageCommand(0);
        b.c(errorMessageCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showCountryOfResidenceErr();
            }
            b.b(errorMessageCommand);
        }
    }

    @Override
    public final void showUserDormantDialog(boolean z) {
        // Type 2 opens the dormant dialog, which runs once rather than being replayed.
        viewstate.ViewCommand flagViewCommand = new FlagViewCommand(z, 2);
        b.c(flagViewCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showUserDormantDialog(z);
            }
            b.b(flagViewCommand);
        }
    }

    @Override
    public final void logError(String str) {
        // Built from this dispatcher and the message; showRegistrationParams builds a
        // RegistrationCallRequest through a different constructor.
        viewstate.ViewCommand registrationCallRequest = new RegistrationCallRequest(this, str);
        b.c(registrationCallRequest);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).logError(str);
            }
            b.b(registrationCallRequest);
        }
    }

    @Override
    public final void showTokenExpired(boolean z, String str, String str2) {
        // The flag and both strings go into the command together with this dispatcher.
        viewstate.ViewCommand tokenExpiredCommand = new TokenExpiredCommand(this, z, str, str2);
        b.c(tokenExpiredCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showTokenExpired(z, str, str2);
            }
            b.b(tokenExpiredCommand);
        }
    }

    @Override
    public final void showSkeletonView(boolean z) {
        // Type 1 is the skeleton toggle, kept under AddToEndSingleTagStrategy.
        viewstate.ViewCommand flagViewCommand = new FlagViewCommand(z, 1);
        b.c(flagViewCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showSkeletonView(z);
            }
            b.b(flagViewCommand);
        }
    }

    @Override
    public final void showRequestUnknownError(int i) {
        // Type 3 uses SkipStrategy, so views attached later never receive this error.
        viewstate.ViewCommand fieldErrorCommand = new FieldErrorCommand(i, 3);
        b.c(fieldErrorCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showRequestUnknownError(i);
            }
            b.b(fieldErrorCommand);
        }
    }

    @Override
    public final void showLoading(boolean z) {
        // Type 0 is the loading toggle, which uses CommandReplaceStrategy.
        viewstate.ViewCommand flagViewCommand = new FlagViewCommand(z, 0);
        b.c(flagViewCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showLoading(z);
            }
            b.b(flagViewCommand);
        }
    }

    @Override
    public final void showRequestError(int i) {
        // Type 2 is the known request error, kept as the latest command under its tag.
        viewstate.ViewCommand fieldErrorCommand = new FieldErrorCommand(i, 2);
        b.c(fieldErrorCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showRequestError(i);
            }
            b.b(fieldErrorCommand);
        }
    }

    @Override
    public final void showSelfExcludedErr() {
        // Type 2 is the self-excluded error.
        viewstate.ViewCommand errorMessageCommand = new ErrorMessageCommand(2);
        b.c(errorMessageCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showSelfExcludedErr();
            }
            b.b(errorMessageCommand);
        }
    }

    @Override
    public final void showPhoneError() {
        // Type 1 is the phone error that register shows when the mobile is invalid.
        viewstate.ViewCommand errorMessageCommand = new ErrorMessageCommand(1);
        b.c(errorMessageCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showPhoneError();
            }
            b.b(errorMessageCommand);
        }
    }

    @Override
    public final void showRegistrationParams(RegistrationIoMParams registrationIoMParams) {
        // Only the params object is used to build the command here, unlike logError.
        viewstate.ViewCommand registrationCallRequest = new RegistrationCallRequest(registrationIoMParams);
        b.c(registrationCallRequest);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showRegistrationParams(registrationIoMParams);
            }
            b.b(registrationCallRequest);
        }
    }

    @Override
    public final void showPwdError(int i) {
        // Type 1 is the password error; the value is the code from validatePwd.
        viewstate.ViewCommand fieldErrorCommand = new FieldErrorCommand(i, 1);
        b.c(fieldErrorCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showPwdError(i);
            }
            b.b(fieldErrorCommand);
        }
    }

    @Override
    public final void showResetPassword(String str, int i) {
        // Type 1 selects the reset prompt, which runs once under OneExecutionStateStrategy.
        viewstate.ViewCommand resetPasswordCommand = new ResetPasswordCommand(str, i, 1);
        b.c(resetPasswordCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showResetPassword(str, i);
            }
            b.b(resetPasswordCommand);
        }
    }

    @Override
    public final void showEmailError(int i) {
        // Type 0 is the email error; the value is the code from validateEmail.
        viewstate.ViewCommand fieldErrorCommand = new FieldErrorCommand(i, 0);
        b.c(fieldErrorCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showEmailError(i);
            }
            b.b(fieldErrorCommand);
        }
    }

    @Override
    public final void showTemporalyShutdownActivity() {
        // Type 3 is the temporary shutdown, the only ErrorMessageCommand type that runs once.
        viewstate.ViewCommand errorMessageCommand = new ErrorMessageCommand(3);
        b.c(errorMessageCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showTemporalyShutdownActivity();
            }
            b.b(errorMessageCommand);
        }
    }

    @Override
    public final void showUsrError(int i) {
        // Type 4 is the user field error from validateUsr.
        viewstate.ViewCommand fieldErrorCommand = new FieldErrorCommand(i, 4);
        b.c(fieldErrorCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showUsrError(i);
            }
            b.b(fieldErrorCommand);
        }
    }

    @Override
    public final void showUserBlockedErr() {
        // Type 4 is the user-blocked error, which ErrorMessageCommand reaches through its default
        // case.
        viewstate.ViewCommand errorMessageCommand = new ErrorMessageCommand(4);
        b.c(errorMessageCommand);
        if (!e()) {
            Iterator it = this.h.iterator();
            while (it.hasNext()) {
                ((RegistrationView) it.next()).showUserBlockedErr();
            }
            b.b(errorMessageCommand);
        }
    }
}
