/*
 * Runs the forgotten-username request and turns its outcome into view-state calls. forgotUser
 * checks the caller's validity flag, reformats the date of birth, asks the repository for the
 * request observable and subscribes to it. A zero return code leads to onSuccess, and a non-zero
 * code leads to an indexed request error. handleErr gives HTTP 404 and 429 replies their own
 * messages and sends all other failures to the inherited handleResponseError. The repository,
 * analytics and gson fields are filled from the auth graph inside the constructor.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.RecoverUsernameError;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class ForgotUserPresenter extends BaseMvpPresenter<ForgotUserView> {
    @Inject
    public AMAuthRepository repository;
    @Inject
    FirebaseCustomAnalytics analytics;
    @Inject
    Gson gson;

    /**
     * Injection happens here rather than in the caller, so a presenter is fully wired as soon as
     * it is constructed.
     */
    public ForgotUserPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }


    /**
     * isValid is decided by the caller; when false the phone-format message is shown with 0 as the
     * first resource argument and no request is made.
     */
    public void forgotUser(String msisdn, String dob, boolean isValid) {
        if (!isValid) {
            getViewState().showError(0, R.string.phone_format_err);
            return;
        }
        // The date of birth is converted from the DATE_OF_BIRTH pattern to DATE_OF_BIRTH_POST
        // before sending; the lambda given to a shows the loading indicator and the one given to b
        // hides it.
        Observable<BasicResponse> requestUsername = repository
                .requestUsername(msisdn, DateUtils.changeDateFormat(dob,
                        DateUtils.DATE_OF_BIRTH, DateUtils.DATE_OF_BIRTH_POST))
                .a(
                        () -> {
                            getViewState().showLoadingIndicator(true);
                        })
                .b(() -> {
                    getViewState().showLoadingIndicator(false);
                });

        Subscription subscribe = Observable.subscribe(new Subscriber<BasicResponse>() {
                    // Completion needs no action, because the view is updated only from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleErr(e);
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        // A null response is ignored and shows no message. Return code 0 counts as
                        // success and logs the Forgot_Username event. Any other code goes through
                        // APIError.getIndexOfErrorMessage, and the resulting index is shown.
                        if (basicResponse != null) {
                            if (basicResponse.getReturnCode() == 0){
                                analytics.setCustomEvent("Forgot_Username");
                                getViewState().onSuccess();
                            }else {
                                getViewState().showRequestError(APIError
                                        .getIndexOfErrorMessage(basicResponse
                                                .getReturnCode()));
                            }
                        }

                    }
                },
                requestUsername);

        // The subscription is passed to the compositeSubscription inherited from BaseMvpPresenter
        // instead of being kept in a local field.
        compositeSubscription.a(subscribe);

    }

    /**
     * Only an HttpException with an error body gets status-specific handling. Every other
     * throwable, including an HttpException without a response or body, goes straight to
     * handleResponseError unchanged.
     */
    private void handleErr(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            if (e.response() != null && e.response().errorBody() != null) {
                ResponseBody responseBody = e.response().errorBody();
                try {
                    // The body is read once into a string and reused for both the wrapper and the
                    // JSON parse, since an OkHttp ResponseBody can be consumed only once.
                    String bodyString = responseBody.string();
                    StringBodyException serverException = new StringBodyException(e, bodyString);
                    // Parsing runs before the status check, so a malformed body sends even a 404
                    // to the catch block. A body that Gson parses to null makes msg.getMinutes()
                    // throw on a 429, which takes the same catch path.
                    RecoverUsernameError msg = gson
                            .fromJson(bodyString, RecoverUsernameError.class);
                    if (e.response().code() == 404) {
                        getViewState().showError(R.string.information_not_correct,
                                R.string.information_not_correct_desc);
                    } else if (e.response().code() == 429) {
                        // The wait time comes from the parsed body: a 429 whose body yields 15
                        // minutes becomes showManyAttendsError(too_many_recovers,
                        // too_many_recovers_desc, 15).
                        getViewState().showManyAttendsError(R.string.too_many_recovers,
                                R.string.too_many_recovers_desc, msg.getMinutes());
                    } else {
                        // Other status codes pass the wrapper that carries the body text, not the
                        // bare HttpException.
                        handleResponseError(serverException);
                    }
                } catch (Exception e1) {
                    // Any failure while reading, parsing or branching falls back to the original
                    // HttpException, without the body text.
                    handleResponseError(e);

                }
            } else {
                handleResponseError(e);
            }
        } else {
            handleResponseError(throwable);
        }

    }
}
