/*
 * Each instance wires one of FentalorFragment's three presenter fields, chosen by the int kind
 * passed at construction. The constructor gives PresenterField the field name and presenter class.
 * providePresenter builds a fresh presenter through createPresenter, and bind casts the target to
 * FentalorFragment and stores the presenter through setPresenter. Kinds 0, 1 and 2 map to
 * pellaDexPresenter, marketOddsPresenter and presenter.
 */
package app.markets2;

import app.pelladex.PellaDexMarketsPresenter;

import app.belvevel.PellaDexPresenter;

import app.broadcast2.SelectedOddsPresenter;

public final class FentalorPresenterFactory extends mvp.PresenterField<Object> {
    public final int kind;

    public FentalorPresenterFactory(int i) {
        // kind 1 binds the market odds presenter, kind 2 the markets presenter, any other kind the bet builder presenter
        super(i == 1 ? "marketOddsPresenter" : i == 2 ? "presenter" : "pellaDexPresenter",
                i == 1 ? SelectedOddsPresenter.class : i == 2 ? PellaDexMarketsPresenter.class : PellaDexPresenter.class);
        this.kind = i;
    }

    /**
     * Kind 0 builds a PellaDexPresenter, kind 1 a SelectedOddsPresenter and any other kind a
     * PellaDexMarketsPresenter. For kinds 0, 1 and 2 this matches the name and class given to
     * super in the constructor.
     */
    public final app.errors.ViewPresenter createPresenter() {
        switch (this.kind) {
            case 0:
                return new PellaDexPresenter();
            case 1:
                return new SelectedOddsPresenter();
            default:
                return new PellaDexMarketsPresenter();
        }
    }

    /**
     * The presenter is cast to the target field's type, so an object of another class fails with
     * ClassCastException. It should come from createPresenter of the same instance.
     */
    public final void setPresenter(FentalorFragment fentalorFragment, app.errors.ViewPresenter viewPresenter) {
        switch (this.kind) {
            case 0:
                fentalorFragment.pellaDexPresenter = (PellaDexPresenter) viewPresenter;
                return;
            case 1:
                fentalorFragment.marketOddsPresenter = (SelectedOddsPresenter) viewPresenter;
                return;
            default:
                fentalorFragment.presenter = (PellaDexMarketsPresenter) viewPresenter;
                return;
        }
    }

    @Override
    public final app.errors.ViewPresenter providePresenter(Object obj) {
        FentalorFragment fentalorFragment;
        // Every branch does the same thing. The cast only makes a target that is not a
        // FentalorFragment fail here with ClassCastException before a presenter is built.
        switch (this.kind) {
            case 0:
                fentalorFragment = (FentalorFragment) obj;
                return createPresenter();
            case 1:
                fentalorFragment = (FentalorFragment) obj;
                return createPresenter();
            default:
                fentalorFragment = (FentalorFragment) obj;
                return createPresenter();
        }
    }

    @Override
    public final void bind(Object obj, app.errors.ViewPresenter viewPresenter) {
        // As in providePresenter, the branches are identical; the actual choice of field is made
        // by kind inside setPresenter.
        switch (this.kind) {
            case 0:
                setPresenter((FentalorFragment) obj, viewPresenter);
                return;
            case 1:
                setPresenter((FentalorFragment) obj, viewPresenter);
                return;
            default:
                setPresenter((FentalorFragment) obj, viewPresenter);
                return;
        }
    }
}
