/*
 * Binds one presenter field of LiveFragment, chosen by kind. Kind 0 is the SelectedOddsPresenter
 * stored as oddsPresenter, kind 1 the LiveEventsPresenter stored as presenter, and kind 2 the
 * BalancePresenter stored as balancePresenter. providePresenter creates a new instance for the
 * kind, and bindPresenter stores it through assignPresenter; every branch of these two switches
 * makes the same call.
 */
package app.live2;

import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;
import mvp.PresenterField;
import app.presenter.BalancePresenter;

import live.events.LiveEventsPresenter;

// kind 0 binds the odds presenter, 1 the live events presenter, any other the balance presenter
public final class LivePresenterBinder extends PresenterField {
    public final int kind;

    public LivePresenterBinder(int i2) {
        // The field name and class given to PresenterField follow the kind; kind 2, for example,
        // yields userBalancePresenter with BalancePresenter.class.
        super(i2 == 1 ? "presenter" : i2 == 2 ? "userBalancePresenter" : "marketOddsPresenter",
                i2 == 1 ? LiveEventsPresenter.class : i2 == 2 ? BalancePresenter.class : SelectedOddsPresenter.class);
        this.kind = i2;
    }

    @Override
    public final void bindPresenter(Object obj, ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                assignPresenter((LiveFragment) obj, viewPresenter);
                return;
            case 1:
                assignPresenter((LiveFragment) obj, viewPresenter);
                return;
            default:
                assignPresenter((LiveFragment) obj, viewPresenter);
                return;
        }
    }

    @Override
    public final ViewPresenter providePresenter(Object obj) {
        switch (this.kind) {
            case 0:
                return createPresenter();
            case 1:
                return createPresenter();
            default:
                return createPresenter();
        }
    }

    /**
     * Casts the presenter to the kind's type, so a presenter of another type raises
     * ClassCastException.
     */
    public final void assignPresenter(LiveFragment liveFragment, ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                liveFragment.oddsPresenter = (SelectedOddsPresenter) viewPresenter;
                return;
            case 1:
                liveFragment.presenter = (LiveEventsPresenter) viewPresenter;
                return;
            default:
                liveFragment.balancePresenter = (BalancePresenter) viewPresenter;
                return;
        }
    }

    public final ViewPresenter createPresenter() {
        switch (this.kind) {
            case 0:
                return new SelectedOddsPresenter();
            case 1:
                return new LiveEventsPresenter();
            default:
                return new BalancePresenter();
        }
    }
}
