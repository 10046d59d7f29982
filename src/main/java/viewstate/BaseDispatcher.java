/*
 * Keeps a queue of view commands and adds the calls of the app's error and loading views as
 * ready-made commands on top of the inherited view state. Each call wraps its arguments in a
 * ViewCall with a kind number. send lets the queue keep or drop the command by its strategy and,
 * when views are attached, applies it to each one. ViewCall.apply maps the kind back to the view
 * method, and views that attach later get whatever the queue kept.
 */
package viewstate;

import app.errors.CommandReplaceStrategy;
import app.errors.ErrorView;
import app.errors.LoadingView;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;

import mvp.BaseView;

/**
 * View state: each view call is queued as a command (kept or dropped by the command's strategy)
 * and sent to the attached views; a view that attaches later gets the queued commands replayed.
 * The dispatchers name the queue, the attached views and the "no view attached" check in several
 * ways; every name below stands for the one queue, the one set and the one check.
 */
public abstract class BaseDispatcher<V extends MvpView> extends MvpViewState<V> {
    /**
     * This is the only command queue; every alias on the next lines points to this same object.
     */
    public final ViewCommands<V> commands = new ViewCommands<>();
    public final ViewCommands<V> queue = commands, commandQueue = commands, pending = commands,
            history = commands, commandStack = commands, commandLog = commands,
            commandCache = commands, broadcaster = commands, dispatcher = commands,
            tracker = commands, eventBus = commands, commandReceiver = commands, b = commands;
    /**
     * All four names point to the inherited set of attached views, assigned in the constructor.
     */
    public final Set<V> listeners, observers, answer, h;

    public BaseDispatcher() {
        // Replaces the inherited queue with this one, so the replay on attach and send work on the
        // same commands. The view-set aliases can be set here because views already exists once
        // the super constructor has run.
        viewCommands = commands;
        listeners = observers = answer = h = views;
    }

    /**
     * Every one of these returns hasNotView, which is true when no view is attached, whatever the
     * method's name; isEnabled, for instance, is true when there is no view.
     */
    public final boolean hasNoViews() { return hasNotView(); }
    public final boolean hasNoView() { return hasNotView(); }
    public final boolean hasNoListeners() { return hasNotView(); }
    public final boolean isEmpty() { return hasNotView(); }
    public final boolean isBlocked() { return hasNotView(); }
    public final boolean isPaused() { return hasNotView(); }
    public final boolean isCached() { return hasNotView(); }
    public final boolean isCancelled() { return hasNotView(); }
    public final boolean isLocked() { return hasNotView(); }
    public final boolean isEnabled() { return hasNotView(); }
    public final boolean isDetached() { return hasNotView(); }
    public final boolean isHandled() { return hasNotView(); }
    public final boolean isStopped() { return hasNotView(); }
    public final boolean e() { return hasNotView(); }

    // The calls of the app's common views (ErrorView, LoadingView), for the view states that
    // do not write their own; each is queued under the tag and strategy the app's commands use.

    public void setEnabled2(boolean enabled) {
        // Kinds 0 to 13 call ErrorView methods and kinds 14 to 19 call LoadingView methods; each
        // number here must match its case in ViewCall.apply. AddToEndSingleTagStrategy keeps only
        // the newest command of a tag, so after setEnabled2(true) then setEnabled2(false), a view
        // attaching later gets only false.
        send(new ViewCall("setEnabled2", AddToEndSingleTagStrategy.class, 0, enabled, null, null));
    }

    public void showDormant(boolean dormantMoreThan150Days) {
        // OneExecutionStateStrategy keeps the command only until it has run once, on an attached
        // view or on the next view to attach.
        send(new ViewCall("showUserDormantDialog", OneExecutionStateStrategy.class, 1, dormantMoreThan150Days, null, null));
    }

    public void showErrorDialog(String description, int returnCode) {
        // SkipStrategy queues nothing, so with no view attached this call is lost. The int return
        // code is boxed here and read back as an Integer in kind 2.
        send(new ViewCall("showRequestUnknownError", SkipStrategy.class, 2, description, returnCode, null));
    }

    public void showGenericError(int messageRes) {
        send(new ViewCall("showRequestUnknownError", SkipStrategy.class, 3, messageRes, null, null));
    }

    public void showLoading(boolean visible) {
        send(new ViewCall("loadingCommand", CommandReplaceStrategy.class, 4, visible, null, null));
    }

    public void showPasswordError(String title, int message) {
        send(new ViewCall("showResetPassword", OneExecutionStateStrategy.class, 5, title, message, null));
    }

    public void showSelfExcluded() {
        send(new ViewCall("showSelfExcludedErr", AddToEndSingleTagStrategy.class, 6, null, null, null));
    }

    public void showShutdown() {
        send(new ViewCall("showTemporalyShutdownActivity", OneExecutionStateStrategy.class, 7, null, null, null));
    }

