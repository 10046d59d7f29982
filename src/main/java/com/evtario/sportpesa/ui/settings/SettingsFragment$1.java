/*
 * Yes/no callback bound to a SettingsFragment: a yes answer asks the fragment's presenter to log
 * out, and a no answer does nothing.
 */
package com.evtario.sportpesa.ui.settings;

import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;

final class SettingsFragment$1 implements CallbackYesNo {
    final SettingsFragment fragment;

    SettingsFragment$1(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onYesClick() {
        this.fragment.presenter.logout();
    }

    @Override
    public final void onNoClick() {
    }
}
