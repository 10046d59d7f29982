/*
 * Does for AuthListener what AuthBroadcaster does for AuthView: each method builds a command,
 * passes it to viewCommands.beforeApply, and only when hasNoViews() is false calls the same method
 * on every listener in views and then viewCommands.afterApply. It uses its own command classes
 * with their own numbering, so numbers cannot be copied across: showUserBlocked passes 2 here but
 * 3 in AuthBroadcaster. It implements none of the three methods AuthView adds.
 */
package app.auth;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import java.util.Set;
import viewstate.BaseDispatcher;

public final class ListenerBroadcaster extends BaseDispatcher<AuthListener> implements AuthListener {
    @Override
    public final void showUserBlocked() {
        // AccountStatusCommand takes 0 for self-excluded, 1 for shutdown and 2 for blocked, as the
        // three account-state methods in this class pass them.
        AccountStatusCommand accountStatusCommand = new AccountStatusCommand(2);
        // Handed over before the emptiness check, so it happens with no listeners as well.
        viewCommands.beforeApply(accountStatusCommand);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showUserBlocked();
            }
            // Runs only after the loop, and is skipped entirely when no listener is attached.
            viewCommands.afterApply(accountStatusCommand);
        }
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // ResetPasswordCommand2 with type 0 here and type 1 in showPasswordError keeps the two
        // message-and-code calls apart.
        ResetPasswordCommand2 resetPasswordCommand2 = new ResetPasswordCommand2(message, code, 0);
        viewCommands.beforeApply(resetPasswordCommand2);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showErrorDialog(message, code);
            }
            viewCommands.afterApply(resetPasswordCommand2);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // RequestErrorCommand type 1 here and type 0 in showMessageIndex separate the two
        // int-argument calls.
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(code, 1);
        viewCommands.beforeApply(requestErrorCommand);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showGenericError(code);
            }
            viewCommands.afterApply(requestErrorCommand);
        }
    }

    @Override
    public final void showPasswordError(String message, int code) {
        // Type 1 marks the password variant of ResetPasswordCommand2.
        ResetPasswordCommand2 resetPasswordCommand2 = new ResetPasswordCommand2(message, code, 1);
        viewCommands.beforeApply(resetPasswordCommand2);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showPasswordError(message, code);
            }
            viewCommands.afterApply(resetPasswordCommand2);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        // LoadingViewCommand2 uses 2 for dormant, 0 for loading and 1 for skeleton, the same split
        // BooleanStateCommand uses for AuthView.
        LoadingViewCommand2 loadingViewCommand2 = new LoadingViewCommand2(show, 2);
        viewCommands.beforeApply(loadingViewCommand2);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showDormant(show);
            }
            viewCommands.afterApply(loadingViewCommand2);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        LoadingViewCommand2 loadingViewCommand2 = new LoadingViewCommand2(show, 0);
        viewCommands.beforeApply(loadingViewCommand2);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showLoading(show);
            }
            viewCommands.afterApply(loadingViewCommand2);
        }
    }

    @Override
    public final void showTokenExpired(boolean expired, String title, String message) {
        // Same command class AuthBroadcaster uses, again taking this dispatcher as its first
        // argument.
        TokenExpiredRequest tokenExpiredRequest = new TokenExpiredRequest(this, expired, title, message);
        viewCommands.beforeApply(tokenExpiredRequest);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showTokenExpired(expired, title, message);
            }
            viewCommands.afterApply(tokenExpiredRequest);
        }
    }

    @Override
    public final void showShutdown() {
        // Type 1 of AccountStatusCommand, the shutdown value.
        AccountStatusCommand accountStatusCommand = new AccountStatusCommand(1);
        viewCommands.beforeApply(accountStatusCommand);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showShutdown();
            }
            viewCommands.afterApply(accountStatusCommand);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Type 1 of LoadingViewCommand2, the skeleton value.
        LoadingViewCommand2 loadingViewCommand2 = new LoadingViewCommand2(show, 1);
        viewCommands.beforeApply(loadingViewCommand2);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showSkeleton(show);
            }
            viewCommands.afterApply(loadingViewCommand2);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Type 0 of AccountStatusCommand, the self-excluded value.
        AccountStatusCommand accountStatusCommand = new AccountStatusCommand(0);
        viewCommands.beforeApply(accountStatusCommand);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showSelfExcluded();
            }
            viewCommands.afterApply(accountStatusCommand);
        }
    }

    @Override
    public final void logError(String message) {
        // RegistrationCallRequest takes this dispatcher and the message rather than a type number.
        RegistrationCallRequest registrationCallRequest = new RegistrationCallRequest(this, message);
        viewCommands.beforeApply(registrationCallRequest);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.logError(message);
            }
            viewCommands.afterApply(registrationCallRequest);
        }
    }

    @Override
    public final void showMessageIndex(int index) {
        // Type 0 of RequestErrorCommand, the counterpart of showGenericError's type 1.
        RequestErrorCommand requestErrorCommand = new RequestErrorCommand(index, 0);
        viewCommands.beforeApply(requestErrorCommand);
        if (!hasNoViews()) {
            for (AuthListener listener : views) {
                listener.showMessageIndex(index);
            }
            viewCommands.afterApply(requestErrorCommand);
        }
    }
}