    public void showSkeleton(boolean visible) {
        send(new ViewCall("showSkeletonView", AddToEndSingleTagStrategy.class, 8, visible, null, null));
    }

    public void showStringRes(int resId) {
        send(new ViewCall("showStringRes", OneExecutionStateStrategy.class, 9, resId, null, null));
    }

    public void showTokenExpired(boolean invalidId, String description, String extra) {
        send(new ViewCall("onTokenExpired", AddToEndSingleTagStrategy.class, 10, invalidId, description, extra));
    }

    public void showUserBlocked() {
        send(new ViewCall("showUserBlockedErr", AddToEndSingleTagStrategy.class, 11, null, null, null));
    }

    public void showMessageIndex(int messageIndex) {
        send(new ViewCall("showRequestError", AddToEndSingleTagStrategy.class, 12, messageIndex, null, null));
    }

    public void logError(String className) {
        send(new ViewCall("handleErrForLiveChatButton", OneExecutionStateStrategy.class, 13, className, null, null));
    }

    public void showItems(List items) {
        // showItems and addItems use different tags, so both stay queued. A later showItems
        // removes only the earlier showItems and goes to the end, after any addItems.
        send(new ViewCall("setObject", AddToEndSingleTagStrategy.class, 14, items, null, null));
    }

    public void addItems(List items) {
        send(new ViewCall("addObject", AddToEndSingleTagStrategy.class, 15, items, null, null));
    }

    public void clearItems() {
        send(new ViewCall("hideAll", AddToEndSingleTagStrategy.class, 16, null, null, null));
    }

    public void setRefreshing(boolean refreshing) {
        send(new ViewCall("showRefreshingIndicator", AddToEndSingleTagStrategy.class, 17, refreshing, null, null));
    }

    public void showLoadMore(boolean enabled) {
        send(new ViewCall("showLoadingItemIndicator", AddToEndSingleTagStrategy.class, 18, enabled, null, null));
    }

    public void setEmptyVisible(boolean show) {
        send(new ViewCall("showNotFoundView", AddToEndSingleTagStrategy.class, 19, show, null, null));
    }

    private void send(ViewCall call) {
        // ViewCall is typed for BaseView, so it passes through the raw ViewCommand type to fit the
        // V-typed send.
        send((moxy.viewstate.ViewCommand) call);
    }

    /** Queues the command and hands it to every attached view. */
    protected final void send(moxy.viewstate.ViewCommand<V> command) {
        // The command is queued before the no-view check, so one sent while no view is attached is
        // still kept for replay if its strategy keeps it.
        commands.beforeApply(command);
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and runs it.
        if (hasNotView()) return;
        for (V view : views) {
            command.apply(view);
        }
        // afterApply lets the strategy drop what has now run, such as a OneExecutionStateStrategy
        // command.
        commands.afterApply(command);
    }

    /** One of the ErrorView / LoadingView calls above, queued for replay. */
    static final class ViewCall extends ViewCommand<BaseView> {
        final int kind;
        /**
         * The call's arguments, boxed; any the kind does not use are null.
         */
        final Object first, second, third;

        ViewCall(String tag, Class strategy, int kind, Object first, Object second, Object third) {
            super(tag, strategy);
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public void apply(BaseView view) {
            // Every attached view must implement ErrorView, and LoadingView as well for kinds 14
            // and up, or these casts throw ClassCastException.
            ErrorView errorView = (ErrorView) view;
            switch (kind) {
                case 0: errorView.setEnabled2((Boolean) first); return;
                case 1: errorView.showDormant((Boolean) first); return;
                case 2: errorView.showErrorDialog((String) first, (Integer) second); return;
                case 3: errorView.showGenericError((Integer) first); return;
                case 4: errorView.showLoading((Boolean) first); return;
                case 5: errorView.showPasswordError((String) first, (Integer) second); return;
                case 6: errorView.showSelfExcluded(); return;
                case 7: errorView.showShutdown(); return;
                case 8: errorView.showSkeleton((Boolean) first); return;
                case 9: errorView.showStringRes((Integer) first); return;
                case 10: errorView.showTokenExpired((Boolean) first, (String) second, (String) third); return;
                case 11: errorView.showUserBlocked(); return;
                case 12: errorView.showMessageIndex((Integer) first); return;
                case 13: errorView.logError((String) first); return;
                case 14: ((LoadingView) view).showItems((List) first); return;
                case 15: ((LoadingView) view).addItems((List) first); return;
                case 16: ((LoadingView) view).clearItems(); return;
                case 17: ((LoadingView) view).setRefreshing((Boolean) first); return;
                case 18: ((LoadingView) view).showLoadMore((Boolean) first); return;
                // Kind 19, and any number not listed, ends here and calls setEmptyVisible; a new
                // call needs its own case above this default.
                default: ((LoadingView) view).setEmptyVisible((Boolean) first);
            }
        }
    }
}
