/*
 * Wires one presenter field of GarroBexFragment through the mvp.PresenterField base. The
 * constructor passes a field name and a presenter class, createPresenter builds a new instance,
 * and setPresenter stores it in the fragment. The int type chosen at construction drives all three
 * steps. The switches in createPresenter and setPresenter test for 0 and 1, and every other value
 * takes the BalancePresenter branch.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import app.presenter.BalancePresenter;

import app.matches.MatchListPresenter;

import app.broadcast2.SelectedOddsPresenter;

/**
 * Binds one of three presenters to GarroBexFragment by type: 1 is presenter (MatchListPresenter),
 * 2 is userBalancePresenter (BalancePresenter), any other is marketOddsPresenter
 * (SelectedOddsPresenter).
 */
public final class PresenterBinder extends mvp.PresenterField<Object> {
    /**
     * Picks the branch in every method; the constructor compares it with 1 and 2, while the
     * switches below compare it with 0 and 1.
     */
    public final int type;

    public PresenterBinder(int n) {
        super(n != 1 ? (n != 2 ? "marketOddsPresenter" : "userBalancePresenter") : "presenter",
                (Class) (n != 1 ? (n != 2 ? SelectedOddsPresenter.class : BalancePresenter.class) : MatchListPresenter.class));
        this.type = n;
    }

    /**
     * Every case does the same work: it casts the target to GarroBexFragment, which throws
     * ClassCastException for anything else, then stores the presenter through setPresenter.
     */
    public final void bind(Object object, app.errors.ViewPresenter viewPresenter) {
        GarroBexFragment garroBexFragment;
        switch (this.type) {
            default:
                garroBexFragment = (GarroBexFragment)object;
                this.setPresenter(garroBexFragment, viewPresenter);
                return;

            case 1:
                garroBexFragment = (GarroBexFragment)object;
                this.setPresenter(garroBexFragment, viewPresenter);
                return;

            case 0:
                garroBexFragment = (GarroBexFragment)object;
                this.setPresenter(garroBexFragment, viewPresenter);
                return;

        }
    }

    /**
     * The argument is only cast and never used; each call returns a new presenter from
     * createPresenter.
     */
    public final app.errors.ViewPresenter providePresenter(Object object) {
        GarroBexFragment garroBexFragment;
        switch (this.type) {
            default:
                garroBexFragment = (GarroBexFragment)object;
                return this.createPresenter();

            case 1:
                garroBexFragment = (GarroBexFragment)object;
                return this.createPresenter();

            case 0:
                garroBexFragment = (GarroBexFragment)object;
                return this.createPresenter();

        }
    }

    /**
     * Type 0 fills broadcastPresenter and 1 fills presenter; any other value, 2 included, fills
     * balancePresenter. The cast throws ClassCastException if the presenter is of a different
     * class.
     */
    public final void setPresenter(GarroBexFragment garroBexFragment, app.errors.ViewPresenter viewPresenter) {
        switch (this.type) {
            default:
                garroBexFragment.balancePresenter = (BalancePresenter)viewPresenter;
                return;

            case 1:
                garroBexFragment.presenter = (MatchListPresenter)viewPresenter;
                return;

            case 0:
                garroBexFragment.broadcastPresenter = (SelectedOddsPresenter)viewPresenter;
                return;

        }
    }

    /**
     * Uses the same mapping as setPresenter, so for a given type the instance built here always
     * passes the cast there.
     */
    public final app.errors.ViewPresenter createPresenter() {
        switch (this.type) {
            default:
                return new BalancePresenter();

            case 1:
                return new MatchListPresenter();

            case 0:
                return new SelectedOddsPresenter();

        }
    }
}
