/*
 * Implements each ErrorView method by building the matching command and passing it to
 * viewCommands.beforeApply. If views are attached, it then calls the same method on each view and
 * passes the command to afterApply. Because beforeApply runs before the hasNoViews check, the
 * command reaches viewCommands even when no view is attached, while afterApply runs only after
 * delivery. Each command's kind must match the method it is built in, since its applyTo switch on
 * that kind picks the ErrorView method it invokes later.
 */
package app.commands;

import app.auth.registration.ViewActionCommand;

import app.verify.TokenExpiredCommand;

import java.util.Set;

import viewstate.BaseDispatcher;

/**
 * Records the view commands and relays each view call to the
 * attached views.
 */

public final class ViewCommandDispatcher
        extends BaseDispatcher implements ErrorView {

    @Override
    public void showUserBlocked() {
        // Kind 2 takes the last branches of SimpleViewCommand: tag showUserBlockedErr with the
        // ErrorScreen strategy, and applyTo's default calls showUserBlocked.
        SimpleViewCommand cmd = new SimpleViewCommand(2);
        viewCommands.beforeApply(cmd);
        // Returning here skips afterApply, so with no views the command has only been through
        // beforeApply.
        if (this.hasNoViews()) { return; }

        // The unchecked cast assumes each attached view implements ErrorView; any other view
        // throws ClassCastException when the loop reaches it.
        for (ErrorView view : (Set<ErrorView>) views) { view.showUserBlocked(); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showErrorDialog(String message, int errorCode) {
        // Kind 0 gives tag showRequestUnknownError with ErrorDialog, and applyTo calls
        // showErrorDialog with the same message and code.
        ResetPasswordCommand cmd = new ResetPasswordCommand(message, errorCode, 0);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showErrorDialog(message, errorCode); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showGenericError(int errorCode) {
        // Kind 1 gives tag showRequestUnknownError with ErrorDialog, and applyTo's default branch
        // calls showGenericError.
        ErrorCodeCommand cmd = new ErrorCodeCommand(errorCode, 1);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showGenericError(errorCode); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showPasswordError(String message, int errorCode) {
        // Kind 1 gives tag showResetPassword with ActivityScreen, and applyTo's default branch
        // calls showPasswordError.
        ResetPasswordCommand cmd = new ResetPasswordCommand(message, errorCode, 1);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showPasswordError(message, errorCode); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showDormant(boolean enabled) {
        // Kind 2 gives tag showUserDormantDialog with ActivityScreen.
        BooleanViewCommand cmd = new BooleanViewCommand(enabled, 2);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showDormant(enabled); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showLoading(boolean enabled) {
        // Kind 0 gives tag loadingCommand with CommandReplaceStrategy, unlike skeleton (kind 1,
        // ErrorScreen) and dormant.
        BooleanViewCommand cmd = new BooleanViewCommand(enabled, 0);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showLoading(enabled); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showTokenExpired(boolean goBack, String name, String token) {
        TokenExpiredCommand cmd = new TokenExpiredCommand(this, goBack, name, token);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showTokenExpired(goBack, name, token); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showShutdown() {
        SimpleViewCommand cmd = new SimpleViewCommand(1);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showShutdown(); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showSkeleton(boolean enabled) {
        BooleanViewCommand cmd = new BooleanViewCommand(enabled, 1);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showSkeleton(enabled); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showSelfExcluded() {
        SimpleViewCommand cmd = new SimpleViewCommand(0);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showSelfExcluded(); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void logError(String type) {
        ViewActionCommand cmd = new ViewActionCommand(this, type);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.logError(type); }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showMessageIndex(int code) {
        // Kind 0 gives tag showRequestError with ErrorScreen, and applyTo calls showMessageIndex.
        ErrorCodeCommand cmd = new ErrorCodeCommand(code, 0);
        viewCommands.beforeApply(cmd);
        if (this.hasNoViews()) { return; }

        for (ErrorView view : (Set<ErrorView>) views) { view.showMessageIndex(code); }
        viewCommands.afterApply(cmd);
    }
}
