/*
 * Stands in for the real view. Each call becomes a command, is handed to commandCache.beforeApply,
 * and is then forwarded to every registered listener. afterApply runs only when the dispatcher is
 * attached. When it is detached, the cache keeps the command but no listener is called.
 */
package layout;

import app.luckynumbers.TokenExpiredEvent;
import app.jalvedor.ViewUpdateEvent;
import viewstate.BaseDispatcher;
import viewstate.ViewCommand;

import java.util.Set;

public final class MultiLayoutViewDispatcher extends BaseDispatcher implements MultiLayoutView {
    @Override
    public final void showUserBlocked() {
        // Mode 2 of StateViewCommand maps back to showUserBlocked.
        ViewCommand command = new StateViewCommand(2);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            // The listeners set is cast unchecked, so every listener must implement
            // MultiLayoutView.
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showUserBlocked();
            }
            // afterApply runs only after every listener has received the call.
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showErrorDialog(String text, int number) {
        // Mode 0 of MessageViewCommand replays through showErrorDialog.
        ViewCommand command = new MessageViewCommand(text, number, 0);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showErrorDialog(text, number);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // Mode 1 selects the generic-error path and the ErrorDialog strategy.
        ViewCommand command = new ErrorViewCommand(code, 1);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showGenericError(code);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showPasswordError(String text, int number) {
        // Mode 1 of MessageViewCommand replays through showPasswordError.
        ViewCommand command = new MessageViewCommand(text, number, 1);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showPasswordError(text, number);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showDormant(boolean enabled) {
        // Mode 3 of LayoutViewCommand maps to showDormant.
        ViewCommand command = new LayoutViewCommand(enabled, 3);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showDormant(enabled);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showLoading(boolean enabled) {
        // Mode 1 gives this command the CommandReplaceStrategy.
        ViewCommand command = new LayoutViewCommand(enabled, 1);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showLoading(enabled);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showTokenExpired(boolean show, String title, String message) {
        // The command is given this dispatcher along with the three arguments.
        ViewCommand command = new TokenExpiredEvent(this, show, title, message);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showTokenExpired(show, title, message);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showShutdown() {
        // Mode 1 is the shutdown state with the ActivityScreen strategy.
        ViewCommand command = new StateViewCommand(1);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showShutdown();
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void setMultiLayout(boolean enabled) {
        // Mode 0 of LayoutViewCommand replays through setMultiLayout.
        ViewCommand command = new LayoutViewCommand(enabled, 0);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.setMultiLayout(enabled);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showSkeleton(boolean enabled) {
        // Mode 2 of LayoutViewCommand maps to showSkeleton.
        ViewCommand command = new LayoutViewCommand(enabled, 2);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showSkeleton(enabled);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Mode 0 of StateViewCommand maps to showSelfExcluded.
        ViewCommand command = new StateViewCommand(0);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showSelfExcluded();
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void logError(String message) {
        // The message is wrapped in a ViewUpdateEvent that also holds this dispatcher.
        ViewCommand command = new ViewUpdateEvent(this, message);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.logError(message);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void showMessageIndex(int code) {
        // Mode 0 of ErrorViewCommand uses the ErrorScreen strategy and replays through
        // showMessageIndex.
        ViewCommand command = new ErrorViewCommand(code, 0);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.showMessageIndex(code);
            }
            this.commandCache.afterApply(command);
        }
    }

    @Override
    public final void onThemeConfigured() {
        // Mode 3 of StateViewCommand replays through onThemeConfigured.
        ViewCommand command = new StateViewCommand(3);
        this.commandCache.beforeApply(command);
        if (!isDetached()) {
            for (MultiLayoutView view : (Set<MultiLayoutView>) this.listeners) {
                view.onThemeConfigured();
            }
            this.commandCache.afterApply(command);
        }
    }
}
