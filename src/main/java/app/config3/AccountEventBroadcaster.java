/*
 * Fans each AccountEventListener call out as a view command and a direct call on every registered
 * listener. Every method keeps one order: build a command from the arguments, hand it to b.c, stop
 * if e() returns true, otherwise call the same method with the same arguments on each element of
 * h, then hand the same command to b.b. The kind number passed to a command constructor picks
 * which call that command stands for, so several methods share one command class.
 */
package app.config3;

import account.profile.ConfigureUrlsAction;
import app.auth.registration.ViewActionCommand;
import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import java.util.Set;

/**
 * h is read as a Set of AccountEventListener through an unchecked cast, so an element of another
 * type fails with ClassCastException only when the loop assigns it.
 */
public final class AccountEventBroadcaster extends viewstate.BaseDispatcher implements AccountEventListener {

    @Override
    public final void showUserBlocked() {
        // Kind 2 matches the user-blocked branch used by AccountElroRoCommand, where 0 is
        // self excluded and 1 is shutdown.
        AccountShowErrorCommand command_ = new AccountShowErrorCommand(2);
        // The command reaches b.c before the e() check, so b.c gets it even when the listener loop
        // and b.b are skipped.
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showUserBlocked();
        }
        // b.b runs only after every listener has returned normally; an exception thrown by a
        // listener leaves it uncalled.
        b.b(command_);
    }

    @Override
    public final void showErrorDialog(String _errorMessage, int _errorCode  ) {
        // Kind 0 here and kind 1 in showPasswordError are the numbers UiResetPasswordCommand uses
        // to choose showErrorDialog and showPasswordError.
        ResetPasswordCommandForM command_ = new ResetPasswordCommandForM(_errorMessage, _errorCode, 0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showErrorDialog(_errorMessage, _errorCode);
        }
        b.b(command_);
    }

    @Override
    public final void showGenericError(int _errorCode) {
        // Kind 1 here and kind 0 in showMessageIndex follow the numbering of
        // UiRequestErrorCommand, where 0 selects showMessageIndex.
        RequestErrorCommandForM command_ = new RequestErrorCommandForM(_errorCode, 1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showGenericError(_errorCode);
        }
        b.b(command_);
    }

    @Override
    public final void showPasswordError(String _errorMessage, int _errorCode) {
        ResetPasswordCommandForM command_ = new ResetPasswordCommandForM(_errorMessage, _errorCode, 1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showPasswordError(_errorMessage, _errorCode);
        }
        b.b(command_);
    }

    @Override
    public final void showDormant(boolean _enabled) {
        // The three loading-state methods use dormant 2, loading 0 and skeleton 1.
        AccountLoadingStateCommand command_ = new AccountLoadingStateCommand(_enabled, 2);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showDormant(_enabled);
        }
        b.b(command_);
    }

    @Override
    public final void showLoading(boolean _enabled) {
        AccountLoadingStateCommand command_ = new AccountLoadingStateCommand(_enabled, 0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showLoading(_enabled);
        }
        b.b(command_);
    }

    @Override
    public final void showTokenExpired(boolean _logout, String title, String message) {
        // This resolves to the same-package TokenExpiredCommand overload taking an
        // AccountEventBroadcaster, which sets kind 2, so apply casts the view to
        // AccountEventListener. For example, showTokenExpired(true, "Title", "Body") stores
        // forceLogout true, reason "Title" and source "Body", and apply passes them back in that
        // order.
        TokenExpiredCommand command_ = new TokenExpiredCommand(this, _logout, title, message);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showTokenExpired(_logout, title, message);
        }
        b.b(command_);
    }

    @Override
    public final void showShutdown() {
        AccountShowErrorCommand command_ = new AccountShowErrorCommand(1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showShutdown();
        }
        b.b(command_);
    }

    @Override
    public final void showSkeleton(boolean _enabled) {
        AccountLoadingStateCommand command_ = new AccountLoadingStateCommand(_enabled, 1);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showSkeleton(_enabled);
        }
        b.b(command_);
    }

    @Override
    public final void showSelfExcluded() {
        AccountShowErrorCommand command_ = new AccountShowErrorCommand(0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showSelfExcluded();
        }
        b.b(command_);
    }

    @Override
    public final void logError(String errorViewName) {
        ViewActionCommand command_ = new ViewActionCommand(this, errorViewName);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.logError(errorViewName);
        }
        b.b(command_);
    }

    @Override
    public final void showMessageIndex(int _msgIndex) {
        RequestErrorCommandForM command_ = new RequestErrorCommandForM(_msgIndex, 0);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.showMessageIndex(_msgIndex);
        }
        b.b(command_);
    }

    @Override
    public final void onConfigUpdated(CustomUrl url_support, CustomUrl url_notify, String tawkId, PreferencesStore preferences) {
        // Unlike the other methods, this command carries a PreferencesStore alongside the two
        // CustomUrl values and tawkId, all passed on unchanged, nulls included.
        ConfigureUrlsAction command_ = new ConfigureUrlsAction(url_support, url_notify, tawkId, preferences);
        b.c(command_);
        if (e()) {
            return;
        }
        for (AccountEventListener item_ : (Set<AccountEventListener>) h) {
            item_.onConfigUpdated(url_support, url_notify, tawkId, preferences);
        }
        b.b(command_);
    }
}
