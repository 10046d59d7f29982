package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Brings up the keyboard for a field once its focus change has settled (posted with a delay by the
 * registration screens); kind tells the posting screen apart.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final InputMethodManager imm;
    public final View view;
    public final int kind;

    public ShowKeyboardRunnable(InputMethodManager imm, View view, int kind) {
        this.imm = imm;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
