/*
 * Writes a switch's new checked state to shared preferences, with the key chosen by the switchId
 * given at construction. Id 0 stores bet_mode and refreshes the dialog's direct bet label; any
 * other id stores skip_spinner_anim. The preferences are reached through the dialog's controller
 * and cast to AppPreferencesImpl, so any other AppPreferences implementation fails with
 * ClassCastException.
 */
package app.elrevia;

import android.widget.CompoundButton;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

/**
 * The listener for the preference switches. The switch id
 * determines which option was changed.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final int switchId;
    public final JalvedorSettingsDialog dialog;

    public SettingsSwitchListener(JalvedorSettingsDialog dialog, int switchId)
    {
        this.switchId = switchId;
        this.dialog = dialog;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Any id other than 0 falls to default, so id 1 and any unexpected value both write
        // skip_spinner_anim.
        switch (switchId)
        {
            // direct bet switch
            case 0:
            {
                AppPreferencesImpl prefs = (AppPreferencesImpl) dialog.controller.preferences;
                // The edit is made while holding the SharedPreferences object's lock; apply()
                // updates memory at once and writes to disk in the background.
                synchronized (prefs.sharedPreferences)
                {
                    prefs.sharedPreferences.edit().putBoolean("bet_mode", isChecked).apply();
                }

                dialog.updateDirectBetStatus(isChecked);
                break;
            }

            // skip spinner animation switch
            default:
            {
                AppPreferencesImpl prefs = (AppPreferencesImpl) dialog.controller.preferences;
                synchronized (prefs.sharedPreferences)
                {
                    prefs.sharedPreferences.edit().putBoolean("skip_spinner_anim", isChecked).apply();
                }
                break;
            }
        }
    }
}
