/*
 * Click callback that stores a long value as the countdown duration in app preferences.
 */
package app.legal;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.view.commands4.ClickListener;

public final class PreferenceLongSetter implements ClickListener {
    public final int kind;
    public final PreferencesStore preferences;

    public PreferenceLongSetter(PreferencesStore preferences, int i) {
        this.kind = i;
        this.preferences = preferences;
    }

    /**
     * Every kind value takes the default branch. The store must be an AppPreferences, or the cast
     * throws ClassCastException.
     */
    public final void apply(long countdown) {
        switch (kind) {
            default:
                ((AppPreferences) preferences).setCountdownDuration(countdown);
                return;
        }
    }
}
