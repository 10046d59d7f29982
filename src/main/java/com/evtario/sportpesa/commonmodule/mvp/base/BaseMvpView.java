/*
 * Contract the base presenter drives: the loading indicator plus one method per error reaction
 * chosen in handleResponseError.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import moxy.MvpView;

public interface BaseMvpView extends MvpView {

    /**
     * Command tag constant; any strategy grouping by tag matches on this exact string.
     */
    String TAG_LOADING_COMMAND = "loadingCommand";

    void showLoadingIndicator(boolean show);

    void showRequestError(int messageIndex);


    void showRequestResponseMessage(int messageIndex);



    void showRequestUnknownError(int messageIndex);

    void showRequestUnknownError(String title);

    void showNotFoundView(boolean isShow);

    void showUserBlockedErr();

    void showSelfExcludedErr();

    void showTemporalyShutdownActivity();

    /**
     * BaseMvpPresenter passes true for InvalidZaIdException and false for
     * UserTokenExpiredException.
     */
    void onTokenExpired(boolean b, String message);

    void showResetPassword(String title, int error);

}
