/*
 * Pairs a JengabetsFragment field with a presenter type for PresenterField. The constructor passes
 * the field name and class chosen by variant, newPresenter makes the instance, and injectPresenter
 * stores it through assignPresenter.
 */
package ok;

import app.presenter.BalancePresenter;

import mvp.PresenterField;

import app.fentalor.FentalorPresenter;

import app.errors.ViewPresenter;

/**
 * Injects either the Fentalor presenter (field "presenter") or the balance presenter (field
 * "userBalancePresenter") into a JengabetsFragment.
 */
public final class PresenterBinder extends PresenterField {

    // Variant 1 binds the balance presenter, any other the Fentalor presenter
    public final int variant;

    public PresenterBinder(int variant) {
        super(variant != 1 ? "presenter" : "userBalancePresenter",
                variant != 1 ? FentalorPresenter.class : BalancePresenter.class);
        this.variant = variant;
    }

    @Override
    public final void injectPresenter(Object o, ViewPresenter presenter) {
        switch (variant) {
            case 0:
                assignPresenter((JengabetsFragment) o, presenter);
                return;
            default:
                assignPresenter((JengabetsFragment) o, presenter);
                return;
        }
    }

    @Override
    public final ViewPresenter getPresenter(Object o) {
        switch (variant) {
            case 0: {
                JengabetsFragment fragment = (JengabetsFragment) o;
                return newPresenter();
            }
            default: {
                JengabetsFragment fragment = (JengabetsFragment) o;
                return newPresenter();
            }
        }
    }

    /**
     * Here only variant 0 selects the presenter field; every other value stores into
     * userBalancePresenter.
     */
    public final void assignPresenter(JengabetsFragment fragment, ViewPresenter presenter) {
        switch (variant) {
            case 0:
                fragment.presenter = (FentalorPresenter) presenter;
                return;
            default:
                fragment.userBalancePresenter = (BalancePresenter) presenter;
                return;
        }
    }

    public final ViewPresenter newPresenter() {
        switch (variant) {
            case 0:
                return new FentalorPresenter();
            default:
                return new BalancePresenter();
        }
    }

}
