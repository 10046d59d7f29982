package viewstate;

import app.errors.ErrorView;
import app.errors.LoadingView;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

import java.util.List;
import java.util.Set;

import mvp.BaseView;

/**
 * View state: each view call is queued as a command (kept or dropped by the command's strategy)
 * and sent to the attached views; a view that attaches later gets the queued commands replayed.
 * The dispatchers name the queue, the attached views and the "no view attached" check in several
 * ways; every name below stands for the one queue, the one set and the one check.
 * The ErrorView / LoadingView calls at the end are the ones that many view states leave out.
 */
public abstract class BaseDispatcher<V extends MvpView> extends MvpViewState<V> {
    public final ViewCommands<V> commands = new ViewCommands<>();
    public final ViewCommands<V> queue = commands, commandQueue = commands, pending = commands,
            history = commands, commandStack = commands, commandLog = commands,
            commandCache = commands, broadcaster = commands, dispatcher = commands,
            tracker = commands, eventBus = commands, commandReceiver = commands, b = commands;
    public final Set<V> listeners, observers, answer, h;

    public BaseDispatcher() {
        viewCommands = commands;
        listeners = observers = answer = h = views;
    }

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

    public void showStringRes(int resId) {
        send(new ViewCall("showStringRes", OneExecutionStateStrategy.class, 0, resId));
    }

    public void logError(String className) {
        send(new ViewCall("logError", SkipStrategy.class, 1, className));
    }

    public void setEnabled2(boolean enabled) {
        send(new ViewCall("setEnabled2", AddToEndSingleStrategy.class, 2, enabled));
    }

    public void hideAll() {
        send(new ViewCall("hideAll", AddToEndSingleStrategy.class, 3, null));
    }

    public void showCommands(List list) {
        send(new ViewCall("showCommands", AddToEndSingleStrategy.class, 4, list));
    }

    public void hideCommands(List list) {
        send(new ViewCall("hideCommands", AddToEndSingleStrategy.class, 5, list));
    }

    public void setLoadingVisible(boolean visible) {
        send(new ViewCall("setLoadingVisible", AddToEndSingleStrategy.class, 6, visible));
    }

    public void setSkeletonVisible(boolean visible) {
        send(new ViewCall("setSkeletonVisible", AddToEndSingleStrategy.class, 7, visible));
    }

    private void send(ViewCall call) {
        commands.beforeApply((moxy.viewstate.ViewCommand) call);
        if (hasNotView()) return;
        for (V view : views) {
            call.apply((BaseView) view);
        }
        commands.afterApply((moxy.viewstate.ViewCommand) call);
    }

    /** One of the ErrorView / LoadingView calls above, queued for replay. */
    static final class ViewCall extends ViewCommand<BaseView> {
        final int kind;
        final Object value;

        ViewCall(String tag, Class<? extends StateStrategy> strategy, int kind, Object value) {
            super(tag, strategy);
            this.kind = kind;
            this.value = value;
        }

        @Override
        public void apply(BaseView view) {
            switch (kind) {
                case 0: ((ErrorView) view).showStringRes((Integer) value); return;
                case 1: ((ErrorView) view).logError((String) value); return;
                case 2: ((ErrorView) view).setEnabled2((Boolean) value); return;
                case 3: ((LoadingView) view).hideAll(); return;
                case 4: ((LoadingView) view).showCommands((List) value); return;
                case 5: ((LoadingView) view).hideCommands((List) value); return;
                case 6: ((LoadingView) view).setLoadingVisible((Boolean) value); return;
                default: ((LoadingView) view).setSkeletonVisible((Boolean) value);
            }
        }
    }
}
