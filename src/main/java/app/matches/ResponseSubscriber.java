/*
 * Handles presenter responses in two ways. Variant 0 ignores emitted values and only reports
 * errors. Any other variant treats each value as a JackpotSummary, stores it in preferences and,
 * in the Tz region, shows or hides the view by its promo flag; its errors also hide the view.
 */
package app.matches;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import app.features.RegionFlags;

import rx.Subscriber;

public final class ResponseSubscriber extends Subscriber {
    public final MatchListPresenter presenter;
    public final int variant;

    public ResponseSubscriber(MatchListPresenter matchListPresenter, int i) {
        this.variant = i;
        this.presenter = matchListPresenter;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                this.presenter.handleError(th);
                return;
            default:
                this.presenter.handleError(th);
                // The view is hidden after the error is handled, so a failed summary load leaves
                // it invisible.
                this.presenter.view.setVisible(false);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 0:
                return;
            default:
                JackpotSummary jackpotSummary = (JackpotSummary) obj;
                // A null summary is skipped: nothing is stored and visibility stays as it was.
                if (jackpotSummary != null) {
                    ((AppPreferencesImpl) this.presenter.preferences).setJpSummary(jackpotSummary);
                    // Outside the Tz region the summary is still stored but visibility is not
                    // changed.
                    if (RegionFlags.isTz()) {
                        this.presenter.view.setVisible(jackpotSummary.isPromoEnabled());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
