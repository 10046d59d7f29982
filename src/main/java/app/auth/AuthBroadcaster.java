/*
 * Fans each AuthView call out to every attached view and wraps it in a command object that can
 * replay the same call later. Each method keeps one order: build the command, pass it to
 * viewCommands.beforeApply even when no view is attached, then, only if hasNoViews() is false,
 * call the method on each view in this.views and finally viewCommands.afterApply. For the command
 * classes defined in this package, the type number picks what apply replays, so each method passes
 * the number that maps back to itself.
 */
package app.auth;

import app.events.ParamViewCommand;
import app.events.TokenExpiredRequest;
import java.util.Set;
import viewstate.BaseDispatcher;

public final class AuthBroadcaster extends BaseDispatcher<AuthView> implements AuthView {
    @Override
    public final void onRegisteredFailed() {
        // Type 0 makes ViewStateCommand2 replay onRegisteredFailed.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2(0);
        // Handed over before the emptiness check, so this happens even when no view is attached.
        viewCommands.beforeApply(viewStateCommand2);
        // With no views, neither the loop nor afterApply runs.
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.onRegisteredFailed();
            }
            // Called once, after every view has received the call.
            viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showUserBlocked() {
        // Type 3 replays showUserBlocked; types 0 to 2 serve the other no-argument calls in this
        // class.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2(3);
        viewCommands.beforeApply(viewStateCommand2);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showUserBlocked();
            }
            viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Type 0 replays showErrorDialog; showPasswordError passes type 1 to the same class.
        ErrorMessageCommand3 errorMessageCommand3 = new ErrorMessageCommand3(message, code, 0);
        viewCommands.beforeApply(errorMessageCommand3);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showErrorDialog(message, code);
            }
            viewCommands.afterApply(errorMessageCommand3);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // Type 1 falls to the default branch of ErrorCodeCommand2.apply, which calls
        // showGenericError.
        ErrorCodeCommand2 errorCodeCommand2 = new ErrorCodeCommand2(code, 1);
        viewCommands.beforeApply(errorCodeCommand2);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showGenericError(code);
            }
            viewCommands.afterApply(errorCodeCommand2);
        }
    }

    @Override
    public final void showPasswordError(String message, int code) {
        // Type 1 of ErrorMessageCommand3 reaches its default branch, showPasswordError.
        ErrorMessageCommand3 errorMessageCommand3 = new ErrorMessageCommand3(message, code, 1);
        viewCommands.beforeApply(errorMessageCommand3);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showPasswordError(message, code);
            }
            viewCommands.afterApply(errorMessageCommand3);
        }
    }

    @Override
    public final void handleCredentials(String user, String password) {
        // ParamViewCommand takes this dispatcher and both credentials instead of a type number.
        ParamViewCommand paramViewCommand = new ParamViewCommand(this, user, password);
        viewCommands.beforeApply(paramViewCommand);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.handleCredentials(user, password);
            }
            viewCommands.afterApply(paramViewCommand);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        // Type 2 reaches the default branch of BooleanStateCommand.apply, which calls showDormant.
        BooleanStateCommand booleanStateCommand = new BooleanStateCommand(show, 2);
        viewCommands.beforeApply(booleanStateCommand);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showDormant(show);
            }
            viewCommands.afterApply(booleanStateCommand);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        // Type 0 replays showLoading with the same flag.
        BooleanStateCommand booleanStateCommand = new BooleanStateCommand(show, 0);
        viewCommands.beforeApply(booleanStateCommand);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showLoading(show);
            }
            viewCommands.afterApply(booleanStateCommand);
        }
    }

    @Override
    public final void showTokenExpired(boolean expired, String title, String message) {
        // TokenExpiredRequest also receives this dispatcher along with the flag, title and
        // message.
        TokenExpiredRequest tokenExpiredRequest = new TokenExpiredRequest(this, expired, title, message);
        viewCommands.beforeApply(tokenExpiredRequest);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showTokenExpired(expired, title, message);
            }
            viewCommands.afterApply(tokenExpiredRequest);
        }
    }

    @Override
    public final void showShutdown() {
        // Type 2 replays showShutdown and is the only ViewStateCommand2 type tied to
        // ActivityScreen.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2(2);
        viewCommands.beforeApply(viewStateCommand2);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showShutdown();
            }
            viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Type 1 replays showSkeleton.
        BooleanStateCommand booleanStateCommand = new BooleanStateCommand(show, 1);
        viewCommands.beforeApply(booleanStateCommand);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showSkeleton(show);
            }
            viewCommands.afterApply(booleanStateCommand);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Type 1 replays showSelfExcluded.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2(1);
        viewCommands.beforeApply(viewStateCommand2);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showSelfExcluded();
            }
            viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void logError(String message) {
        // logError and showMessage share RegisteredSuccessCommand and are told apart by types 0
        // and 1.
        RegisteredSuccessCommand registeredSuccessCommand = new RegisteredSuccessCommand(message, 0);
        viewCommands.beforeApply(registeredSuccessCommand);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.logError(message);
            }
            viewCommands.afterApply(registeredSuccessCommand);
        }
    }

    @Override
    public final void showMessageIndex(int index) {
        // Type 0 makes ErrorCodeCommand2 replay showMessageIndex, carrying the index in its code
        // field.
        ErrorCodeCommand2 errorCodeCommand2 = new ErrorCodeCommand2(index, 0);
        viewCommands.beforeApply(errorCodeCommand2);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showMessageIndex(index);
            }
            viewCommands.afterApply(errorCodeCommand2);
        }
    }

    @Override
    public final void showMessage(String message) {
        // Type 1 of RegisteredSuccessCommand, the counterpart of logError's type 0.
        RegisteredSuccessCommand registeredSuccessCommand = new RegisteredSuccessCommand(message, 1);
        viewCommands.beforeApply(registeredSuccessCommand);
        if (!hasNoViews()) {
            for (AuthView view : this.views) {
                view.showMessage(message);
            }
            viewCommands.afterApply(registeredSuccessCommand);
        }
    }
}
