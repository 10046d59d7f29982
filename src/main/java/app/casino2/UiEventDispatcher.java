/*
 * Fans each UiListener call out to every attached view, after wrapping it in a command from this
 * package: LoadingCommand, ErrorDataCommand, BlockCommand or RequestErrorCommand. Each command
 * gets a type code whose invoke calls back the same method. Every method follows one order: build
 * the command, pass it to commands.beforeApply, stop if hasNoViews() is true, call the method on
 * each view, then pass the command to commands.afterApply.
 */
package app.casino2;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;
import viewstate.BaseDispatcher;

import java.util.Iterator;

public final class UiEventDispatcher extends BaseDispatcher implements UiListener {
    @Override
    public final void showLoading(boolean show) {
        // LoadingCommand type 0 maps back to showLoading. beforeApply runs before the view check,
        // so the command is handed over even with no view attached, while afterApply runs only
        // after the loop has reached each view.
        LoadingCommand stateUpdate = new LoadingCommand(show, 0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            // Each view is cast to UiListener. A view of another type throws ClassCastException
            // after earlier views have been called and before afterApply runs.
            UiListener listener = (UiListener) it.next();
            listener.showLoading(show);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Type 1 maps back to showSkeleton.
        LoadingCommand stateUpdate = new LoadingCommand(show, 1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showSkeleton(show);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void logError(String error) {
        // logError and showTokenExpired use command classes from other packages that take this
        // dispatcher as their first argument.
        ViewActionCommand stateUpdate = new ViewActionCommand(this, error);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.logError(error);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showTokenExpired(boolean fromSocket, String title, String message) {
        TokenExpiredCommand stateUpdate = new TokenExpiredCommand(this, fromSocket, title, message);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showTokenExpired(fromSocket, title, message);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showPasswordError(String title, int attemptsLeft) {
        // The argument order is title, attemptsLeft, then type 1, which ErrorDataCommand routes to
        // showPasswordError.
        ErrorDataCommand stateUpdate = new ErrorDataCommand(title, attemptsLeft, 1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showPasswordError(title, attemptsLeft);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showErrorDialog(String title, int message) {
        // Type 0 routes to showErrorDialog, and the int parameter is stored as the command's code.
        ErrorDataCommand stateUpdate = new ErrorDataCommand(title, message, 0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showErrorDialog(title, message);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showDormant(boolean show) {
        // Type 2 routes to showDormant.
        LoadingCommand stateUpdate = new LoadingCommand(show, 2);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showDormant(show);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showSelfExcluded() {
        // BlockCommand codes 0, 1 and 2 correspond to showSelfExcluded, showShutdown and
        // showUserBlocked.
        BlockCommand stateUpdate = new BlockCommand(0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showSelfExcluded();
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showGenericError(int message) {
        // RequestErrorCommand type 1 maps to showGenericError, while showMessageIndex at the end
        // uses type 0.
        RequestErrorCommand stateUpdate = new RequestErrorCommand(message, 1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showGenericError(message);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showShutdown() {
        BlockCommand stateUpdate = new BlockCommand(1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showShutdown();
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showUserBlocked() {
        BlockCommand stateUpdate = new BlockCommand(2);
        commands.beforeApply(stateUpdate);
        // With no views, the early return also skips afterApply, so only beforeApply sees the
        // command.
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showUserBlocked();
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showMessageIndex(int message) {
        // Type 0 routes to showMessageIndex, with the int stored as code.
        RequestErrorCommand stateUpdate = new RequestErrorCommand(message, 0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            UiListener listener = (UiListener) it.next();
            listener.showMessageIndex(message);
        }
        commands.afterApply(stateUpdate);
    }
}
