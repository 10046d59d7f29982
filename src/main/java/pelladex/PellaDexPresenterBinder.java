/*
 * Each instance binds one of PellaDexFragment's two presenter fields. The kind picks the tag, the
 * presenter class, the field bind writes and the presenter providePresenter creates.
 */
package pelladex;

import app.belvevel.PellaDexPresenter;
import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;

/** Binds the bet builder's presenters: kind 0 the bet builder presenter, any other the odds presenter. */
public final class PellaDexPresenterBinder extends mvp.PresenterField<Object> {

    public final int kind;

    public PellaDexPresenterBinder(int kind) {
        // Kind 0 gets tag "jalveDorController"; any other value, e.g. 1, gets "oddsPresenter".
        super(kind == 0 ? "jalveDorController" : "oddsPresenter",
                kind == 0 ? PellaDexPresenter.class : SelectedOddsPresenter.class);
        this.kind = kind;
    }

    @Override
    public final void bind(Object target, ViewPresenter presenter) {
        // A target that is not a PellaDexFragment throws ClassCastException here.
        PellaDexFragment fragment = (PellaDexFragment) target;
        if (kind == 0) {
            fragment.jalveDorController = (PellaDexPresenter) presenter;
        } else {
            fragment.oddsPresenter = (SelectedOddsPresenter) presenter;
        }
    }

    @Override
    public final ViewPresenter providePresenter(Object target) {
        return kind == 0 ? new PellaDexPresenter() : new SelectedOddsPresenter();
    }
}
