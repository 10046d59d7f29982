/*
 * Fans each CommandView call out to a set of attached views while recording it as a replayable
 * command. Every method builds the command matching its call and hands it to b.c. It stops there
 * if e() returns true. Otherwise it invokes the same method with the same arguments on every view
 * in h and finally hands the command to b.b. Each command's type number must select, in its
 * dispatch switch, the method that built it, so a replay calls the same view method.
 */
package presentation;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;

import java.util.Set;

public final class ForwardingCommandView extends viewstate.BaseDispatcher
        implements CommandView {
    @Override
    public final void showUserBlocked() {
        // Type 2 falls to the default branch of ShowBlockedStateCommand.dispatch, which calls
        // showUserBlocked, tagged "showUserBlockedErr".
        ShowBlockedStateCommand command = new ShowBlockedStateCommand(2);
        b.c(command);
        // When e() is true the views are not called and b.b is skipped, though b.c has already
        // received the command.
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showUserBlocked();
        }
        b.b(command);
    }

    @Override
    public final void showErrorDialog(String usernameOrEmail,  int errorCodeIndex) {
        // Type 0 makes dispatch call showErrorDialog, under tag "showRequestUnknownError" with
        // SkipStrategy.
        ShowPasswordCommand command = new ShowPasswordCommand(usernameOrEmail, errorCodeIndex, 0);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showErrorDialog(usernameOrEmail, errorCodeIndex);
        }
        b.b(command);
    }

    @Override
    public final void showGenericError(int errorCodeIndex) {
        // Type 1 reaches the default branch of ShowErrorCommand.dispatch, so a replay calls
        // showGenericError with the same index.
        ShowErrorCommand command = new ShowErrorCommand(errorCodeIndex, 1);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showGenericError(errorCodeIndex);
        }
        b.b(command);
    }

    @Override
    public final void showPasswordError(String usernameOrEmail, int errorCodeIndex) {
        // Type 1 selects showPasswordError and the "showResetPassword" tag with
        // OneExecutionStateStrategy.
        ShowPasswordCommand command = new ShowPasswordCommand(usernameOrEmail, errorCodeIndex, 1);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showPasswordError(usernameOrEmail, errorCodeIndex);
        }
        b.b(command);
    }

    @Override
    public final void showDormant(boolean isLoading) {
        // Type 3 is the default branch of ShowDialogCommand.dispatch, which calls showDormant with
        // the same flag.
        ShowDialogCommand command = new ShowDialogCommand(isLoading, 3);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showDormant(isLoading);
        }
        b.b(command);
    }

    @Override
    public final void showCancelWithdrawMessage(boolean isLoading) {
        // Type 0 replays showCancelWithdrawMessage under OneExecutionStateStrategy.
        ShowDialogCommand command =  new ShowDialogCommand(isLoading, 0);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showCancelWithdrawMessage(isLoading);
        }
        b.b(command);
    }

    @Override
    public final void showLoading(boolean isLoading) {
        // Type 1 ties the loading flag to tag "loadingCommand" with CommandReplaceStrategy.
        ShowDialogCommand command = new ShowDialogCommand(isLoading, 1);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showLoading(isLoading);
        }
        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean verifyPassword, String usernameOrEmail, String tag) {
        TokenExpiredCommand command = new TokenExpiredCommand(this,
                verifyPassword, usernameOrEmail, tag);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showTokenExpired(verifyPassword, usernameOrEmail, tag);
        }
        b.b(command);
    }

    @Override
    public final void showShutdown() {
        // Type 1 is the only ShowBlockedStateCommand type given OneExecutionStateStrategy.
        ShowBlockedStateCommand command = new ShowBlockedStateCommand(1);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showShutdown();
        }
        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean isLoading) {
        ShowDialogCommand command = new ShowDialogCommand(isLoading, 2);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showSkeleton(isLoading);
        }
        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Type 0 selects showSelfExcluded with tag "showSelfExcludedErr".
        ShowBlockedStateCommand command = new ShowBlockedStateCommand(0);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public final void logError(String message) {
        ViewActionCommand command = new ViewActionCommand(this, message);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.logError(message);
        }
        b.b(command);
    }

    @Override
    public final void showMessageIndex(int errorMsgIndex) {
        // Type 0 selects showMessageIndex, tagged "showRequestError" with
        // AddToEndSingleTagStrategy.
        ShowErrorCommand command = new ShowErrorCommand(errorMsgIndex, 0);
        b.c(command);
        if (e()) return;
        for (CommandView view : (Set<CommandView>) h) {
            view.showMessageIndex(errorMsgIndex);
        }
        b.b(command);
    }
}
