/*
 * Focus listener that refreshes one registration field's state whenever focus is gained or lost;
 * the focus flag itself is ignored. kind 0 maps to the ID or passport field, 1 to the phone field,
 * and any other value to the code field.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;

public final class RegistrationZaFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final RegistrationZAFragment fragment;
    public RegistrationZaFocusListener(RegistrationZAFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0: {
                fragment.updateIdFieldStates();
                return;
            }
            case 1: {
                fragment.updatePhoneFieldStates();
                return;
            }
            default: {
                fragment.updateCodeFieldStates();
                return;
            }
        }
    }
}
