/*
 * Text watcher that, once a field's text has changed, hides and empties that field's error label
 * on the registration fragment and then asks the fragment to recompute that field's state. kind
 * picks the field: 0 is the ID or passport input, 1 the phone input, and any other value the code
 * input. Only afterTextChanged does any work; the before and on callbacks are empty.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class ErrorClearingWatcher implements TextWatcher {
    public final int kind;
    public final RegistrationZAFragment fragment;
    public ErrorClearingWatcher(RegistrationZAFragment fragment, int i) { this.kind = i; this.fragment = fragment; }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                ((TextView) fragment.binding.tvZaIdOrPassportErr).setVisibility(View.GONE);
                ((TextView) fragment.binding.tvZaIdOrPassportErr).setText("");
                fragment.updateIdFieldStates();
                return;
            }
            case 1: {
                ((TextView) fragment.binding.tvPhoneErr).setVisibility(View.GONE);
                ((TextView) fragment.binding.tvPhoneErr).setText("");
                fragment.updatePhoneFieldStates();
                return;
            }
            // Every kind other than 0 or 1 lands here, not only 2, and clears the code field's
            // error.
            default: {
                fragment.binding.tvCodeErr.setVisibility(View.GONE);
                fragment.binding.tvCodeErr.setText("");
                fragment.updateCodeFieldStates();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
