/*
 * Sends ErrorView calls on to each AuthView in h, using the same wrapping as the other notifiers.
 * Each method builds a command and passes it to b.c, and returns if e() is true. Otherwise it
 * calls the method on every view, then passes the command to b.b. The modes chosen match the call
 * branches in the View command classes, so applying a command reproduces the original call.
 */
package app.auth.presenter;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import java.util.Set;

public class AuthViewNotifier extends viewstate.BaseDispatcher implements AuthView {
    @Override
    public void showTokenExpired(boolean isResting, String username, String password) {
        TokenExpiredRequest command =
                new TokenExpiredRequest(this, isResting, username, password);
        // Passed to b.c before e() is checked, so b.c is reached on every call.
        b.c(command);
        if (e()) return;
        // The cast to Set is unchecked; each element is cast to AuthView only as the loop reaches
        // it.
        for (AuthView view : (Set<AuthView>) h) {
            view.showTokenExpired(isResting, username, password);
        }
        b.b(command);
    }

    @Override
    public void logError(String content) {
        RegistrationCallRequest command = new RegistrationCallRequest(this, content);
        b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.logError(content);
        }
        b.b(command);
    }

    @Override
    public void showMessageIndex(int message_id) {
        // In ShowRequestErrorViewCommand, mode 0 is showMessageIndex and mode 1 is
        // showGenericError. This numbering differs from ShowRequestErrorScreenCommand, where modes
        // 1 and 2 play those roles.
        ShowRequestErrorViewCommand command = new ShowRequestErrorViewCommand(message_id, 0);
        b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showMessageIndex(message_id);
        }
        b.b(command);
    }

    @Override
    public void showGenericError(int message_id) {
        ShowRequestErrorViewCommand command = new ShowRequestErrorViewCommand(message_id, 1);
        b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showGenericError(message_id);
        }
        b.b(command);
    }

    @Override
    public void showSkeleton(boolean b) {
        // The parameter b shadows the dispatcher field b, so the field is written as this.b; mode
        // 1 selects showSkeleton.
        ToggleLoadingViewCommand command = new ToggleLoadingViewCommand(b, 1);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showSkeleton(b);
        }
        this.b.b(command);
    }

    @Override
    public void showLoading(boolean b) {
        // Mode 0 falls under the "loadingCommand" tag with CommandReplaceStrategy.
        ToggleLoadingViewCommand command = new ToggleLoadingViewCommand(b, 0);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showLoading(b);
        }
        this.b.b(command);
    }

    @Override
    public void showUserBlocked() {
        // Mode 2 reaches showUserBlocked through the default branch of
        // ShowAccountStatusViewCommand.call.
        ShowAccountStatusViewCommand command = new ShowAccountStatusViewCommand(2);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showUserBlocked();
        }
        this.b.b(command);
    }

    @Override
    public void showShutdown() {
        ShowAccountStatusViewCommand command = new ShowAccountStatusViewCommand(1);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showShutdown();
        }
        this.b.b(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowAccountStatusViewCommand command = new ShowAccountStatusViewCommand(0);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showSelfExcluded();
        }
        this.b.b(command);
    }

    @Override
    public void showErrorDialog(String contact, int codeRetries) {
        // Mode 0 is tagged "showRequestUnknownError" under SkipStrategy, and calls showErrorDialog
        // when applied.
        ShowResetPasswordViewCommand command =
                new ShowResetPasswordViewCommand(contact, codeRetries, 0);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showErrorDialog(contact, codeRetries);
        }
        this.b.b(command);
    }

    @Override
    public void showPasswordError(String contact, int codeRetries) {
        ShowResetPasswordViewCommand command =
                new ShowResetPasswordViewCommand(contact, codeRetries, 1);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showPasswordError(contact, codeRetries);
        }
        this.b.b(command);
    }

    @Override
    public void showDormant(boolean shouldShow) {
        // Mode 2 gives the "showUserDormantDialog" tag, which runs once.
        ToggleLoadingViewCommand command = new ToggleLoadingViewCommand(shouldShow, 2);
        this.b.c(command);
        if (e()) return;
        for (AuthView view : (Set<AuthView>) h) {
            view.showDormant(shouldShow);
        }
        this.b.b(command);
    }
}
