/*
 * RegistrationView implementation that fans each call out as a command. Each method wraps its
 * arguments in a command object and passes it to b.c. It stops there when e() returns true;
 * otherwise it repeats the same call on each element of h cast to RegistrationView, and finally
 * passes the same command to b.b. For the command classes defined in this package, each method's
 * variant is chosen so that the command's dispatchTo calls the very method that built it. Changing
 * a variant here without changing that command's switch would make it call a different view
 * method.
 */
package app.verify;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.Iterator;

public final class RegistrationViewBroadcaster extends viewstate.BaseDispatcher implements RegistrationView {

    @Override
    public final void showRegistrationParams(RegistrationParams registrationParams) {
        // RegistrationCallRequest is also built in logError, there from a String tag, so the two
        // methods rely on different constructor overloads of the same class.
        RegistrationCallRequest command = new RegistrationCallRequest(this, registrationParams);
    this.b.c(command);
        // b.c is called before e() is checked, so a true result still hands the command to b.c and
        // skips only the loop over h and the b.b call.
        if (e()) {
        return;
    }
        // The raw Iterator is cast per element, so anything in h that is not a RegistrationView
        // throws ClassCastException midway, after the earlier views were already called.
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showRegistrationParams(registrationParams);
        }
        // b.b receives the same command instance given to b.c, only after all views in h were
        // called.
        this.b.b(command);
    }

    @Override
    public final void showUserBlocked() {
        // Variant 4 is keyed "showUserBlockedErr" and dispatches back to showUserBlocked.
        RegistrationResultCommand command = new RegistrationResultCommand(4);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showUserBlocked();
        }
        this.b.b(command);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Variant 0 is keyed "showRequestUnknownError" with SkipStrategy and dispatches to
        // showErrorDialog.
        ResetPasswordCommand command = new ResetPasswordCommand(message, code, 0);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showErrorDialog(message, code);
        }
        this.b.b(command);
    }

    @Override
    public final void showSkeleton() {
        // Variant 0 takes the fallback key "onAgreementError" yet dispatches to the no-argument
        // showSkeleton.
        RegistrationResultCommand command = new RegistrationResultCommand(0);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showSkeleton();
        }
        this.b.b(command);
    }

    @Override
    public final void setLoadingVisible(boolean enabled) {
        // ViewFlagCommand variant 0 is setLoadingVisible under the "setCalrotroEnabled" key.
        ViewFlagCommand command = new ViewFlagCommand(enabled, 0);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .setLoadingVisible(enabled);
        }
        this.b.b(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Variant 5 is the only ErrorCommand that uses SkipStrategy.
        ErrorCommand command = new ErrorCommand(code, 5);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showGenericError(code);
        }
        this.b.b(command);
    }

    @Override
    public final void showPasswordError(String message, int code) {
        // Variant 1 dispatches to showPasswordError; showErrorDialog uses variant 0 of the same
        // class.
        ResetPasswordCommand command = new ResetPasswordCommand(message, code,  1);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showPasswordError(message, code);
        }
        this.b.b(command);
    }

    @Override
    public final void showCredentials(String first, String second) {
        // ParamViewCommand receives this broadcaster plus both strings in order, and the loop
        // forwards them to each view in the same order.
        ParamViewCommand command = new ParamViewCommand(this, first, second);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showCredentials(first, second);
        }
        this.b.b(command);
    }

    @Override
    public final void showDormant(boolean enabled) {
        // Variant 3 is keyed "showUserDormantDialog" and dispatches to showDormant.
        ViewFlagCommand command = new ViewFlagCommand(enabled,  3);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showDormant(enabled);
        }
        this.b.b(command);
    }

    @Override
    public final void showStepError(int code) {
        ErrorCommand command = new ErrorCommand(code,   1);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showStepError(code);
        }
        this.b.b(command);
    }

    @Override
    public final void showStepMessage(int code) {
        // Variant 3 is keyed "showCalrotroError" and dispatches to showStepMessage.
        ErrorCommand command = new ErrorCommand(code,   3);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showStepMessage(code);
        }
        this.b.b(command);
    }

    @Override
    public final void showLoading(boolean enabled) {
        // Variant 1 is keyed "loadingCommand" and calls showLoading(boolean); the no-argument
        // showLoading below uses RegistrationResultCommand instead.
        ViewFlagCommand command = new ViewFlagCommand(enabled,  1);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showLoading(enabled);
        }
        this.b.b(command);
    }

    @Override
    public final void showLoading() {
        // Variant 1 is keyed "onRegisteredSuccess" yet dispatches to the no-argument showLoading.
        RegistrationResultCommand command = new RegistrationResultCommand( 1);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showLoading();
        }
        this.b.b(command);
    }

    @Override
    public final void showPhoneError(int code) {
        // Variant 6 takes the fallback key "showConfirmPwdError" and reaches showPhoneError
        // through the default branch.
        ErrorCommand command = new ErrorCommand(code,   6);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showPhoneError(code);
        }
        this.b.b(command);
    }

    @Override
    public final void showIdNumberError(int code) {
        ErrorCommand command = new ErrorCommand(code,   2);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showIdNumberError(code);
        }
        this.b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean enabled, String message, String details) {
        // TokenExpiredRequest receives this broadcaster and all three arguments, which the loop
        // forwards unchanged.
        TokenExpiredRequest command = new TokenExpiredRequest(this, enabled, message, details);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showTokenExpired(enabled, message, details);
        }
        this.b.b(command);
    }

    @Override
    public final void showShutdown() {
        // Variant 3 is the only RegistrationResultCommand that uses OneExecutionStateStrategy.
        RegistrationResultCommand command = new RegistrationResultCommand(3);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showShutdown();
        }
        this.b.b(command);
    }

    @Override
    public final void showSkeleton(boolean enabled) {
        // Variant 2 is keyed "showSkeletonView" and calls showSkeleton(boolean). The no-argument
        // showSkeleton above uses RegistrationResultCommand variant 0 instead.
        ViewFlagCommand command = new ViewFlagCommand(enabled, 2 );
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showSkeleton(enabled);
        }
        this.b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Variant 2 is keyed "showSelfExcludedErr" and dispatches to showSelfExcluded.
        RegistrationResultCommand command = new RegistrationResultCommand(2);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showSelfExcluded();
        }
        this.b.b(command);
    }

    @Override
    public final void logError(String tag) {
        // Same RegistrationCallRequest class as in showRegistrationParams, here built from the
        // String tag.
        RegistrationCallRequest command = new RegistrationCallRequest(this, tag);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .logError(tag);
        }
        this.b.b(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // Variant 4 is keyed "showRequestError" and dispatches to showMessageIndex.
        ErrorCommand command = new ErrorCommand(code,  4);
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showMessageIndex(code);
        }
        this.b.b(command);
    }

    @Override
    public final void showCodeError(int code) {
        // Variant 0 shares the fallback key "showConfirmPwdError" with showPhoneError's variant 6
        // but dispatches to showCodeError.
        ErrorCommand command = new ErrorCommand(code, 0 );
    this.b.c(command);
        if (e()) {
        return;
    }
        Iterator it = this.h.iterator();
        while (it.hasNext()) {
            ((RegistrationView) it.next())
            .showCodeError(code);
        }
        this.b.b(command);
    }
}
