/*
 * Base presenter for Moxy screens. It holds one CompositeSubscription for the screen's Rx work and
 * cancels it in onDestroyView. handleResponseError logs a failure, passes it to
 * RetrofitErrorHandler, and turns each typed exception it rethrows into one call on the view
 * state. The loader helpers pick between the plain loading indicator and the extra refresh and
 * next-item indicators only on views that implement BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import moxy.MvpPresenter;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.network.exceptions.AcceptTermsAndConditionsException;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseMvpPresenter<T extends BaseMvpView> extends MvpPresenter<T> {

    /**
     * Shared by subclasses for every subscription. In RxJava 1, once this is unsubscribed,
     * anything added later is unsubscribed at once, and the field is not replaced here.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Callers pass any Throwable from a request. Exception types not listed below propagate to the
     * caller. If handleException returns without throwing, the view receives no call.
     */
    public void handleResponseError(Throwable error) {
        // Log one line per stack frame, then map the error to a view reaction
        for (int i = 1; i <= error.getStackTrace().length; i++) {
            TLog.e("Err:" + error.toString() + ", " + error.getMessage()
                    + " |Class Name:" + error.getStackTrace()[i - 1].getClassName()
                    + " |Method Name:" + error.getStackTrace()[i - 1].getMethodName()
                    + " |Line Number:" + error.getStackTrace()[i - 1].getLineNumber());
        }
        try {
            RetrofitErrorHandler.handleException(error);
        } catch (APIException e) {
            getViewState().showRequestError(e.getMessageIndex());
        } catch (UserTokenExpiredException e) {
            // Both token failures use onTokenExpired. The flag is false here and true for
            // InvalidZaIdException, with the exception's description passed through.
            getViewState().onTokenExpired(false, e.getDescription());
        } catch (InvalidZaIdException e) {
            getViewState().onTokenExpired(true, e.getDescription());
        } catch (UnknownException e) {
            getViewState().showRequestUnknownError(R.string.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException e) {
            getViewState().showRequestUnknownError(R.string.err_generic_network);
        } catch (UserBlockedException e) {
            getViewState().showUserBlockedErr();
        } catch (ElroRoException e) {
            getViewState().showSelfExcludedErr();
        } catch (AcceptTermsAndConditionsException e) {
            getViewState().showSelfExcludedErr();
        } catch (SystemShutdownException e) {
            getViewState().showTemporalyShutdownActivity();
        } catch (PasswordException e) {
            getViewState().showResetPassword(e.getErrorTitle(), e.getErrorMessage());
        }
    }


    /**
     * Cancels all subscriptions held in compositeSubscription when the view goes away.
     */
    public void onDestroyView() {
        unSubscribe();
    }

    private void unSubscribe(){
        // The guards skip a null field and a second unsubscribe.
        if(compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

    /**
     * Only one indicator changes, chosen by priority: refreshing, then loadingItem, then the plain
     * loader. Example: refreshing=true and loadingItem=true toggles only the refreshing indicator.
     * Views without BaseRecyclerMvpView always get showLoadingIndicator.
     */
    public void setViewLoaderState(boolean show, boolean loadingItem, boolean refreshing) {
        if(getViewState() instanceof BaseRecyclerMvpView){
            if(refreshing)
                ((BaseRecyclerMvpView)getViewState()).showRefreshingIndicator(show);
            else if(loadingItem)
                ((BaseRecyclerMvpView)getViewState()).showLoadingItemIndicator(show);
            else
                getViewState().showLoadingIndicator(show);
        } else
            getViewState().showLoadingIndicator(show);
    }

    /**
     * Unlike setViewLoaderState, this sets every indicator at once. Recycler views get all three
     * flags; other views get only showSmallLoader.
     */
    protected void showLoadingIndicators(boolean showSmallLoader, boolean showItemLoader, boolean showRefreshLoader) {
        if(getViewState() instanceof BaseRecyclerMvpView){
                ((BaseRecyclerMvpView)getViewState()).showRefreshingIndicator(showRefreshLoader);
                ((BaseRecyclerMvpView)getViewState()).showLoadingItemIndicator(showItemLoader);
            }

                getViewState().showLoadingIndicator(showSmallLoader);
    }
    /**
     * Turns off all indicators the view supports, mirroring showLoadingIndicators with every flag
     * false.
     */
    protected void hideLoadingIndicators() {
        if(getViewState() instanceof BaseRecyclerMvpView){
                ((BaseRecyclerMvpView)getViewState()).showRefreshingIndicator(false);
                ((BaseRecyclerMvpView)getViewState()).showLoadingItemIndicator(false);
        }

                getViewState().showLoadingIndicator(false);
    }

}
