/*
 * Fans each ErrorView call out to every attached view and records it as a command for the view
 * state. Every method builds a command object holding its arguments and passes it to
 * viewCommands.beforeApply. When views are attached, it calls the same method on each one and then
 * passes the command to afterApply. The command classes used here decide, through their own tag
 * and strategy, how each call is kept. Every attached view is cast to ErrorView, so a view of any
 * other type makes the loop throw ClassCastException.
 */
package app.auth;

import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

import java.util.Iterator;

public final class ViewBroadcaster extends BaseDispatcher implements ErrorView {
    public ViewBroadcaster() {
    }


    @Override
    public final void showUserBlocked() {
        // Every method here follows one order. beforeApply runs even when no view is attached. The
        // early return then skips the loop and afterApply, so afterApply only runs once every view
        // has received the call.
        final ErrorDisplayCommand command = new ErrorDisplayCommand(4);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        // Views are walked in the order the dispatcher's collection gives them, and each receives
        // the same arguments.
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showUserBlocked();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(final String message, final int code) {
        // Mode 0 makes ErrorMessageCommand use the showRequestUnknownError tag on ErrorDialog, and
        // replay goes through showErrorDialog.
        final ErrorMessageCommand command = new ErrorMessageCommand(message, code, 0);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showErrorDialog(message, code);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Mode 3 is passed to FieldErrorCommand, separate from the code-only showErrorDialog path,
        // which uses mode 1.
        final FieldErrorCommand command = new FieldErrorCommand(code, 3);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showGenericError(code);
        }
        this.viewCommands.afterApply(command);

    }

    @Override
    public final void showPasswordError(final String message, final int code) {
        // Mode 1 makes ErrorMessageCommand use the showResetPassword tag on ActivityScreen, and
        // replay goes through showPasswordError.
        final ErrorMessageCommand command = new ErrorMessageCommand(message, code, 1);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showPasswordError(message, code);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDormant(final boolean visible) {
        // State 2 makes LoadingViewCommand use showUserDormantDialog with ActivityScreen, and
        // replay goes through showDormant.
        final LoadingViewCommand command = new LoadingViewCommand(visible, 2);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showDormant(visible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(int code) {
        // This overload takes only a code and records a FieldErrorCommand with mode 1, not an
        // ErrorMessageCommand.
        final FieldErrorCommand command = new FieldErrorCommand(code, 1);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showErrorDialog(code);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorMessage(int code) {
        // Mode 0 is passed to FieldErrorCommand, so each of the four code-only methods here passes
        // its own mode from 0 to 3.
        final FieldErrorCommand command = new FieldErrorCommand(code, 0);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showErrorMessage(code);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public final void showLoading(boolean visible) {

        // State 0 makes LoadingViewCommand use the loadingCommand tag with CommandReplaceStrategy,
        // and replay goes through showLoading.
        final LoadingViewCommand command = new LoadingViewCommand(visible, 0);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showLoading(visible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(final String message) {
        // TextErrorCommand takes mode 1 here and mode 0 in logError, which separates the two
        // string-only calls.
        final TextErrorCommand command = new TextErrorCommand(message, 1);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public final void hideLoading() {
        // ErrorDisplayCommand takes mode 0 here. Retry, self-exclusion, shutdown and user-blocked
        // take 1, 2, 3 and 4.
        final ErrorDisplayCommand command = new ErrorDisplayCommand(0);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showTokenExpired(final boolean visible, final String title, final String message) {
        // The request is built with this broadcaster as its first argument, along with the
        // visibility flag, title and message.
        final TokenExpiredRequest request = new TokenExpiredRequest(this, visible, title, message);
        this.viewCommands.beforeApply(request);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showTokenExpired(visible, title, message);
        }
        this.viewCommands.afterApply(request);
    }

    @Override
    public final void showShutdown() {
        // Mode 3 of ErrorDisplayCommand is the shutdown entry.
        final ErrorDisplayCommand command = new ErrorDisplayCommand(3);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showShutdown();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showRetry() {
        // Mode 1 of ErrorDisplayCommand is the retry entry.
        final ErrorDisplayCommand command = new ErrorDisplayCommand(1);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showRetry();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSkeleton(final boolean visible) {
        // State 1 makes LoadingViewCommand use showSkeletonView with ErrorScreen, and replay goes
        // through showSkeleton.
        final LoadingViewCommand command = new LoadingViewCommand(visible, 1);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showSkeleton(visible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Mode 2 of ErrorDisplayCommand is the self-exclusion entry.
        final ErrorDisplayCommand command = new ErrorDisplayCommand(2);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showSelfExcluded();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void logError(final String message) {
        // TextErrorCommand takes mode 0 here and mode 1 in showMessage.
        final TextErrorCommand command = new TextErrorCommand(message, 0);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).logError(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // Mode 2 of FieldErrorCommand is the message-index entry.
        final FieldErrorCommand command = new FieldErrorCommand(code, 2);
        this.viewCommands.beforeApply(command);
        if (hasNoViews()) {
            return;
        }
        final Iterator<?> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((ErrorView) iterator.next()).showMessageIndex(code);
        }
        this.viewCommands.afterApply(command);
    }


}
