/*
 * Fills one of the fragment's three presenter fields, chosen by kind: 0 creates a
 * PellaDexPresenter for marketPresenter, 1 a SelectedOddsPresenter for oddsPresenter, and 2 a
 * PellaDexMarketsPresenter for presenter. The constructor passes a field name and a class to the
 * superclass, and createPresenter and setPresenter each switch on the same kind.
 */
package app.zalbetec;

import app.pelladex.PellaDexMarketsPresenter;
import app.belvevel.PellaDexPresenter;
import app.broadcast2.SelectedOddsPresenter;

/**
 * kind selects the presenter slot: 1 uses "marketOddsPresenter" (SelectedOddsPresenter), 2 uses
 * "presenter" (PellaDexMarketsPresenter), and anything else uses "pellaDexPresenter"
 * (PellaDexPresenter).
 */
public final class PresenterFactory extends mvp.PresenterField<Object> {

    /**
     * Fixed at construction; every method below switches on it.
     */
    public final int kind;

    public PresenterFactory(int kind)
    {
        super(
                kind == 1 ? "marketOddsPresenter" :
                kind == 2 ? "presenter" : "pellaDexPresenter",
                kind == 1 ? SelectedOddsPresenter.class :
                kind == 2 ? PellaDexMarketsPresenter.class : PellaDexPresenter.class);
        this.kind = kind;
    }

    @Override
    public final void bind(Object obj, app.errors.ViewPresenter viewpresenter)
    {
        // All three branches call setPresenter, which does its own switch on kind. obj must be a
        // FentaLorDetailFragment, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                setPresenter((FentaLorDetailFragment)obj, viewpresenter);
                return;
            case 1:
                setPresenter((FentaLorDetailFragment)obj, viewpresenter);
                return;
            default:
                setPresenter((FentaLorDetailFragment)obj, viewpresenter);
                return;
        }
    }

    @Override
    public final app.errors.ViewPresenter providePresenter(Object obj) {
        // Each branch returns a new presenter from createPresenter, so repeated calls give
        // separate instances.
        switch (kind) {
            case 0: {
                FentaLorDetailFragment fragment = (FentaLorDetailFragment)obj;
                return createPresenter();
            }
            case 1: {
                FentaLorDetailFragment fragment = (FentaLorDetailFragment)obj;
                return createPresenter();
            }
            default: {
                FentaLorDetailFragment fragment = (FentaLorDetailFragment)obj;
                return createPresenter();
            }
        }
    }

    public final void setPresenter(FentaLorDetailFragment fragment, app.errors.ViewPresenter viewpresenter)
    {
        switch (kind) {
            case 0:
                // Each cast matches what createPresenter returns for the same kind; for example,
                // kind 0 builds a PellaDexPresenter and stores it here.
                fragment.marketPresenter = (PellaDexPresenter)viewpresenter;
                return;
            case 1:
                fragment.oddsPresenter = (SelectedOddsPresenter)viewpresenter;
                return;
            default:
                fragment.presenter = (PellaDexMarketsPresenter)viewpresenter;
                return;
        }
    }

    public final app.errors.ViewPresenter createPresenter() {
        switch (kind) {
            case 0:
                return new PellaDexPresenter();
            case 1:
                return new SelectedOddsPresenter();
            default:
                return new PellaDexMarketsPresenter();
        }
    }


}
