/*
 * Text watcher shared by RequestCodeZaDialog and IdentificationNumberFragment; kind selects both
 * the behaviour and the owner type it casts to. Kinds 0 and 1 hide and empty the dialog's phone or
 * ID error after an edit, then refresh that field's highlight. Kind 2 enables the dialog's action
 * button only while both its inputs hold non-blank text. Any other kind clears the fragment's
 * input error and refreshes its hint state.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import app.ui.ValueUtils;

final public class InputTextWatcher implements TextWatcher {

    public final Fragment owner;
    public final int kind;

    public InputTextWatcher(Fragment owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kind 2 does nothing here because it reacts in onTextChanged, and every other kind does
        // nothing there.
        switch (kind) {
            case 0: {
                clearPhoneError(s);
                break;
            }
            case 1: {
                clearIdError(s);
                break;
            }
            case 2:
                break;
            default:
                clearInputError(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 2: {
                updateNextButton(s, start, before, count);
                break;
            }
        }
    }

    private void clearPhoneError(Editable s) {
        // The owner must match the kind: a fragment owner given kind 0, 1 or 2 fails this cast
        // with ClassCastException.
        RequestCodeZaDialog requestCodeZaDialog = (RequestCodeZaDialog) owner;
        ((TextView) requestCodeZaDialog.binding.phoneError).setVisibility(View.GONE);
        ((TextView) requestCodeZaDialog.binding.phoneError).setText("");

        // The error is hidden and emptied first, so the highlight refresh sees the field as
        // error-free.
        requestCodeZaDialog.updatePhoneHighlight();
    }

    private void clearIdError(Editable s) {
        RequestCodeZaDialog requestCodeZaDialog = (RequestCodeZaDialog) owner;
        ((TextView) requestCodeZaDialog.binding.idError).setVisibility(View.GONE);
        ((TextView) requestCodeZaDialog.binding.idError).setText("");

        requestCodeZaDialog.updateIdHighlight();
    }

    private void updateNextButton(CharSequence s, int start, int before, int count) {
        // Both inputs are re-read on each change. For example, ID "8001" with an empty phone keeps
        // the button disabled until a phone character is typed.
        RequestCodeZaDialog requestCodeZaDialog = (RequestCodeZaDialog) owner;
        ((Button) requestCodeZaDialog.binding.actionButton).setEnabled(
                ValueUtils.isNotBlank(((SettingsEditText) requestCodeZaDialog.binding.idInput).getText().toString())
                        && ValueUtils.isNotBlank(((SettingsEditText) requestCodeZaDialog.binding.phoneInput).getText().toString())
        );
    }

    private void clearInputError(Editable s) {
        IdentificationNumberFragment identificationNumberFragment = (IdentificationNumberFragment) owner;
        ((TextView) identificationNumberFragment.binding.h).setVisibility(View.GONE);
        ((TextView) identificationNumberFragment.binding.h).setText("");

        // Runs after the h view is set GONE, so updateHintState treats the input as error-free and
        // highlights it from focus and text alone.
        identificationNumberFragment.updateHintState();
    }
}
