package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import app.util3.Logger2;

/**
 * Handles clicks on VerifyIdZaFragment. kind 0 submits the chosen ID type, 1 to 3 select one of
 * three radio options, and any other value acts like 3.
 */
public final class OnClickRouter implements View.OnClickListener {

    public final VerifyIdZaFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final VerifyIdZaFragment fragment = this.fragment;
                final int INITIAL_STATE = VerifyIdZaFragment.INITIAL_STATE;
                // The keyboard and focus are cleared before submitting. If no option is checked,
                // nothing is sent.
                Logger2.hideKeyboard(fragment.rootLayout);
                Logger2.clearFocus(fragment.rootLayout);
                if (((RadioButton) fragment.binding.rbFirstOption).isChecked()) {
                    // The radio button's visible label is sent as the ID type, so changing that
                    // label changes the value submitted.
                    fragment.presenter.onIdTypeSelected((String) ((RadioButton) fragment.binding.rbFirstOption).getText());
                } else if (((RadioButton) fragment.binding.rbSecondOption).isChecked()) {
                    fragment.presenter.onIdTypeSelected((String) ((RadioButton) fragment.binding.rbSecondOption).getText());
                } else if (((RadioButton) fragment.binding.rbThirdOption).isChecked()) {
                    fragment.presenter.onIdTypeSelected((String) ((RadioButton) fragment.binding.rbThirdOption).getText());
                }
                break;
            }
            case 1: {
                VerifyIdZaFragment fragment = this.fragment;
                ((RadioButton) fragment.binding.rbFirstOption).setChecked(true);
                ((RadioButton) fragment.binding.rbSecondOption).setChecked(false);
                ((RadioButton) fragment.binding.rbThirdOption).setChecked(false);
                fragment.updateRadioStates();
                ((Button) fragment.binding.btnNextStep).setEnabled(true);
                break;
            }
            case 2: {
                VerifyIdZaFragment fragment1 = this.fragment;
                ((RadioButton) fragment1.binding.rbFirstOption).setChecked(false);
                ((RadioButton) fragment1.binding.rbSecondOption).setChecked(true);
                ((RadioButton) fragment1.binding.rbThirdOption).setChecked(false);
                fragment1.updateRadioStates();
                ((Button) fragment1.binding.btnNextStep).setEnabled(true);
                break;
            }
            default: {
                VerifyIdZaFragment fragment2 = this.fragment;
                ((RadioButton) fragment2.binding.rbFirstOption).setChecked(false);
                ((RadioButton) fragment2.binding.rbSecondOption).setChecked(false);
                ((RadioButton) fragment2.binding.rbThirdOption).setChecked(true);
                fragment2.updateRadioStates();
                ((Button) fragment2.binding.btnNextStep).setEnabled(true);
                break;
            }
        }
    }

    public OnClickRouter(VerifyIdZaFragment verifyIdZaFragment, int kind) {
        this.kind = kind;
        this.fragment = verifyIdZaFragment;
    }
}
