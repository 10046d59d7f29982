/*
 * Extends ErrorView with the extra view calls that MulticastView records and fans out, and that
 * several commands here replay.
 */
package app.config3;

import app.errors.ErrorView;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public interface ExtendedMulticastView extends ErrorView {
    void showLanguageUpdate(String message);
    void showLoginResult(boolean success, String userId);
    void showLoading();
    void configureView(boolean flag, String value, String label, boolean enabled, PreferencesStore preferences);
}
