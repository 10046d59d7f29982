/*
 * Presenters call this object as if it were the view, and each call becomes a command object. The
 * command classes in this package fix each command's type number, tag and strategy.
 * ObjectViewStateCommand and TokenExpiredCommand cover logError and showTokenExpired. The type
 * passed here must match the one each command's applyTo maps to the same view method.
 */
package app.pelladex;

import java.util.List;
import java.util.Set;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;

/**
 * Forwards each PellaDexView call as a command object. Every method follows the same steps.
 * First the command is handed to the command state. If e() is false, the call goes to each
 * attached view in this.h, and afterwards the command is handed to the state a second time. So
 * views that attach later can replay the command even when no view is attached now.
 */
public final class ViewStateBroadcaster extends viewstate.BaseDispatcher implements PellaDexView {
    @Override
    public final void logError(String str) {
        // ObjectViewStateCommand receives this broadcaster as well as the message.
        ObjectViewStateCommand objectViewStateCommand = new ObjectViewStateCommand(this, str);
        this.b.c(objectViewStateCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.logError(str);
            }
            this.b.b(objectViewStateCommand);
        }
    }

    @Override
    public final void showCommands(List list) {
        // Type 0 is replayed as showCommands under tag addObject.
        ObjectListCommand objectListCommand = new ObjectListCommand(list, 0);
        this.b.c(objectListCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showCommands(list);
            }
            this.b.b(objectListCommand);
        }
    }

    @Override
    public final void hideCommands(List list) {
        // Type 1 uses tag setObject, so it does not displace the latest showCommands stored under
        // addObject.
        ObjectListCommand objectListCommand = new ObjectListCommand(list, 1);
        this.b.c(objectListCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.hideCommands(list);
            }
            this.b.b(objectListCommand);
        }
    }

    @Override
    public final void showDormant(boolean z) {
        // Type 5 is tagged showUserDormantDialog with OneExecutionStateStrategy, so the dormant
        // dialog runs once and is not replayed on every reattach.
        BooleanCommand booleanCommand = new BooleanCommand(z, 5);
        this.b.c(booleanCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showDormant(z);
            }
            this.b.b(booleanCommand);
        }
    }

    @Override
    public final void showErrorDialog(String str, int i) {
        // Type 0 is tagged showRequestUnknownError with SkipStrategy, so only views attached at
        // this moment see the dialog.
        MessageCodeCommand messageCodeCommand = new MessageCodeCommand(str, i, 0);
        this.b.c(messageCodeCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showErrorDialog(str, i);
            }
            this.b.b(messageCodeCommand);
        }
    }

    @Override
    public final void showGenericError(int i) {
        // Type 1 selects showGenericError. It shares tag showRequestUnknownError and SkipStrategy
        // with showErrorDialog.
        IntCommand intCommand = new IntCommand(i, 1);
        this.b.c(intCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showGenericError(i);
            }
            this.b.b(intCommand);
        }
    }

    @Override
    public final void showLoading(boolean z) {
        // Type 0 falls to tag loadingCommand. It is the only BooleanCommand that uses
        // CommandReplaceStrategy.
        BooleanCommand booleanCommand = new BooleanCommand(z, 0);
        this.b.c(booleanCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showLoading(z);
            }
            this.b.b(booleanCommand);
        }
    }

    @Override
    public final void showMessageIndex(int i) {
        // Type 0 is tagged showRequestError with AddToEndSingleTagStrategy, so only the latest
        // index is kept.
        IntCommand intCommand = new IntCommand(i, 0);
        this.b.c(intCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showMessageIndex(i);
            }
            this.b.b(intCommand);
        }
    }

    @Override
    public final void showPasswordError(String str, int i) {
        // Type 1 is tagged showResetPassword and runs once.
        MessageCodeCommand messageCodeCommand = new MessageCodeCommand(str, i, 1);
        this.b.c(messageCodeCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showPasswordError(str, i);
            }
            this.b.b(messageCodeCommand);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Type 0 is tagged showSelfExcludedErr under AddToEndSingleTagStrategy.
        ErrorStateCommand errorStateCommand = new ErrorStateCommand(0);
        this.b.c(errorStateCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showSelfExcluded();
            }
            this.b.b(errorStateCommand);
        }
    }

    @Override
    public final void showShutdown() {
        // Type 1 selects showShutdown in applyTo and gets the shutdown tag.
        ErrorStateCommand errorStateCommand = new ErrorStateCommand(1);
        this.b.c(errorStateCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showShutdown();
            }
            this.b.b(errorStateCommand);
        }
    }

    @Override
    public final void showSkeleton(boolean z) {
        // Type 4 is tagged showSkeletonView.
        BooleanCommand booleanCommand = new BooleanCommand(z, 4);
        this.b.c(booleanCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showSkeleton(z);
            }
            this.b.b(booleanCommand);
        }
    }

    @Override
    public final void showUserBlocked() {
        // Type 2 is tagged showUserBlockedErr. Because self-excluded and user-blocked have
        // separate tags, both can be kept.
        ErrorStateCommand errorStateCommand = new ErrorStateCommand(2);
        this.b.c(errorStateCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showUserBlocked();
            }
            this.b.b(errorStateCommand);
        }
    }

    @Override
    public final void setEnabled2(boolean z) {
        // Type 2 replays setEnabled2 under tag showNotFoundView.
        BooleanCommand booleanCommand = new BooleanCommand(z, 2);
        this.b.c(booleanCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.setEnabled2(z);
            }
            this.b.b(booleanCommand);
        }
    }

    @Override
    public final void setLoadingVisible(boolean z) {
        // Type 3 is tagged showRefreshingIndicator.
        BooleanCommand booleanCommand = new BooleanCommand(z, 3);
        this.b.c(booleanCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.setLoadingVisible(z);
            }
            this.b.b(booleanCommand);
        }
    }

    @Override
    public final void setSkeletonVisible(boolean z) {
        // Type 1 is tagged showLoadingItemIndicator, apart from showSkeleton's showSkeletonView,
        // so each keeps its own latest value.
        BooleanCommand booleanCommand = new BooleanCommand(z, 1);
        this.b.c(booleanCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.setSkeletonVisible(z);
            }
            this.b.b(booleanCommand);
        }
    }

    @Override
    public final void showTokenExpired(boolean z, String str, String str2) {
        // Like ObjectViewStateCommand, TokenExpiredCommand is given this broadcaster along with
        // all three arguments.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(this, z, str, str2);
        this.b.c(tokenExpiredCommand);
        if (!e()) {
            for (PellaDexView view : (Set<PellaDexView>) this.h) {
                view.showTokenExpired(z, str, str2);
            }
            this.b.b(tokenExpiredCommand);
        }
    }
}
