/*
 * Describes one presenter slot of GlobalSearchFragment for the mvp presenter-field mechanism, with
 * the type code fixed at construction picking the slot. Type 0 handles the SelectedOddsPresenter
 * stored in the fragment's navigator field. Type 1 handles the MatchListPresenter stored in its
 * presenter field. createPresenter builds the presenter through newPresenter, and bind stores it
 * on the fragment through setPresenter.
 */
package app.search;

import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;
import app.search2.MatchListPresenter;

public final class PresenterBinder extends mvp.PresenterField {

    public final int type;

    public PresenterBinder(int n) {
        super(n != 1 ? "marketOddsPresenter" : "presenter", n != 1 ? SelectedOddsPresenter.class : MatchListPresenter.class);
        this.type = n;
    }

    /**
     * The target object must be a GlobalSearchFragment; both switch branches hand off to
     * setPresenter, which does the per-type work.
     */
    @Override
    public final void bind(Object o, ViewPresenter presenter) {
        GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment)o;
        switch (type) {
            default:
                setPresenter(globalSearchFragment, presenter);
                break;
            case 0:
                setPresenter(globalSearchFragment, presenter);
        }
    }

    @Override
    public final ViewPresenter createPresenter(Object o) {
        GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment)o;
        switch (type) {
            default:
                return newPresenter();
            case 0:
                return newPresenter();
        }
    }

    public final void setPresenter(GlobalSearchFragment globalSearchFragment, ViewPresenter presenter) {
        switch (type)
        {
            default:
                // The cast assumes the presenter matches this slot's type; a presenter of the
                // wrong class throws ClassCastException.
                globalSearchFragment.presenter = (MatchListPresenter)presenter;
                break;
            case 0:
                globalSearchFragment.navigator = (SelectedOddsPresenter) presenter;
        }
    }

    public final ViewPresenter newPresenter() {
        switch (type) {
            default:
                return new MatchListPresenter();
            case 0:
            return new SelectedOddsPresenter();
        }
    }
}
