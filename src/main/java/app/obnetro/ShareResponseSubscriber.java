/*
 * Serves three requests through one Rx subscriber chosen by kind, reporting through the presenter
 * and its JalveDorView. Kind 0 ignores the emitted body and sends errors to presenter.handleError.
 * Kind 1 shows a non-null bet-spinner share and also sends errors to handleError. Any other kind
 * shows a generated share link. onCompleted does nothing, so all handling happens per item or on
 * error.
 */
package app.obnetro;

import jalvedor.JalveDorPresenter;

import app.ui.ValueUtils;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;

import app.util3.Logger2;

import okhttp3.ResponseBody;

public final class ShareResponseSubscriber extends rx.Subscriber {
    public final int kind;
    public final JalveDorPresenter presenter;

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                this.presenter.handleError(error);
                return;
            case 1:
                // For kind 1, an exception thrown by handleError is logged instead of propagating.
                // Kind 0 lets it through.
                try {
                    this.presenter.handleError(error);
                    return;
                } catch (Exception e) {
                    Logger2.log(e.toString());
                    return;
                }
            // Share-link errors skip handleError and only reset the sharing state.
            default:
                ((JalveDorView) this.presenter.view).setSharing(true, false);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseBody responseBody = (ResponseBody) obj;
                return;
            case 1:
                BetSpinnerShareResponse spinnerResponse = (BetSpinnerShareResponse) obj;
                if (spinnerResponse != null) {
                    ((JalveDorView) this.presenter.view).showSpinnerShare(spinnerResponse);
                    return;
                }
                return;
            default:
                JalveDorShareGenerateResponse shareResponse = (JalveDorShareGenerateResponse) obj;
                if (shareResponse != null) {
                    // A response without a shareable ID resets sharing instead of showing a link.
                    // A null response changes nothing.
                    if (ValueUtils.isNotBlank(shareResponse.getShareableID())) {
                        ((JalveDorView) this.presenter.view).showShareLink(shareResponse);
                    } else {
                        ((JalveDorView) this.presenter.view).setSharing(true, false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onCompleted() {
    }

    public ShareResponseSubscriber(JalveDorPresenter jalveDorPresenter, int i) {
        this.kind = i;
        this.presenter = jalveDorPresenter;
    }
}
