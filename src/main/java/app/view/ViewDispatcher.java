/*
 * Fans ViewContract calls out to every attached view, pairing each call with a command from this
 * package or the events package. Every method builds its command, passes it to
 * commands.beforeApply and stops if no views are attached. Otherwise it calls the same method on
 * each view and then passes the command to commands.afterApply. The int type given to each command
 * must match that command's applyTo switch, so that the command and the direct call reach the same
 * view method.
 */
package app.view;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

import java.util.Set;

public final class ViewDispatcher extends BaseDispatcher implements ViewContract {
    @Override
    public final void showUserBlocked() {
        // Type 2 maps to showUserBlocked with ErrorScreen.
        ErrorViewCommand command = new ErrorViewCommand(2);
        // This call comes before the view check, so it runs even when no view is attached;
        // afterApply does not.
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        // Members of the set must implement ViewContract; the cast is unchecked, and a wrong
        // element fails when it is assigned to view.
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showUserBlocked();
        }
        commands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(String email, int code) {
        // Type 0 reaches showErrorDialog with ErrorDialog.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showErrorDialog(email, code);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Type 1 reaches showGenericError with ErrorDialog.
        RequestErrorCommand command = new RequestErrorCommand(code, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showGenericError(code);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showPasswordError(String email, int code) {
        // Type 1 reaches showPasswordError with ActivityScreen.
        ResetPasswordCommand command = new ResetPasswordCommand(email, code, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showPasswordError(email, code);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showDormant(boolean visible) {
        // Type 2 reaches showDormant.
        SkeletonLoadingCommand command = new SkeletonLoadingCommand(visible, 2);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showDormant(visible);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showLoading(boolean visible) {
        // Type 0 reaches showLoading with CommandReplaceStrategy.
        SkeletonLoadingCommand command = new SkeletonLoadingCommand(visible, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showLoading(visible);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showTokenExpired(boolean flag, String tkn, String mss) {
        // This command takes the dispatcher itself plus the three arguments.
        TokenExpiredRequest command = new TokenExpiredRequest(this, flag, tkn, mss);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showTokenExpired(flag, tkn, mss);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showShutdown() {
        // Type 1 is the only ErrorViewCommand type that uses ActivityScreen.
        ErrorViewCommand command = new ErrorViewCommand(1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showShutdown();
        }
        commands.afterApply(command);
    }

    @Override
    public final void showSkeleton(boolean visible) {
        // Type 1 reaches showSkeleton with ErrorScreen.
        SkeletonLoadingCommand command = new SkeletonLoadingCommand(visible, 1);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showSkeleton(visible);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Type 0 reaches showSelfExcluded.
        ErrorViewCommand command = new ErrorViewCommand(0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showSelfExcluded();
        }
        commands.afterApply(command);
    }

    @Override
    public final void logError(String error) {
        // RegistrationDispatcher uses StringViewCommand for logError, but this dispatcher builds a
        // RegistrationCallRequest from itself and the message.
        RegistrationCallRequest command = new RegistrationCallRequest(this, error);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.logError(error);
        }
        commands.afterApply(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // Type 0 reaches showMessageIndex with ErrorScreen.
        RequestErrorCommand command = new RequestErrorCommand(code, 0);
        commands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        for (ViewContract view : (Set<ViewContract>) views) {
            view.showMessageIndex(code);
        }
        commands.afterApply(command);
    }
}
