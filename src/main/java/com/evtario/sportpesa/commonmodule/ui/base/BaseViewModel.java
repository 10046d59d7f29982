/*
 * Shared view-model state for screens: live-data channels for loading, visibility and error
 * outcomes, plus the routing that turns a failed request into a value on the matching channel. A
 * failure goes to handleError, which logs every stack frame, posts the view model's class name to
 * generalError, then passes the throwable to RetrofitErrorHandler and lets the catch clauses pick
 * a channel from the exception type it throws. The four LifecycleAwareLiveData fields need the
 * owner given to the constructor, while the rest are built at field initialisation. The show*State
 * methods pick one visibility channel from the same three flags, and disposeAll releases the set
 * held by disposables.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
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

import java.util.HashSet;

import jf.InputErrorIds;

import lf.LiveEvent;

import wn.b_2;

import xm.ImageLoader;

import zf.DownloadTracker;

public class BaseViewModel extends ViewModel {
    /**
     * Container that disposeAll empties; disposeAll reads its h and b fields directly.
     */
    public b_2 disposables = new b_2();
    public MutableLiveData loadingVisibility = new MutableLiveData<>();
    public MutableLiveData progressVisibility = new MutableLiveData<>();
    public MutableLiveData refreshVisibility = new MutableLiveData<>();
    public MutableLiveData contentVisibility = new MutableLiveData<>();
    public MutableLiveData showContent = new MutableLiveData<>();
    public MutableLiveData errorCode = new MutableLiveData<>();
    /**
     * These four are built in the constructor rather than inline because LifecycleAwareLiveData
     * takes the owner and calls into its lifecycle as soon as it is constructed.
     */
    public LifecycleAwareLiveData systemShutdown;
    public LifecycleAwareLiveData passwordError;
    public LifecycleAwareLiveData generalError;
    public LiveEvent errorMessage = new LiveEvent();
    public LiveEvent errorEvent = new LiveEvent();
    public MutableLiveData tokenExpired = new MutableLiveData<>();
    public MutableLiveData userBlocked = new MutableLiveData<>();
    public MutableLiveData termsRequired = new MutableLiveData<>();
    public LifecycleAwareLiveData userDormant;

    public BaseViewModel(LifecycleOwner lifecycleOwner) {
        systemShutdown = new LifecycleAwareLiveData<>(lifecycleOwner);
        passwordError = new LifecycleAwareLiveData<>(lifecycleOwner);
        generalError = new LifecycleAwareLiveData<>(lifecycleOwner);
        userDormant = new LifecycleAwareLiveData<>(lifecycleOwner);
    }

    /**
     * Logs the error and passes the exception raised by the RetrofitErrorHandler
     * to the matching live data.
     */
    public final void handleError(Throwable throwable) {
        // Posted before any routing, so generalError observers hear of every failure, with the
        // concrete subclass's simple name as the source; a subclass named LoginViewModel posts
        // "LoginViewModel".
        generalError.q(getClass().getSimpleName());

        // log throwable
        StackTraceElement[] traceElements = throwable.getStackTrace();
        int traceSize = traceElements.length;
        // Counts from 1 but reads index i - 1, so frames 0 to length - 1 are each logged once; an
        // empty trace logs nothing.
        for (int i = 1; i <= traceSize; i++) {
            final int error = i - 1;
            final String errorLog = "Err:" + throwable.toString() + ", " + throwable.getMessage() + " |Class Name:" + traceElements[error].getClassName()
                    + " |Method Name:" + traceElements[error].getMethodName() + " |Line Number:" +
                    traceElements[error].getLineNumber();
            ImageLoader.log(errorLog);
        }

        try {
            // Any exception it throws that matches a clause below is routed to a channel; other
            // types propagate out of handleError, and a normal return posts nothing beyond the log
            // and generalError.
            RetrofitErrorHandler.handleException(throwable);

        } catch (APIException retrofitException) {
            // A positive index is an index into the UI's error_codes array and goes to errorCode;
            // zero or less sends the whole exception to errorEvent. Index 3 posts 3, index 0 posts
            // the exception.
            if (retrofitException.getMessageIndex() > 0) {
                errorCode.q(retrofitException.getMessageIndex());
            } else {
                errorEvent.q(retrofitException);
            }
        } catch (UserTokenExpiredException authException) {
            // Both token cases post a fresh UserTokenExpiredException with the description; the
            // flag is false for an expired token and true when it came from InvalidZaIdException,
            // so observers can tell them apart.
            UserTokenExpiredException exception = new UserTokenExpiredException(false,
                    authException.getDescription(), "");
            tokenExpired.q(exception);
        } catch (InvalidZaIdException zIdException) {
            UserTokenExpiredException exception = new UserTokenExpiredException(true,
                    zIdException.getDescription(), "");
            tokenExpired.q(exception);
        } catch (UnknownException e) {
            errorMessage.q(InputErrorIds.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException e) {
            errorMessage.q(InputErrorIds.err_generic_network);
        } catch (UserBlockedException e) {
            userBlocked.q(true);
        } catch (UserDormantException pe) {
            // The flag itself is posted, so observers receive false as well as true.
            userDormant.q(pe.isDormantMoreThan150Days());
        }
        catch (ElroRoException | AcceptTermsAndConditionsException e) {
            termsRequired.q(true);
        } catch (SystemShutdownException e) {
            systemShutdown.q(true);
        } catch (PasswordException pe) {
            // A new PasswordException is built from the caught one's title and message before
            // posting.
            passwordError.q(new PasswordException(pe.getErrorTitle(),pe.getErrorMessage()));
        }
    }

    public final void decrementCounter() {
        // The counter is decremented only when it is non-zero, so 0 stays 0 and 1 becomes 0; a
        // result below zero after decrementing throws IllegalArgumentException.
        if (DownloadTracker.state.count.get() != 0
                && DownloadTracker.state.count.decrementAndGet() < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    public final void disposeAll() {
        b_2 subscriptions = disposables;
        // h is checked without the lock and again inside it; b is swapped to null under the lock
        // so only one caller takes the set, and b_2.c then gets that set outside the lock.
        if (subscriptions != null && !subscriptions.h) {
            HashSet removed;
            synchronized (subscriptions) {
                if (subscriptions.h || subscriptions.b == null) {
                    return;
                }
                removed = subscriptions.b;
                subscriptions.b = null;
            }
            b_2.c(removed);
        }
    }

    /**
     * One channel is written per call and isProgressState outranks isFirstPage; (true, true,
     * false) writes refreshVisibility and (true, false, false) writes contentVisibility.
     */
    public final void showProgressState(boolean isLoading, boolean isFirstPage, boolean isProgressState) {
        if (isProgressState) {
            progressVisibility.r(isLoading);
        } else if (isFirstPage) {
            refreshVisibility.r(isLoading);
        } else {
            contentVisibility.r(isLoading);
        }
    }
    /**
     * Same choice as showProgressState, but the last branch writes loadingVisibility, which the
     * base activity and fragment observe to toggle their progress wheel.
     */
    public final void showLoadingState(boolean isLoading, boolean isFirstPage, boolean isProgressState) {
        if(isProgressState){
            progressVisibility.r(isLoading);
        }else  if (isFirstPage) {
            refreshVisibility.r(isLoading);
        } else {
            loadingVisibility.r(isLoading);
        }
    }
}
