/*
 * Fans each account view call out to every attached view and records it as a command that can be
 * replayed. Each method builds a command object that holds its arguments and hands it to
 * commands.beforeApply. Only when views are attached does it call the same method on each view and
 * then commands.afterApply. The command classes in this package re-invoke the matching view method
 * from dispatch, chosen by the kind number passed here, so a command's kind must agree with the
 * method that creates it.
 */
package app.account2;

import java.util.Set;

import viewstate.BaseDispatcher;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

public final class AccountViewDispatcher extends BaseDispatcher implements AccountView {
    @Override
    public final void showUserBlocked() {
        // Kind 3 makes ShowActionCommand replay showUserBlocked; the same class covers onSuccess
        // (0), showSelfExcluded (1) and showShutdown (2).
        ShowActionCommand showActionCommand = new ShowActionCommand(3);
        this.commands.beforeApply(showActionCommand);
        // With no views attached the command has only reached beforeApply; the loop and afterApply
        // are both skipped.
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showUserBlocked();
            }
            // afterApply runs once, after every view has been called, not once per view.
            this.commands.afterApply(showActionCommand);
        }
    }

    @Override
    public final void showDoBError(int i) {
        // Kind 0 ties this ShowErrorCodeCommand to showDoBError; kinds 1 and 2 belong to
        // showMessageIndex and showGenericError.
        ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(i, 0);
        this.commands.beforeApply(showErrorCodeCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showDoBError(i);
            }
            this.commands.afterApply(showErrorCodeCommand);
        }
    }

    @Override
    public final void showErrorDialog(String str, int i) {
        // Kind 0 replays showErrorDialog under the ErrorDialog strategy; kind 1 is used by
        // showPasswordError.
        ShowNamedErrorCommand showNamedErrorCommand = new ShowNamedErrorCommand(str, i, 0);
        this.commands.beforeApply(showNamedErrorCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showErrorDialog(str, i);
            }
            this.commands.afterApply(showNamedErrorCommand);
        }
    }

    @Override
    public final void showGenericError(int i) {
        // Kind 2 is the only ShowErrorCodeCommand kind tagged ErrorDialog rather than ErrorScreen.
        ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(i, 2);
        this.commands.beforeApply(showErrorCodeCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showGenericError(i);
            }
            this.commands.afterApply(showErrorCodeCommand);
        }
    }

    @Override
    public final void showPasswordError(String str, int i) {
        ShowNamedErrorCommand showNamedErrorCommand = new ShowNamedErrorCommand(str, i, 1);
        this.commands.beforeApply(showNamedErrorCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showPasswordError(str, i);
            }
            this.commands.afterApply(showNamedErrorCommand);
        }
    }

    @Override
    public final void showDormant(boolean z) {
        // ShowFlagCommand kind 2 replays showDormant with the same boolean.
        ShowFlagCommand showFlagCommand = new ShowFlagCommand(z, 2);
        this.commands.beforeApply(showFlagCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showDormant(z);
            }
            this.commands.afterApply(showFlagCommand);
        }
    }

    @Override
    public final void showLoading(boolean z) {
        // Kind 0 is the loading flag, the only ShowFlagCommand kind tagged with
        // CommandReplaceStrategy.
        ShowFlagCommand showFlagCommand = new ShowFlagCommand(z, 0);
        this.commands.beforeApply(showFlagCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showLoading(z);
            }
            this.commands.afterApply(showFlagCommand);
        }
    }

    @Override
    public final void showTokenExpired(boolean z, String str, String str2) {
        // Token expiry is recorded with a request object built from this dispatcher and all three
        // arguments, not with one of this package's command classes.
        TokenExpiredRequest tokenExpiredRequest = new TokenExpiredRequest(this, z, str, str2);
        this.commands.beforeApply(tokenExpiredRequest);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showTokenExpired(z, str, str2);
            }
            this.commands.afterApply(tokenExpiredRequest);
        }
    }

    @Override
    public final void showShutdown() {
        // Kind 2 is the only ShowActionCommand kind tagged ActivityScreen.
        ShowActionCommand showActionCommand = new ShowActionCommand(2);
        this.commands.beforeApply(showActionCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showShutdown();
            }
            this.commands.afterApply(showActionCommand);
        }
    }

    @Override
    public final void showSkeleton(boolean z) {
        // Kind 1 replays showSkeleton.
        ShowFlagCommand showFlagCommand = new ShowFlagCommand(z, 1);
        this.commands.beforeApply(showFlagCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showSkeleton(z);
            }
            this.commands.afterApply(showFlagCommand);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 1 replays showSelfExcluded.
        ShowActionCommand showActionCommand = new ShowActionCommand(1);
        this.commands.beforeApply(showActionCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showSelfExcluded();
            }
            this.commands.afterApply(showActionCommand);
        }
    }

    @Override
    public final void showError(int i, int i2) {
        // The two-int constructor fixes the command's kind at 0, so replay calls
        // AccountView.showError.
        ShowIntErrorCommand showIntErrorCommand = new ShowIntErrorCommand(i, i2);
        this.commands.beforeApply(showIntErrorCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showError(i, i2);
            }
            this.commands.afterApply(showIntErrorCommand);
        }
    }

    @Override
    public final void onSuccess() {
        // Kind 0 replays onSuccess.
        ShowActionCommand showActionCommand = new ShowActionCommand(0);
        this.commands.beforeApply(showActionCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.onSuccess();
            }
            this.commands.afterApply(showActionCommand);
        }
    }

    @Override
    public final void logError(String str) {
        // logError is recorded through a RegistrationCallRequest built from this dispatcher and
        // the message.
        RegistrationCallRequest registrationCallRequest = new RegistrationCallRequest(this, str);
        this.commands.beforeApply(registrationCallRequest);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.logError(str);
            }
            this.commands.afterApply(registrationCallRequest);
        }
    }

    @Override
    public final void showMessageIndex(int i) {
        // Kind 1 replays showMessageIndex under the showRequestError tag.
        ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(i, 1);
        this.commands.beforeApply(showErrorCodeCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showMessageIndex(i);
            }
            this.commands.afterApply(showErrorCodeCommand);
        }
    }

    @Override
    public final void showManyAttendsError(int i, int i2, int i3) {
        // The three ints are stored in order and replayed unchanged to showManyAttendsError.
        ShowManyAttendsCommand showManyAttendsCommand = new ShowManyAttendsCommand(i, i2, i3);
        this.commands.beforeApply(showManyAttendsCommand);
        if (!hasNoViews()) {
            for (AccountView accountView : (Set<AccountView>) this.views) {
                accountView.showManyAttendsError(i, i2, i3);
            }
            this.commands.afterApply(showManyAttendsCommand);
        }
    }
}
