/*
 * Routes focus changes from a RequestCodeZaDialog input back to that dialog so it can redo a field
 * highlight. Kind 0 refreshes the phone highlight, and any other kind refreshes the ID highlight.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;

final public class FocusChangeListener implements View.OnFocusChangeListener {

    public final RequestCodeZaDialog owner;
    public final int kind;

    public FocusChangeListener(RequestCodeZaDialog owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Neither branch uses the view or the focus flag. The dialog recomputes its highlight from
        // its own current state.
        switch (kind) {
            case 0: {
                onPhoneFocusChange(v, hasFocus);
            }
            break;
            default:
                onIdFocusChange(v, hasFocus);
        }

    }

    private void onPhoneFocusChange(View view, boolean hasFocus) {
        RequestCodeZaDialog requestCodeZaDialog = owner;
        requestCodeZaDialog.updatePhoneHighlight();
    }

    private void onIdFocusChange(View view, boolean hasFocus) {
        RequestCodeZaDialog requestCodeZaDialog = owner;
        requestCodeZaDialog.updateIdHighlight();
    }
}
