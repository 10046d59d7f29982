/*
 * Presenter that, when constructed, fetches a PreferencesStore from the preferences provider of
 * Logger2.component and exposes it in a public field.
 */
package app.config3;

import app.util3.Logger2;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class PreferencesHolder extends ViewPresenter {
    public PreferencesStore preferences;

    public PreferencesHolder() {
        super();
        this.preferences = (PreferencesStore) Logger2.component.preferences.get();
    }
}
