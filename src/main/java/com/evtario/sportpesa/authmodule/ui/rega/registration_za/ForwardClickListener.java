/*
 * Forwards every click to the owning RequestCodeZaDialog's onClick with the clicked view, whatever
 * kind was passed in, so the dialog tells views apart itself.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;

final public class ForwardClickListener implements View.OnClickListener {

    public final RequestCodeZaDialog owner;
    public final int kind;

    public ForwardClickListener(RequestCodeZaDialog owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default: {
                owner.onClick(v);
            }
        }
    }
}
