/*
 * Sends each ErrorView and AuthListener call on to a set of attached AuthListener views, and wraps
 * each call with a command object. Every method does the same steps in the same order. It builds a
 * command holding the arguments and a mode number, passes it to b.c, and returns at once if e() is
 * true. Otherwise it calls the same method with the same arguments on each element of h, then
 * passes the same command to b.b. Where methods share a command class, only the mode number tells
 * their calls apart.
 */
package app.auth.presenter;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import java.util.Set;

public class AuthNotifier extends viewstate.BaseDispatcher implements AuthListener {
    @Override
    public void showTokenExpired(boolean isResting, String username, String password) {
        TokenExpiredRequest command =
                new TokenExpiredRequest(this, isResting, username, password);
        // b.c gets the command before the early return, so b.c is reached even when the loop and
        // b.b are skipped.
        b.c(command);
        // When e() is true, no view in h is called and b.b never receives this command.
        if (e()) return;
        // The cast to Set is unchecked, so each element is cast to AuthListener only as the loop
        // reaches it. An element of any other type throws ClassCastException after the earlier
        // views have already run.
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showTokenExpired(isResting, username, password);
        }
        // Reached only after every view has returned; an exception thrown by a view skips this
        // step.
        b.b(command);
    }

    @Override
    public void logError(String content) {
        RegistrationCallRequest command = new RegistrationCallRequest(this, content);
        b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.logError(content);
        }
        b.b(command);
    }

    @Override
    public void showMessageIndex(int message_id) {
        // RequestFailureCommand takes mode 0 here and mode 1 in showGenericError, which keeps the
        // two message-id calls apart.
        RequestFailureCommand command = new RequestFailureCommand(message_id, 0);
        b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showMessageIndex(message_id);
        }
        b.b(command);
    }

    @Override
    public void showGenericError(int message_id) {
        RequestFailureCommand command = new RequestFailureCommand(message_id, 1);
        b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showGenericError(message_id);
        }
        b.b(command);
    }

    @Override
    public void showSkeleton(boolean b) {
        // The parameter b shadows the field b, so the field is reached as this.b from here on.
        // OtpRegistrationCommand takes mode 2 here, 0 in setLoading, 1 in showLoading and 3 in
        // showDormant.
        OtpRegistrationCommand command = new OtpRegistrationCommand(b, 2);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showSkeleton(b);
        }
        this.b.b(command);
    }

    @Override
    public void setLoading(boolean b) {
        // setLoading and showLoading both carry one boolean; only mode 0 versus mode 1 separates
        // their commands.
        OtpRegistrationCommand command = new OtpRegistrationCommand(b, 0);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.setLoading(b);
        }
        this.b.b(command);
    }

    @Override
    public void showLoading(boolean shouldShow) {
        OtpRegistrationCommand command = new OtpRegistrationCommand(shouldShow, 1);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showLoading(shouldShow);
        }
        this.b.b(command);
    }

    @Override
    public void showUserBlocked() {
        // BlockedUserCommand takes mode 2 for blocked, 1 for shutdown and 0 for self-excluded.
        // ShowAccountStatusScreenCommand maps the same three numbers to these same three methods.
        BlockedUserCommand command = new BlockedUserCommand(2);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showUserBlocked();
        }
        this.b.b(command);
    }

    @Override
    public void showShutdown() {
        BlockedUserCommand command = new BlockedUserCommand(1);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showShutdown();
        }
        this.b.b(command);
    }

    @Override
    public void showSelfExcluded() {
        BlockedUserCommand command = new BlockedUserCommand(0);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showSelfExcluded();
        }
        this.b.b(command);
    }

    @Override
    public void showErrorDialog(String contact, int codeRetries) {
        // ResetPasswordViewCommand takes mode 0 here and 1 in showPasswordError; contact and
        // codeRetries are passed through unchanged.
        ResetPasswordViewCommand command =
                new ResetPasswordViewCommand(contact, codeRetries, 0);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showErrorDialog(contact, codeRetries);
        }
        this.b.b(command);
    }

    @Override
    public void showPasswordError(String contact, int codeRetries) {
        ResetPasswordViewCommand command =
                new ResetPasswordViewCommand(contact, codeRetries, 1);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showPasswordError(contact, codeRetries);
        }
        this.b.b(command);
    }

    @Override
    public void showDormant(boolean shouldShow) {
        OtpRegistrationCommand command = new OtpRegistrationCommand(shouldShow, 3);
        this.b.c(command);
        if (e()) return;
        for (AuthListener view : (Set<AuthListener>) h) {
            view.showDormant(shouldShow);
        }
        this.b.b(command);
    }
}
