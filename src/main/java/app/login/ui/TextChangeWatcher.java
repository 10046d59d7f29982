/*
 * Clears the error shown under one field of a VerifyAccountFragment whenever that field's text
 * changes, then has the fragment recompute the field's state. Kind 0 serves the code field and any
 * other kind the phone field. Only afterTextChanged does anything, so the reaction runs once per
 * finished edit.
 */
package app.login.ui;

import android.view.View;
import android.widget.TextView;

public final class TextChangeWatcher implements android.text.TextWatcher {
    public final VerifyAccountFragment owner;
    public final int kind;

    public TextChangeWatcher (VerifyAccountFragment o, int variant) {
        kind = variant;
        owner = o;
    }

    @Override
    public final void beforeTextChanged (CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged (CharSequence s, int start, int before, int count) {}

    /**
     * Hides the error message and refreshes the field state.
     */
    @Override
    public final void afterTextChanged (final android.text.Editable s) {
        switch (kind) {
            case 0: // hide the code error
                ((TextView) owner.binding.codeError).setVisibility(View.GONE);
                ((TextView) owner.binding.codeError).setText("");
                owner.updateCodeFieldState();
                break;

            default: // hide the phone error
                owner.binding.phoneError.setVisibility(View.GONE);
                owner.binding.phoneError.setText("");
                owner.updatePhoneFieldState();
        }
    }
}
