/*
 * Connects JackpotFragment2 to four presenters, with one binder instance per presenter type. Type
 * 0 puts a JackpotPresenter in refresher, 1 a SelectedOddsPresenter in tracker, 2 a
 * QuickPickPresenter in controller, and 3 a BalancePresenter in ticker. The constructor gives
 * PresenterField a field name and a presenter class for the type, providePresenter builds a new
 * presenter through createPresenter, and bind stores it on the fragment through setPresenter.
 * JackpotJalveDorCallback relies on tracker and controller having been set this way.
 */
package jackpot;

import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;
import app.jackpot.JackpotPresenter;
import app.jackpot.QuickPickPresenter;
import app.presenter.BalancePresenter;

import mvp.PresenterField;

public final class JackpotPresenterBinder extends PresenterField {

    public final int presenterType;

    public JackpotPresenterBinder(int type) {
        // Type 1 maps to marketOddsPresenter, 2 to presenter, 3 to userBalancePresenter, and any
        // other value to jackpotsPresenter.
        super(type == 1 ? "marketOddsPresenter" : (type == 2 ? "presenter" : (type == 3 ? "userBalancePresenter" : "jackpotsPresenter")),
                type == 1 ? SelectedOddsPresenter.class : (type == 2 ? QuickPickPresenter.class : (type == 3 ? BalancePresenter.class : JackpotPresenter.class)));
        this.presenterType = type;
    }

    @Override
    public final void bind(Object target, ViewPresenter presenter) {
        // Every case does the same thing; the target must be a JackpotFragment2, or the cast
        // throws.
        switch (this.presenterType) {
            case 0:
                this.setPresenter((JackpotFragment2) target, presenter);
                break;
            case 1:
                this.setPresenter((JackpotFragment2) target, presenter);
                break;
            case 2:
                this.setPresenter((JackpotFragment2) target, presenter);
                break;
            default:
                this.setPresenter((JackpotFragment2) target, presenter);
        }
    }

    @Override
    public final ViewPresenter providePresenter(Object target) {
        // Each call returns a new presenter; the target only has to be a JackpotFragment2.
        switch (this.presenterType) {
            case 0:
                JackpotFragment2 fragment0 = (JackpotFragment2) target;
                return this.createPresenter();
            case 1:
                JackpotFragment2 fragment1 = (JackpotFragment2) target;
                return this.createPresenter();
            case 2:
                JackpotFragment2 fragment2 = (JackpotFragment2) target;
                return this.createPresenter();
            default:
                JackpotFragment2 fragment3 = (JackpotFragment2) target;
                return this.createPresenter();
        }
    }

    public final void setPresenter(JackpotFragment2 fragment, ViewPresenter presenter) {
        switch (this.presenterType) {
            case 0:
                fragment.refresher = (JackpotPresenter) presenter;
                break;
            case 1:
                fragment.tracker = (SelectedOddsPresenter) presenter;
                break;
            case 2:
                fragment.controller = (QuickPickPresenter) presenter;
                break;
            default:
                // Every type other than 0, 1 and 2 lands here.
                fragment.ticker = (BalancePresenter) presenter;
        }
    }

    public final ViewPresenter createPresenter() {
        switch (this.presenterType) {
            case 0:
                return new JackpotPresenter();
            case 1:
                return new SelectedOddsPresenter();
            case 2:
                return new QuickPickPresenter();
            default:
                return new BalancePresenter();
        }
    }
}
