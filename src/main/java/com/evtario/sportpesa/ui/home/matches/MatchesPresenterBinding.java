/*
 * Describes one presenter slot of HomeMatchesFragment for the PresenterField mechanism. The mode
 * picks the field name and presenter class given to the superclass, the presenter to create and
 * the fragment field to fill. providePresenter delegates to createPresenter, and bind delegates to
 * assignPresenter, so the cast in assignPresenter depends on the class built for the same mode.
 */
package com.evtario.sportpesa.ui.home.matches;

import app.presenter.BalancePresenter;
import mvp.PresenterField;
import app.broadcast2.SelectedOddsPresenter;
import app.matches.MatchListPresenter;
import app.errors.ViewPresenter;

/**
 * Binds a presenter of {@link HomeMatchesFragment}: mode 0 market odds, 1 match list, any other user balance.
 */
public final class MatchesPresenterBinding extends PresenterField {
   public final int mode;

    public MatchesPresenterBinding(int mode) {
        // Field name and class follow the mode: 0 gives "marketOddsPresenter" with
        // SelectedOddsPresenter, 1 gives "presenter" with MatchListPresenter, and 2 gives
        // "userBalancePresenter" with BalancePresenter.
        super((mode == 1 ? "presenter" : mode == 2 ? "userBalancePresenter" : "marketOddsPresenter"), (mode == 1 ? MatchListPresenter.class : mode == 2 ? BalancePresenter.class : SelectedOddsPresenter.class));
        this.mode = mode;
    }

    @Override
    public final void bind(Object target, ViewPresenter presenter) {
        switch(mode) {
            case 0:
                // The target is cast to HomeMatchesFragment, so this binding works only for that
                // fragment type.
                assignPresenter((HomeMatchesFragment)target, presenter);
                return;
            case 1:
                assignPresenter((HomeMatchesFragment)target, presenter);
                return;
            default:
                assignPresenter((HomeMatchesFragment)target, presenter);
                return;
        }
    }

    @Override
    public final ViewPresenter providePresenter(Object target) {
        switch(mode) {
            case 0:
                return createPresenter();
            case 1:
                return createPresenter();
            default:
                return createPresenter();
        }
    }

    public final ViewPresenter createPresenter() {
        switch(mode) {
            case 0:
                return new SelectedOddsPresenter();
            case 1:
                return new MatchListPresenter();
            default:
                return new BalancePresenter();
        }
    }

    /**
     * Each branch casts to the class created for its mode, and a mismatched presenter throws
     * ClassCastException. Mode 0 fills marketsManager, mode 1 fills presenter, and other modes
     * fill sortHelper.
     */
    public final void assignPresenter(HomeMatchesFragment fragment,
                                 ViewPresenter presenter) {
        switch(mode) {
            case 0:
                fragment.marketsManager = (SelectedOddsPresenter)presenter;
                break;
            case 1:
                fragment.presenter = (MatchListPresenter) presenter;
                break;
            default:
                fragment.sortHelper = (BalancePresenter) presenter;
                break;
        }
    }
}
