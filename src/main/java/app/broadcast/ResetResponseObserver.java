/*
 * Receives the result of the token reset request (mode 0) or the step-one request (mode 1) for
 * ResetPasswordPresenter. onNext hands the response to handleResponse, onError to the presenter's
 * static handleResetError, and onCompleted hides the loading indicator; the error and completion
 * paths are the same for both modes.
 */
package app.broadcast;

import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;

import app.features.RegionFlags;

import rx.Subscriber;

public final class ResetResponseObserver extends Subscriber {

    public final int mode;

    public final ResetPasswordPresenter presenter;


    public final void handleResponse(ResetPasswordResponse response) {

        switch (mode) {

            case 0:

                // For the token request, any non-null response logs the step and clears errors; no
                // return code is checked.
                if (response != null) {

                    presenter.analytics.logEvent("Reset_Password_Step_1");

                    ((AuthView) presenter.view).clearErrors();
                }

                break;

            default:

                if (response != null) {

                    presenter.analytics.logEvent("Reset_Password_Step_1");

                    // Code 42, res code 320 or the IOM region calls the view's resetPassword with
                    // the params. Otherwise the return code is shown, falling back to the res code
                    // when the return code is 0, so return code 0 with res code 17 shows code 17.
                    if (response.getReturnCode() == 42 || response.getResCode() == 320 || RegionFlags.isIom()) {

                        ((AuthView) presenter.view).resetPassword(presenter.params);

                    } else {

                        int code = 0;

                        if (response.getReturnCode() != 0) {

                            code = response.getReturnCode();

                        } else {

                            code = response.getResCode();
                        }

                        presenter.showErrorMessage(code);
                    }
                }

                break;
        }
    }


    @Override
    public final void onCompleted() {

        switch (mode) {

            case 0:

                ((AuthView) presenter.view).showLoading(false);
                break;

            default:

                ((AuthView) presenter.view).showLoading(false);
                break;
        }
    }


    @Override
    public final void onError(Throwable error) {

        switch (mode) {

            case 0:

                // handleResetError casts to HttpException, so a non-HTTP error throws there and is
                // caught here to reach generic handling.
                try {

                    ResetPasswordPresenter.handleResetError(presenter, error);
                } catch (Exception e) {

                    presenter.handleError(error);
                }

                break;

            default:

                try {

                    ResetPasswordPresenter.handleResetError(presenter, error);
                } catch (Exception e) {

                    presenter.handleError(error);
                }

                break;
        }
    }


    @Override
    public final void onNext(Object data) {

        switch (mode) {

            case 0:

                handleResponse((ResetPasswordResponse) data);

                break;

            default:

                handleResponse((ResetPasswordResponse) data);

                break;
        }
    }


    public ResetResponseObserver(ResetPasswordPresenter presenter, int mode) {
        super();

        this.mode = mode;
        this.presenter = presenter;
    }
}
