package app.dravenor;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import app.errors.ViewPresenter;
import app.events4.AppComponent;

/**
 * Applies the saved bet history filter to the view, or an empty filter when none is saved.
 */
public final class TransactionsPresenter extends ViewPresenter {

    /**
     * This is set only in the constructor, from the shared AppComponent provider.
     */
    public AppPreferences preferences;

    /**
     * The view receives its filter once, when the presenter is built. A filter saved after that
     * point does not reach this view.
     */
    public TransactionsPresenter() {
        preferences = (AppPreferences) app.di.ComponentHolder.component.taskRouterProvider.get();

        ((DraveNorView) view).applyFilter(((AppPreferencesImpl) preferences).getBhFilter() != null
                ? ((AppPreferencesImpl) preferences).getBhFilter() : new DraveNorFilter());
    }
}
