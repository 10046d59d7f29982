/*
 * Base presenter that finds its view state, turns thrown network errors into ErrorView calls,
 * switches loading indicators and releases subscriptions. The constructor looks up a view-state
 * provider by the presenter's runtime class and stores the result in view, viewState and d. Every
 * later call goes to that object through view. The loading methods choose between LoadingView
 * indicators and plain ErrorView calls depending on the view's type and two flags.
 */
package app.errors;

import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import app.counter.CounterHolder;
import app.util3.Logger2;
import mvp.BaseView;
import app.mvp.ViewStateProvider;
import app.mvp.ViewStateRegistry;
import app.resources3.StringIds;
import app.subscriptions.SubscriptionHolder;
import viewstate.BaseDispatcher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ViewPresenter<V extends BaseView> {
    public boolean enabled = true;
    /**
     * Holds the same object as view, cast to BaseDispatcher.
     */
    public BaseDispatcher commandReceiver;
    public String tag;
    public SubscriptionHolder disposable, subscriptions;
    public Set listeners;
    /**
     * All three point at the one view-state object made in the constructor; each is null when no
     * provider is registered.
     */
    public V view, viewState, d;

    public ViewPresenter() {
        Class<?> cls = getClass();
        // The key is the concrete subclass from getClass(), so each presenter subclass needs its
        // own registry entry.
        ViewStateProvider provider = (ViewStateProvider) ViewStateRegistry.providers.get(cls);
        BaseView viewState = provider == null ? null : (BaseView) provider.createViewState();
        this.view = this.viewState = this.d = (V) viewState;
        // If the created view state is not a BaseDispatcher, this cast throws during construction.
        this.commandReceiver = (BaseDispatcher) viewState;
        // Backed by a WeakHashMap, so entries in this set do not by themselves keep a listener
        // reachable.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
        // disposable and subscriptions are the same holder, so dispose() clears what either name
        // refers to.
        this.disposable = this.subscriptions = new SubscriptionHolder();
    }

    public V getViewState() {
        return this.view;
    }

    /**
     * Delegates to getViewState, so a subclass that overrides getViewState changes what both
     * return.
     */
    public V getView() {
        return getViewState();
    }

    /**
     * Calls logError on the view first with the presenter's simple class name. It then logs every
     * stack frame and lets RetrofitErrorHandler rethrow a typed exception that picks one view
     * call.
     */
    public final void handleError(Throwable throwable) {
        ((ErrorView) this.view).logError(getClass().getSimpleName());
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Counting i from 1 and reading index i - 1 visits frames 0 through length - 1; an empty
        // stack trace logs nothing.
        for (int i = 1; i <= stackTrace.length; i++) {
            int index = i - 1;
            Logger2.log("Err:" + throwable.toString() + ", " + throwable.getMessage() + " |Class Name:" + stackTrace[index].getClassName() + " |Method Name:" + stackTrace[index].getMethodName() + " |Line Number:" + stackTrace[index].getLineNumber());
        }
        try {
            // Each catch below maps one exception type to one view call. If handleException
            // returns without throwing, only the logError above reaches the view; any exception it
            // throws that is not listed propagates to the caller.
            RetrofitErrorHandler.handleException(throwable);
        } catch (APIException e) {
            // A message index above zero, for example 3, goes to showMessageIndex(3). An index of
            // 0 or below shows a dialog with the exception's description and return code instead.
            if (e.getMessageIndex() > 0) {
                ((ErrorView) this.view).showMessageIndex(e.getMessageIndex());
            } else {
                ((ErrorView) this.view).showErrorDialog(e.getDescription(), e.getReturnCode());
            }
        } catch (UserTokenExpiredException e) {
            ((ErrorView) this.view).showTokenExpired(false, e.getDescription(), "");
        } catch (InvalidZaIdException e) {
            ((ErrorView) this.view).showTokenExpired(true, e.getDescription(), "");
        } catch (UnknownException e) {
            ((ErrorView) this.view).showGenericError(StringIds.err_generic_request);
        } catch (ConnectionTimeOutException e) {
            ((ErrorView) this.view).showGenericError(StringIds.err_generic_network);
        } catch (SocketTimeOutException e) {
            ((ErrorView) this.view).showGenericError(StringIds.err_generic_network);
        } catch (UserBlockedException e) {
            ((ErrorView) this.view).showUserBlocked();
        } catch (UserDormantException e) {
            ((ErrorView) this.view).showDormant(e.isDormantMoreThan150Days());
        } catch (ElroRoException | AcceptTermsAndConditionsException e) {
            ((ErrorView) this.view).showSelfExcluded();
        } catch (SystemShutdownException e) {
            ((ErrorView) this.view).showShutdown();
        } catch (PasswordException e) {
            ((ErrorView) this.view).showPasswordError(e.getErrorTitle(), e.getErrorMessage());
        }
    }

    /**
     * Clears both list indicators only on a LoadingView, but always calls showLoading(false), so
     * plain error views still get their loading state switched off.
     */
    public final void hideLoading() {
        BaseView baseView = this.view;
        if (baseView instanceof LoadingView) {
            ((LoadingView) baseView).setLoadingVisible(false);
            ((LoadingView) this.view).setSkeletonVisible(false);
        }
        ((ErrorView) this.view).showLoading(false);
    }

    /**
     * Works on the shared CounterHolder counter. A value of 0 is left alone, and otherwise it is
     * decremented once, so a value of 1 becomes 0 with no exception.
     */
    public final void decrementCounter() {
        boolean hasPending = true;
        if (CounterHolder.counter.count.get() == 0) {
            hasPending = false;
        }
        // The throw fires only when the decrement gives a value below zero.
        if (hasPending && CounterHolder.counter.count.decrementAndGet() < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    /**
     * useLoading wins over useSkeleton; with both false, or on a view that is not a LoadingView,
     * it falls back to showSkeleton(visible).
     */
    public final void setLoading(boolean visible, boolean useSkeleton, boolean useLoading) {
        BaseView baseView = this.view;
        if (baseView instanceof LoadingView) {
            if (useLoading) {
                ((LoadingView) baseView).setLoadingVisible(visible);
                return;
            } else if (useSkeleton) {
                ((LoadingView) baseView).setSkeletonVisible(visible);
                return;
            }
        }
        ((ErrorView) this.view).showSkeleton(visible);
    }

    /**
     * Same choice as setLoading, but the fallback is showLoading(visible), which the view state
     * records under loadingCommand.
     */
    public final void setProgress(boolean visible, boolean useSkeleton, boolean useLoading) {
        BaseView baseView = this.view;
        if (baseView instanceof LoadingView) {
            if (useLoading) {
                ((LoadingView) baseView).setLoadingVisible(visible);
                return;
            } else if (useSkeleton) {
                ((LoadingView) baseView).setSkeletonVisible(visible);
                return;
            }
        }
        ((ErrorView) this.view).showLoading(visible);
    }

    // Releases the held subscriptions but leaves the holder usable for new ones.
    public final void dispose() {
        SubscriptionHolder subscriptionHolder = this.disposable;
        if (subscriptionHolder == null || subscriptionHolder.disposed) {
            return;
        }
        HashSet subscriptions;
        // The second check under the lock lets only one of two racing dispose calls take the set,
        // because the winner sets the field to null.
        synchronized (subscriptionHolder) {
            if (subscriptionHolder.disposed || subscriptionHolder.subscriptions == null) {
                return;
            }
            subscriptions = subscriptionHolder.subscriptions;
            subscriptionHolder.subscriptions = null;
        }
        // disposeAll runs after the lock is released, so releasing subscriptions never holds up
        // other threads that synchronize on this holder.
        SubscriptionHolder.disposeAll(subscriptions);
    }
}
