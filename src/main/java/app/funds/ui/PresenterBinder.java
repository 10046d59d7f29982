/*
 * Binds one of FundsMethodsFragment's presenter fields, chosen by index. Index 0 is
 * cancelWithdrawPresenter, 1 is presenter (app.view.commands.BalancePresenter) and 2 is
 * userBalancePresenter. The constructor passes the field name and class to PresenterField.
 * providePresenter builds a new instance through createPresenter, and bindPresenter stores it
 * through assignPresenter. The index mapping has to match across the constructor, assignPresenter
 * and createPresenter.
 */
package app.funds.ui;


import mvp.PresenterField;

import app.presenter.BalancePresenter;

import app.errors.ViewPresenter;

import presentation.CancelWithdrawPresenter;

public final class PresenterBinder extends PresenterField {
    public final int index;

    public PresenterBinder(final int index) {
        super(index == 1 ? "presenter" : (index == 2 ? "userBalancePresenter" : "cancelWithdrawPresenter"),
                index == 1 ? app.view.commands.BalancePresenter.class : (index == 2 ? BalancePresenter.class : CancelWithdrawPresenter.class));
        this.index = index;
    }

    @Override
    public final void bindPresenter(final Object o, final ViewPresenter viewPresenter) {
        // Every branch does the same thing; the choice of field is made inside assignPresenter.
        // The cast throws ClassCastException if the target is not a FundsMethodsFragment.
        switch (this.index) {
            default: {
                assignPresenter((FundsMethodsFragment)o, viewPresenter);
                return;
            }
            case 1: {
                assignPresenter((FundsMethodsFragment)o, viewPresenter);
                return;
            }
            case 0: {
                assignPresenter((FundsMethodsFragment)o, viewPresenter);
            }
        }
    }

    @Override
    public final ViewPresenter providePresenter(final Object o) {
        // The target is only cast and then ignored; each call returns a new presenter from
        // createPresenter.
        switch (this.index) {
            default: {
                final FundsMethodsFragment fundsMethodsFragment = (FundsMethodsFragment)o;
                return this.createPresenter();
            }
            case 1: {
                final FundsMethodsFragment fundsMethodsFragment2 = (FundsMethodsFragment)o;
                return this.createPresenter();
            }
            case 0: {
                final FundsMethodsFragment fundsMethodsFragment3 = (FundsMethodsFragment)o;
                return this.createPresenter();
            }
        }
    }

    /**
     * Index 0 sets cancelWithdrawPresenter, 1 sets presenter, and any other index sets
     * userBalancePresenter.
     */
    public final void assignPresenter(final FundsMethodsFragment fundsMethodsFragment, final ViewPresenter viewPresenter) {
        switch (index) {
            case 0: {
                fundsMethodsFragment.cancelWithdrawPresenter = (CancelWithdrawPresenter)viewPresenter;
                break;
            }
            case 1: {
                fundsMethodsFragment.presenter = (app.view.commands.BalancePresenter) viewPresenter;
                break;
            }
            default: {
                fundsMethodsFragment.userBalancePresenter = (BalancePresenter) viewPresenter;
                break;
            }
        }
    }

    /**
     * Each call creates a new instance of the class that matches the field assignPresenter fills
     * for the same index.
     */
    public final ViewPresenter createPresenter() {
        switch (index) {
            case 0: {
                return new CancelWithdrawPresenter();
            }
            case 1: {
                return new app.view.commands.BalancePresenter();
            }
            default: {
                return new BalancePresenter();
            }
        }
    }
}
