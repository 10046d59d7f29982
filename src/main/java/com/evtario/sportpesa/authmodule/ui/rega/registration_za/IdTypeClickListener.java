/*
 * Handles clicks on the ID-type screen of a TypeOfIdFragment. Kind 0 reports the current choice to
 * the fragment's listener. Kind 1, kind 2 and any other value pass the clicked radio to the
 * fragment, which decides by the view's id which option was picked.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;

final public class IdTypeClickListener implements View.OnClickListener {

    public final TypeOfIdFragment owner;
    public final int kind;

    public IdTypeClickListener(TypeOfIdFragment owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                notifyIdTypeSelected(v);
                break;
            }
            case 1: {
                onZaIdRadioClick(v);
                break;
            }
            default:
                onPassportRadioClick(v);
        }
    }

    private void notifyIdTypeSelected(View v) {
        TypeOfIdFragment typeOfIdFragment = owner;
        // With no listener attached the click is dropped. The flag passed on is true for ZA ID and
        // false for passport.
        if (typeOfIdFragment.listener != null) {
            typeOfIdFragment.listener.onIdTypeSelected(typeOfIdFragment.isZaIdSelected);
        }
    }

    private void onZaIdRadioClick(View v) {
        TypeOfIdFragment typeOfIdFragment = owner;
        typeOfIdFragment.onRadioSelected(v);
    }

    private void onPassportRadioClick(View v) {
        TypeOfIdFragment typeOfIdFragment = owner;
        typeOfIdFragment.onRadioSelected(v);
    }
}
