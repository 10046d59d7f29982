/*
 * AppPreferences subclass that adds no behaviour and hands its Context straight to the superclass
 * constructor.
 */
package preferences;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

public final class PreferencesStore extends AppPreferences {
    public PreferencesStore(Context context) {
        super(context);
    }
}
