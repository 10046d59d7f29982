/*
 * Sends each ErrorView and AuthScreen call on to every AuthScreen in h, and wraps each call with a
 * command that records it. Each method builds the command and passes it to b.c. It returns if e()
 * is true; otherwise it calls the same method on each view, then passes the command to b.b. For
 * each Screen command class shown alongside, the mode passed here is the one whose call branch
 * invokes this same method, so applying the command later repeats the original call.
 */
package app.auth.presenter;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import java.util.Set;

public class AuthScreenNotifier extends viewstate.BaseDispatcher implements AuthScreen {
    @Override
    public void showTokenExpired(boolean isResting, String username, String password) {
        TokenExpiredRequest command =
                new TokenExpiredRequest(this, isResting, username, password);
        // b.c always receives the command, even when e() then ends the method early.
        b.c(command);
        if (e()) return;
        // Each element of h is cast as the loop reaches it. An element that is not an AuthScreen
        // throws ClassCastException partway through, after earlier views have been called and
        // before b.b runs.
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showTokenExpired(isResting, username, password);
        }
        b.b(command);
    }

    @Override
    public void logError(String content) {
        RegistrationCallRequest command = new RegistrationCallRequest(this, content);
        b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.logError(content);
        }
        b.b(command);
    }

    @Override
    public void showTitledMessage(String title, String message) {
        ParamViewCommand command = new ParamViewCommand(this, title, message);
        b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showTitledMessage(title, message);
        }
        b.b(command);
    }

    @Override
    public void showErrorCode(int message_id) {
        // Mode 0 gives the "showPwdError" tag, and ShowRequestErrorScreenCommand.call maps it back
        // to showErrorCode.
        ShowRequestErrorScreenCommand command = new ShowRequestErrorScreenCommand(message_id, 0);
        b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showErrorCode(message_id);
        }
        b.b(command);
    }

    @Override
    public void showMessageIndex(int message_id) {
        ShowRequestErrorScreenCommand command = new ShowRequestErrorScreenCommand(message_id, 1);
        b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showMessageIndex(message_id);
        }
        b.b(command);
    }

    @Override
    public void showGenericError(int message_id) {
        // Mode 2 uses SkipStrategy, so this error is not kept for views that attach later.
        ShowRequestErrorScreenCommand command = new ShowRequestErrorScreenCommand(message_id, 2);
        b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showGenericError(message_id);
        }
        b.b(command);
    }

    @Override
    public void showSkeleton(boolean b) {
        // The boolean parameter b hides the field b, hence this.b. ToggleLoadingScreenCommand uses
        // mode 1 for skeleton and mode 0 for loading.
        ToggleLoadingScreenCommand command = new ToggleLoadingScreenCommand(b, 1);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showSkeleton(b);
        }
        this.b.b(command);
    }

    @Override
    public void showLoading(boolean b) {
        ToggleLoadingScreenCommand command = new ToggleLoadingScreenCommand(b, 0);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showLoading(b);
        }
        this.b.b(command);
    }

    @Override
    public void showUserBlocked() {
        // In ShowAccountStatusScreenCommand.call, modes 2, 1 and 0 select showUserBlocked,
        // showShutdown and showSelfExcluded.
        ShowAccountStatusScreenCommand command = new ShowAccountStatusScreenCommand(2);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showUserBlocked();
        }
        this.b.b(command);
    }

    @Override
    public void showShutdown() {
        ShowAccountStatusScreenCommand command = new ShowAccountStatusScreenCommand(1);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showShutdown();
        }
        this.b.b(command);
    }

    @Override
    public void showSelfExcluded() {
        ShowAccountStatusScreenCommand command = new ShowAccountStatusScreenCommand(0);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showSelfExcluded();
        }
        this.b.b(command);
    }

    @Override
    public void showErrorDialog(String contact, int codeRetries) {
        // Mode 0 calls showErrorDialog and is not stored. showPasswordError below uses mode 1,
        // which runs once.
        ShowResetPasswordScreenCommand command =
                new ShowResetPasswordScreenCommand(contact, codeRetries, 0);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showErrorDialog(contact, codeRetries);
        }
        this.b.b(command);
    }

    @Override
    public void showPasswordError(String contact, int codeRetries) {
        ShowResetPasswordScreenCommand command =
                new ShowResetPasswordScreenCommand(contact, codeRetries, 1);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showPasswordError(contact, codeRetries);
        }
        this.b.b(command);
    }

    @Override
    public void showDormant(boolean shouldShow) {
        // Dormant is mode 2 of ToggleLoadingScreenCommand, the only one of its three toggles that
        // runs once.
        ToggleLoadingScreenCommand command = new ToggleLoadingScreenCommand(shouldShow, 2);
        this.b.c(command);
        if (e()) return;
        for (AuthScreen view : (Set<AuthScreen>) h) {
            view.showDormant(shouldShow);
        }
        this.b.b(command);
    }
}
