/*
 * Fans AccountUiListener calls out the same way AccountEventBroadcaster does. Each method builds a
 * command, hands it to b.c and returns early when e() is true. Otherwise it calls the matching
 * method on every listener in h and then hands the command to b.b. It adds onLoginCredentials and
 * uses the same-package AccountElroRoCommand for the blocked, shutdown and self-excluded calls.
 */
package app.config3;

import app.auth.registration.ViewActionCommand;
import app.events.ParamViewCommand;
import app.verify.TokenExpiredCommand;
import java.util.Set;

public final class AccountUiBroadcaster extends viewstate.BaseDispatcher implements AccountUiListener {    @Override
    public final void showUserBlocked() {
        // AccountElroRoCommand(2) takes the "showUserBlockedErr" tag with
        // AddToEndSingleTagStrategy, and its apply delivers it through showUserBlocked.
        AccountElroRoCommand command_ = new AccountElroRoCommand(2);
        b.c(command_);
        if (e()) {
            return;
        }
        // h is cast unchecked to a Set of AccountUiListener, and each element is cast only as the
        // loop assigns it.
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showUserBlocked();
        }
        // As in every method here, b.b runs only once the loop finishes without an exception, and
        // it is never reached when e() returned true.
        b.b(command_);
    }

    @Override
    public final void showErrorDialog(String _errorMessage, int _errorCode  ) {
        // Kind 0 serves the error dialog and kind 1 serves showPasswordError, so both calls share
        // AccountResetPasswordCommand.
        AccountResetPasswordCommand command_ = new AccountResetPasswordCommand(_errorMessage, _errorCode, 0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showErrorDialog(_errorMessage, _errorCode);
        }
        b.b(command_);
    }

    @Override
    public final void onLoginCredentials(String username, String password) {
        // The username and password go into the ParamViewCommand as well as to each listener, so
        // b.c receives both even when e() stops the loop.
        ParamViewCommand command_ = new ParamViewCommand(this, username, password);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.onLoginCredentials(username, password);
        }
        b.b(command_);
    }

    @Override
    public final void showGenericError(int _errorCode) {
        // Generic errors use kind 1 of AccountRequestErrorCommand and showMessageIndex uses kind
        // 0.
        AccountRequestErrorCommand command_ = new AccountRequestErrorCommand(_errorCode, 1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showGenericError(_errorCode);
        }
        b.b(command_);
    }

    @Override
    public final void showPasswordError(String _errorMessage, int _errorCode) {
        AccountResetPasswordCommand command_ = new AccountResetPasswordCommand(_errorMessage, _errorCode, 1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showPasswordError(_errorMessage, _errorCode);
        }
        b.b(command_);
    }

    @Override
    public final void showDormant(boolean _enabled) {
        // AccountUiLoadingStateCommand kinds follow dormant 2, loading 0, skeleton 1, the same numbering
        // UiLoadingStateCommand uses.
        AccountUiLoadingStateCommand command_ = new AccountUiLoadingStateCommand(_enabled, 2);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showDormant(_enabled);
        }
        b.b(command_);
    }

    @Override
    public final void showLoading(boolean _enabled) {
        AccountUiLoadingStateCommand command_ = new AccountUiLoadingStateCommand(_enabled, 0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showLoading(_enabled);
        }
        b.b(command_);
    }

    @Override
    public final void showTokenExpired(boolean _logout, String title, String message) {
        // The single-type import makes this app.verify.TokenExpiredCommand rather than the
        // same-package class of that name, so the kind table of app.config3.TokenExpiredCommand
        // does not apply here.
        TokenExpiredCommand command_ = new TokenExpiredCommand(this, _logout, title, message);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showTokenExpired(_logout, title, message);
        }
        b.b(command_);
    }

    @Override
    public final void showShutdown() {
        // Kind 1 is the only AccountElroRoCommand kind with OneExecutionStateStrategy; its tag is
        // "showTemporalyShutdownActivity" and it is delivered as showShutdown.
        AccountElroRoCommand command_ = new AccountElroRoCommand(1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showShutdown();
        }
        b.b(command_);
    }

    @Override
    public final void showSkeleton(boolean _enabled) {
        AccountUiLoadingStateCommand command_ = new AccountUiLoadingStateCommand(_enabled, 1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showSkeleton(_enabled);
        }
        b.b(command_);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 0 takes the "showSelfExcludedErr" tag with AddToEndSingleTagStrategy and is
        // delivered as showSelfExcluded.
        AccountElroRoCommand command_ = new AccountElroRoCommand(0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showSelfExcluded();
        }
        b.b(command_);
    }

    @Override
    public final void logError(String errorViewName) {
        // logError uses app.auth.registration.ViewActionCommand, built with this broadcaster as
        // its first argument.
        ViewActionCommand command_ = new ViewActionCommand(this, errorViewName);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.logError(errorViewName);
        }
        b.b(command_);
    }

    @Override
    public final void showMessageIndex(int _msgIndex) {
        AccountRequestErrorCommand command_ = new AccountRequestErrorCommand(_msgIndex, 0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountUiListener item_ : (Set<AccountUiListener>) h) {
            item_.showMessageIndex(_msgIndex);
        }
        b.b(command_);
    }
}
