/*
 * ResetPasswordView implementation that fans each call out as a command. It follows the same
 * sequence as RegistrationViewBroadcaster: build the command, pass it to b.c, return when e() is
 * true, otherwise call the same method on each element of h cast to ResetPasswordView, then pass
 * the command to b.b. Within each command class the methods use distinct variant numbers. For
 * example, StateActionCommand uses 0 to 4 for hideLoading, showRetry, showSelfExcluded,
 * showShutdown and showUserBlocked.
 */
package app.verify;

import java.util.Iterator;

public final class ResetPasswordViewBroadcaster extends viewstate.BaseDispatcher implements ResetPasswordView {
    @Override
    public final void showUserBlocked() {
        StateActionCommand command = new StateActionCommand(4);
    // b.c is called before e() is checked, so when e() is true the command still reaches b.c while
    // h and b.b are skipped.
    b.c(command);
        if (e()) {
        return;
    }
        // Each element of h is cast to ResetPasswordView only when reached, so earlier views have
        // already been called if a later cast fails.
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showUserBlocked();
        }
        // b.b receives the same command instance, only after all views in h were called.
        b.b(command);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Variant 0 of ResetPasswordViewCommand dispatches to showErrorDialog; showPasswordError
        // below uses variant 1.
        ResetPasswordViewCommand command = new ResetPasswordViewCommand(message, code, 0 );
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showErrorDialog(message, code);
        }
        b.b(command);
    }

    @Override
    public final void showGenericError(int code) {
        // ErrorCodeCommand variant 3 is used only here, for the generic error.
        ErrorCodeCommand command = new ErrorCodeCommand(code, 3);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showGenericError(code);
        }
        b.b(command);
    }

    @Override
    public final void showPasswordError(String message, int code) {
        ResetPasswordViewCommand command = new ResetPasswordViewCommand(message, code, 1);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showPasswordError(message, code);
        }
        b.b(command);
    }

    @Override
    public final void showDormant(boolean enabled) {
        // Dormant uses LoadingStateCommand variant 2, while showLoading and showSkeleton use 0 and
        // 1.
        LoadingStateCommand command = new LoadingStateCommand(enabled, 2 );
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showDormant(enabled);
        }
        b.b(command);
    }

    @Override
    public final void showErrorCode(int code) {
        // showErrorCode, showMessageCode and showMessageIndex share ErrorCodeCommand with variants
        // 1, 0 and 2.
        ErrorCodeCommand command = new ErrorCodeCommand(code, 1);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showErrorCode(code);
        }
        b.b(command);
    }

    @Override
    public final void showMessageCode(int errorCode) {
        ErrorCodeCommand command = new ErrorCodeCommand(errorCode, 0);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showMessageCode(errorCode);
        }
        b.b(command);
    }

    @Override
    public final void showLoading(boolean enabled) {
        LoadingStateCommand command = new LoadingStateCommand(enabled, 0 );
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showLoading(enabled);
        }
        b.b(command);
    }

    @Override
    public final void showMessage(String message) {
        // ErrorDisplayCommand variant 1 carries the user message, while logError uses variant 0
        // with its tag.
        ErrorDisplayCommand command = new ErrorDisplayCommand(message, 1);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showMessage(message);
        }
        b.b(command);
    }

    @Override
    public final void hideLoading() {
        // hideLoading is a no-argument StateActionCommand with variant 0, not a
        // LoadingStateCommand carrying false.
        StateActionCommand command = new StateActionCommand(0);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .hideLoading();
        }
        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean enabled, String message, String details) {
        // TokenExpiredCommand takes only the three arguments, without a reference to this
        // broadcaster, unlike the TokenExpiredRequest built in RegistrationViewBroadcaster.
        TokenExpiredCommand command = new TokenExpiredCommand(enabled, message, details);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showTokenExpired(enabled, message, details);
        }
        b.b(command);
    }

    @Override
    public final void showShutdown() {
        StateActionCommand command = new StateActionCommand(3);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showShutdown();
        }
        b.b(command);
    }

    @Override
    public final void showRetry() {
        // showRetry is StateActionCommand variant 1.
        StateActionCommand command = new StateActionCommand(1);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showRetry();
        }
        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean enabled) {
        LoadingStateCommand command = new LoadingStateCommand(enabled, 1);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showSkeleton(enabled);
        }
        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        StateActionCommand command = new StateActionCommand(2);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public final void logError(String tag) {
        // The tag travels as the String of an ErrorDisplayCommand with variant 0.
        ErrorDisplayCommand command = new ErrorDisplayCommand(tag, 0);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .logError(tag);
        }
        b.b(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        ErrorCodeCommand command = new ErrorCodeCommand(code, 2);
    b.c(command);
        if (e()) {
        return;
    }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((ResetPasswordView) it.next())
            .showMessageIndex(code);
        }
        b.b(command);
    }
}
