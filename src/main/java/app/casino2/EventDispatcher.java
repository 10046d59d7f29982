/*
 * Implements Listener by forwarding each call to every attached view, after wrapping the call in a
 * command object. Every method runs in the same order: create the command, hand it to
 * commands.beforeApply, return early when hasNoViews() is true, call the same method on each view,
 * then hand the command to commands.afterApply. It has the same shape as UiEventDispatcher, but
 * here the commands are BooleanSecondaryCommand, StringIntSecondaryCommand, NoArgSecondaryCommand
 * and IntSecondaryCommand.
 */
package app.casino2;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;
import viewstate.BaseDispatcher;

import java.util.Iterator;

public final class EventDispatcher extends BaseDispatcher implements Listener {
    @Override
    public final void showLoading(boolean show) {
        // The trailing int tells apart calls that share a command class. The boolean codes match
        // LoadingCommand's: 0 loading, 1 skeleton, 2 dormant.
        BooleanSecondaryCommand stateUpdate = new BooleanSecondaryCommand(show, 0);
        commands.beforeApply(stateUpdate);
        // The command reaches beforeApply even when no view is attached; the early return then
        // skips both the loop and afterApply.
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            // A view that does not implement Listener throws ClassCastException here, after
            // earlier views have already been called and before afterApply runs.
            Listener listener = (Listener) it.next();
            listener.showLoading(show);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showSkeleton(boolean show) {
        BooleanSecondaryCommand stateUpdate = new BooleanSecondaryCommand(show, 1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showSkeleton(show);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void logError(String error) {
        // logError and showTokenExpired pass this dispatcher itself into command classes from
        // other packages, the same ones UiEventDispatcher uses.
        ViewActionCommand stateUpdate = new ViewActionCommand(this, error);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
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
            Listener listener = (Listener) it.next();
            listener.showTokenExpired(fromSocket, title, message);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showPasswordError(String title, int attemptsLeft) {
        // Type 1 here, against 0 for showErrorDialog, keeps the two string-and-int calls apart.
        // The argument order is title, attemptsLeft, type.
        StringIntSecondaryCommand stateUpdate = new StringIntSecondaryCommand(title, attemptsLeft, 1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showPasswordError(title, attemptsLeft);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showErrorDialog(String title, int message) {
        // The int parameter named message is stored as the second constructor argument, with type
        // 0.
        StringIntSecondaryCommand stateUpdate = new StringIntSecondaryCommand(title, message, 0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showErrorDialog(title, message);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showDormant(boolean show) {
        // The third boolean code, 2, is for showDormant.
        BooleanSecondaryCommand stateUpdate = new BooleanSecondaryCommand(show, 2);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showDormant(show);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showSelfExcluded() {
        // The no-argument codes run 0, 1, 2 for showSelfExcluded, showShutdown and
        // showUserBlocked.
        NoArgSecondaryCommand stateUpdate = new NoArgSecondaryCommand(0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showSelfExcluded();
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showGenericError(int message) {
        // The int commands use 1 for showGenericError and 0 for showMessageIndex.
        IntSecondaryCommand stateUpdate = new IntSecondaryCommand(message, 1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showGenericError(message);
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showShutdown() {
        NoArgSecondaryCommand stateUpdate = new NoArgSecondaryCommand(1);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showShutdown();
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showUserBlocked() {
        // Code 2 pairs with showUserBlocked, as BlockCommand 2 does in UiEventDispatcher.
        NoArgSecondaryCommand stateUpdate = new NoArgSecondaryCommand(2);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showUserBlocked();
        }
        commands.afterApply(stateUpdate);
    }

    @Override
    public final void showMessageIndex(int message) {
        // Code 0 marks showMessageIndex; with no views attached, only beforeApply sees it.
        IntSecondaryCommand stateUpdate = new IntSecondaryCommand(message, 0);
        commands.beforeApply(stateUpdate);
        if (hasNoViews()) return;

        Iterator it = views.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.showMessageIndex(message);
        }
        commands.afterApply(stateUpdate);
    }
}
