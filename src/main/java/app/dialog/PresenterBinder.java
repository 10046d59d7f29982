/*
 * Supplies and assigns one of CasinoFragment's two presenters, selected by kind. Kind 0 creates a
 * BalancePresenter for chipsBalancePresenter; any other kind creates a CasinoGamesPresenter for
 * presenter. bind and providePresenter cast their view or object to CasinoFragment, so another
 * type fails with ClassCastException.
 */
package app.dialog;

import app.casino2.CasinoGamesPresenter;

import app.deposit.events.BalancePresenter;

import app.errors.ViewPresenter;

public final class PresenterBinder extends mvp.PresenterField<Object> {
    public final int kind;

    @Override
    public final void bind(Object view, ViewPresenter presenter) {
        switch (this.kind) {
            case 0:
                assignPresenter((CasinoFragment)view, presenter);
                return;
            default:
                assignPresenter((CasinoFragment)view, presenter);
                return;
        }
    }

    @Override
    public final ViewPresenter providePresenter(Object obj) {
        switch (this.kind) {
            case 0:
                CasinoFragment casinoFragment = (CasinoFragment) obj;
                return newPresenter();
            default:
                CasinoFragment casinoFragment2 = (CasinoFragment) obj;
                return newPresenter();
        }
    }

    public PresenterBinder(int kind2) {
        // Only kinds 0 and 1 make the field name and class given to PresenterField agree with what
        // assignPresenter writes and newPresenter creates.
        super(kind2 != 1 ? "chipsBalancePresenter" : "presenter", kind2 != 1 ? BalancePresenter.class : CasinoGamesPresenter.class);
        this.kind = kind2;
    }

    public final void assignPresenter(CasinoFragment casinoFragment, ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                casinoFragment.chipsBalancePresenter = (BalancePresenter) viewPresenter;
                return;
            default:
                casinoFragment.presenter = (CasinoGamesPresenter) viewPresenter;
                return;
        }
    }

    public final ViewPresenter newPresenter() {
        switch (this.kind) {
            case 0:
                return new BalancePresenter();
            default:
                return new CasinoGamesPresenter();
        }
    }
}
