/*
 * Wires one of MoreMarketsFragment's two presenter fields, chosen by kind. Kind 0 fills
 * marketOddsPresenter with a new SelectedOddsPresenter, and any other kind fills presenter with a
 * new JalveDorPresenter. providePresenter creates the object, and bind casts the target and stores
 * the object on it.
 */
package app.markets2;

import app.alleto.JalveDorPresenter;

import app.broadcast2.SelectedOddsPresenter;

public final class PresenterFactory extends mvp.PresenterField<Object> {
    public final int kind;

    public PresenterFactory(int i) {
        // kind 1 binds the more-markets presenter, any other kind the market odds presenter
        super(i != 1 ? "marketOddsPresenter" : "presenter",
                i != 1 ? SelectedOddsPresenter.class : JalveDorPresenter.class);
        this.kind = i;
    }

    /**
     * Kind 1 yields a JalveDorPresenter and kind 0 a SelectedOddsPresenter, each matching the name
     * and class that the constructor gives to super.
     */
    public final app.errors.ViewPresenter createPresenter() {
        switch (this.kind) {
            case 0:
                return new SelectedOddsPresenter();
            default:
                return new JalveDorPresenter();
        }
    }

    /**
     * The cast requires a presenter from this instance's createPresenter; an object of another
     * class throws ClassCastException.
     */
    public final void setPresenter(MoreMarketsFragment moreMarketsFragment, app.errors.ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                moreMarketsFragment.marketOddsPresenter = (SelectedOddsPresenter) viewPresenter;
                return;
            default:
                moreMarketsFragment.presenter = (JalveDorPresenter) viewPresenter;
                return;
        }
    }

    @Override
    public final app.errors.ViewPresenter providePresenter(Object obj) {
        MoreMarketsFragment moreMarketsFragment;
        switch (this.kind) {
            case 0:
                moreMarketsFragment = (MoreMarketsFragment) obj;
                return createPresenter();
            default:
                moreMarketsFragment = (MoreMarketsFragment) obj;
                return createPresenter();
        }
    }

    @Override
    public final void bind(Object obj, app.errors.ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                setPresenter((MoreMarketsFragment) obj, viewPresenter);
                return;
            default:
                setPresenter((MoreMarketsFragment) obj, viewPresenter);
                return;
        }
    }
}
