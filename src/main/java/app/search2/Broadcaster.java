/*
 * Forwards each view callback to every attached view and records it as a command object. Every
 * method follows the same order: build a command from its arguments, pass it to
 * viewCommands.beforeApply, then, only if hasNoViews() is false, call the same method on each
 * member of the shared views set and pass the command to viewCommands.afterApply. Several
 * callbacks share one command class and differ only in the trailing int they pass.
 * SetMarketsCommand and ParamViewCommand are instead reused with different argument types.
 */
package app.search2;

import viewstate.BaseDispatcher;
import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.events.ParamViewCommand;
import com.evtario.sportpesa.data.models.Markets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final
class Broadcaster extends BaseDispatcher implements Listener {
    @Override
    public final void onItemsLoaded(List items) {
        SetSportsCommand command = new SetSportsCommand(items, 1);
        // beforeApply runs even when no view is attached, while afterApply below runs only after
        // at least one view has received the call; every method here keeps that order.
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            // The cast is unchecked, so the loop assumes every member of views implements
            // Listener; a member of another type throws ClassCastException during iteration.
            for(Listener view : (Set<Listener>) views) {
                view.onItemsLoaded(items);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showUserBlocked() {
        // ErrorViewCommand carries only a tag: onClosed uses 0, showSelfExcluded 1, showShutdown 2
        // and showUserBlocked 3.
        ErrorViewCommand command = new ErrorViewCommand(3);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showUserBlocked();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onItemsCleared(List items) {
        SetSportsCommand command = new SetSportsCommand(items, 0);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onItemsCleared(items);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // showErrorDialog and showPasswordError build the same ResetPasswordCommand from message
        // and code, told apart only by the trailing 0 or 1.
        ResetPasswordCommand command = new ResetPasswordCommand(message, code, 0);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showErrorDialog(message, code);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onMarketsUpdated(boolean flag, Markets markets, Markets otherMarkets, long value) {
        // SetMarketsCommand also takes the two List arguments of onSelectionChanged, so it is
        // built from either Markets or List values and carries no tag.
        SetMarketsCommand command = new SetMarketsCommand(flag, markets, otherMarkets, value);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onMarketsUpdated(flag, markets, otherMarkets, value);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        // LoadingStateCommand is shared by six boolean callbacks, tagged showLoading 0,
        // setSkeletonVisible 1, setEnabled2 2, setLoadingVisible 3, showSkeleton 4 and showDormant
        // 5.
        LoadingStateCommand command = new LoadingStateCommand(enabled, 2);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.setEnabled2(enabled);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // SetIntValueCommand tags are onProgress 0, showMessageIndex 1 and showGenericError 2,
        // with the int argument stored first.
        SetIntValueCommand command = new SetIntValueCommand(code, 2);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showGenericError(code);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showPasswordError(String message, int code) {
        ResetPasswordCommand command = new ResetPasswordCommand(message, code, 1);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showPasswordError(message, code);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onDataMapChanged(Map data, String key) {
        // ParamViewCommand is built from a Map here and from a List in onListUpdated, each paired
        // with the key string.
        ParamViewCommand command = new ParamViewCommand(data, key);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onDataMapChanged(data, key);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        LoadingStateCommand command = new LoadingStateCommand(show, 5);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showDormant(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void hideCommands(List items) {
        // Same list and command class as onItemsLoaded; only the tag 2 and the forwarded method
        // differ.
        SetSportsCommand command = new SetSportsCommand(items, 2);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.hideCommands(items);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onSelectionChanged(boolean flag, List items, List otherItems, long value) {
        // Mirrors onMarketsUpdated with lists in place of Markets, so both calls produce an
        // untagged SetMarketsCommand.
        SetMarketsCommand command = new SetMarketsCommand(flag, items, otherItems, value);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onSelectionChanged(flag, items, otherItems, value);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        LoadingStateCommand command = new LoadingStateCommand(show, 0);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showLoading(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onListUpdated(List items, String key) {
        ParamViewCommand command = new ParamViewCommand(items, key);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onListUpdated(items, key);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showTokenExpired(boolean flag, String title, String message) {
        // Unlike the tagged commands, TokenExpiredCommand here and ObjectViewStateCommand in
        // logError also receive this dispatcher as their first argument.
        TokenExpiredCommand command = new TokenExpiredCommand(this, flag, title, message);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showTokenExpired(flag, title, message);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showShutdown() {
        ErrorViewCommand command = new ErrorViewCommand(2);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showShutdown();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onProgress(int progress) {
        // The progress value passes through unchanged; no range is checked here, so negative or
        // large values reach the views as given.
        SetIntValueCommand command = new SetIntValueCommand(progress, 0);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onProgress(progress);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        LoadingStateCommand command = new LoadingStateCommand(show, 4);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showSkeleton(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSelfExcluded() {
        ErrorViewCommand command = new ErrorViewCommand(1);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showSelfExcluded();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void logError(String message) {
        // The message is wrapped together with this dispatcher, and each view then receives
        // logError with the same string.
        ObjectViewStateCommand command = new ObjectViewStateCommand(this, message);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.logError(message);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setSkeletonVisible(boolean visible) {
        LoadingStateCommand command = new LoadingStateCommand(visible, 1);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.setSkeletonVisible(visible);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showMessageIndex(int index) {
        SetIntValueCommand command = new SetIntValueCommand(index, 1);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.showMessageIndex(index);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        LoadingStateCommand command = new LoadingStateCommand(visible, 3);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.setLoadingVisible(visible);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void onClosed() {
        // Tag 0 of ErrorViewCommand, the class shared by all four argument-less callbacks.
        ErrorViewCommand command = new ErrorViewCommand(0);
        viewCommands.beforeApply(command);
        if (!hasNoViews()) {
            for(Listener view : (Set<Listener>) views) {
                view.onClosed();
            }

            viewCommands.afterApply(command);
        }
    }
}
