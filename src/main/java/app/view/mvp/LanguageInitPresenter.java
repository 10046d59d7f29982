/*
 * Sets the main view's language as soon as the presenter is constructed, using the preferences
 * store taken from ComponentHolder.component.
 */
package app.view.mvp;

import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.di.ComponentHolder;
import app.ui.ValueUtils;

public final class LanguageInitPresenter extends ViewPresenter<MainView> {

    public PreferencesStore preferences;

    public LanguageInitPresenter() {
        preferences = (PreferencesStore) ComponentHolder.component.preferencesProvider.get();

        // Falls back to English when no language has been stored
        String lang = ValueUtils.isNotBlank(((AppPreferences) preferences).getLanguage()) ?
                ((AppPreferences) preferences).getLanguage() : "en";
        // Exactly one language code reaches setLanguage, and a stored value is used only if
        // ValueUtils.isNotBlank accepts it.
        view.setLanguage(lang);
    }
}
