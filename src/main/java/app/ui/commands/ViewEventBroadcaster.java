/*
 * Implements ViewListener by turning each call into a command and passing it to b.c. Unless e() is
 * true, it then calls the same method on every listener in h and passes the command to b.b; when
 * e() is true the method returns right after b.c. Most calls use this package's command classes,
 * whose mode picks both the tag and the strategy given to the base class and which ViewListener
 * method apply replays. showTokenExpired, logError and setServiceUrls use event and command
 * classes from other packages instead.
 */
package app.ui.commands;

import app.jalvedor.ViewUpdateEvent;
import app.login.ViewCommand;
import app.luckynumbers.TokenExpiredEvent;

import java.util.List;
import java.util.Set;

public final class ViewEventBroadcaster extends viewstate.BaseDispatcher implements ViewListener {
    /**
     * Mode 2 gives tag showUserBlockedErr with AddToEndSingleTagStrategy and replays
     * showUserBlocked.
     */
    @Override
    public final void showUserBlocked() {
        AccountStatusCommand command = new AccountStatusCommand(2);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showUserBlocked();
            }
        }

        b.b(command);
    }

    /**
     * showCommands is mode 0 with tag addObject and hideCommands is mode 1 with tag setObject.
     * Both use AddToEndSingleTagStrategy, and the list reference is passed on as given.
     */
    @Override
    public final void showCommands(List _objects) {
        ObjectListCommand command = new ObjectListCommand(_objects, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showCommands(_objects);
            }
        }

        b.b(command);
    }

    /**
     * Mode 0 takes tag showRequestUnknownError with SkipStrategy, the same tag and strategy as
     * showGenericError's command.
     */
    @Override
    public final void showErrorDialog(String _message, int _code) {
        ErrorMessageCommand command = new ErrorMessageCommand(_message, _code, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showErrorDialog(_message, _code);
            }
        }

        b.b(command);
    }

    /**
     * Mode 1 of ErrorCodeCommand selects tag showRequestUnknownError with SkipStrategy and replays
     * showGenericError.
     */
    @Override
    public final void showGenericError(int errorCode) {
        ErrorCodeCommand command = new ErrorCodeCommand(errorCode, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showGenericError(errorCode);
            }
        }

        b.b(command);
    }

    /**
     * Mode 1 selects tag showResetPassword with OneExecutionStateStrategy and calls
     * showPasswordError on apply.
     */
    @Override
    public final void showPasswordError(String _message, int _code) {
        ErrorMessageCommand command = new ErrorMessageCommand(_message, _code, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showPasswordError(_message, _code);
            }
        }

        b.b(command);
    }

    @Override
    public final void showDormant(boolean _showDormant) {
        // Mode 4 is the dormant dialog, replayed with strategy OneExecutionStateStrategy.
        BooleanStateCommand command = new BooleanStateCommand(_showDormant, 4);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showDormant(_showDormant);
            }
        }

        b.b(command);
    }

    @Override
    public final void hideCommands(List _objects) {
        ObjectListCommand command = new ObjectListCommand(_objects, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.hideCommands(_objects);
            }
        }

        b.b(command);
    }

    /**
     * Mode 0 gets tag loadingCommand with CommandReplaceStrategy; apply calls showLoading with the
     * same flag.
     */
    @Override
    public final void showLoading(boolean _showLoading) {
        BooleanStateCommand command = new BooleanStateCommand(_showLoading, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showLoading(_showLoading);
            }
        }

        b.b(command);
    }

    /**
     * TokenExpiredEvent takes the broadcaster as its first argument, followed by the three values.
     */
    @Override
    public final void showTokenExpired(boolean _expire, String _username, String _currency) {
        TokenExpiredEvent event = new TokenExpiredEvent(this, _expire, _username, _currency);

        b.c(event);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showTokenExpired(_expire, _username, _currency);
            }
        }

        b.b(event);
    }

    /**
     * Mode 1 selects tag showTemporalyShutdownActivity and replays showShutdown.
     */
    @Override
    public final void showShutdown() {
        AccountStatusCommand command = new AccountStatusCommand(1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showShutdown();
            }
        }

        b.b(command);
    }

    /**
     * Mode 3 is tagged showSkeletonView under AddToEndSingleTagStrategy and replays showSkeleton.
     */
    @Override
    public final void showSkeleton(boolean _showSkeleton) {
        BooleanStateCommand command = new BooleanStateCommand(_showSkeleton, 3);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showSkeleton(_showSkeleton);
            }
        }

        b.b(command);
    }

    /**
     * Mode 0 is tagged showSelfExcludedErr under AddToEndSingleTagStrategy and replays
     * showSelfExcluded.
     */
    @Override
    public final void showSelfExcluded() {
        AccountStatusCommand command = new AccountStatusCommand(0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showSelfExcluded();
            }
        }

        b.b(command);
    }

    /**
     * ViewUpdateEvent receives the broadcaster and the message rather than a command from this
     * package.
     */
    @Override
    public final void logError(String _message) {
        ViewUpdateEvent event = new ViewUpdateEvent(this, _message);

        b.c(event);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.logError(_message);
            }
        }

        b.b(event);
    }

    /**
     * Mode 0 uses tag showRequestError under AddToEndSingleTagStrategy, so a newer index replaces
     * an older one with the same tag.
     */
    @Override
    public final void showMessageIndex(int _index) {
        ErrorCodeCommand command = new ErrorCodeCommand(_index, 0);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.showMessageIndex(_index);
            }
        }

        b.b(command);
    }

    /**
     * The parameter order is currency, username, CDN service, matching PromoLoader's constructor
     * call; all three go unchanged to the command and to each listener.
     */
    @Override
    public final void setServiceUrls(String _currency, String _username, String _cdnService) {
        ViewCommand command = new ViewCommand(this, _currency, _username, _cdnService);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.setServiceUrls(_currency, _username, _cdnService);
            }
        }

        b.b(command);
    }

    /**
     * Mode 1 is tagged showLoadingItemIndicator and replays setSkeletonVisible; setLoadingVisible
     * below uses mode 2.
     */
    @Override
    public final void setSkeletonVisible(boolean _showSkeleton) {
        BooleanStateCommand command = new BooleanStateCommand(_showSkeleton, 1);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.setSkeletonVisible(_showSkeleton);
            }
        }

        b.b(command);
    }

    /**
     * For example, setLoadingVisible(true) builds mode 2 with tag showRefreshingIndicator, and its
     * apply calls setLoadingVisible(true) on each view it is applied to.
     */
    @Override
    public final void setLoadingVisible(boolean _loading) {
        BooleanStateCommand command = new BooleanStateCommand(_loading, 2);

        b.c(command);
        if (e()) {
            return;

        } else {
            for (ViewListener listener : (Set<ViewListener>) h) {
                listener.setLoadingVisible(_loading);
            }
        }

        b.b(command);
    }
}
