/*
 * Routes clicks on VerifyIDZAFragment views through one listener class whose kind, fixed at
 * construction, picks the action. A selection click checks exactly one of the three radios, lets
 * the fragment refresh its radio styling and enables the fragment's next button. A submit click
 * hides the keyboard, clears focus and sends the label of the first checked radio to the
 * fragment's presenter.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import app.util3.Logger2;

/**
 * Handles clicks on VerifyIDZAFragment. kind 0 submits the chosen ID type, 1 to 3 select one of
 * three radio options, and any other value acts like 3.
 */
public final class OnClickRouter implements View.OnClickListener {

    /**
     * Each click reads this fragment's binding and presenter again, so the listener acts on
     * whatever the fragment holds when the click happens.
     */
    public final VerifyIDZAFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final VerifyIDZAFragment fragment = this.fragment;
                final int INITIAL_STATE = VerifyIDZAFragment.INITIAL_STATE;
                Logger2.hideKeyboard(fragment.rootView);
                Logger2.clearFocus(fragment.rootView);
                // Radios are tested in the order one, two, three, and only the first checked one
                // is submitted. With none checked nothing is sent, but the keyboard and focus are
                // still cleared.
                if (((RadioButton) fragment.binding.radioOne).isChecked()) {
                    fragment.presenter.submitRegistration((String) ((RadioButton) fragment.binding.radioOne).getText());
                } else if (((RadioButton) fragment.binding.radioTwo).isChecked()) {
                    fragment.presenter.submitRegistration((String) ((RadioButton) fragment.binding.radioTwo).getText());
                } else if (((RadioButton) fragment.binding.radioThree).isChecked()) {
                    fragment.presenter.submitRegistration((String) ((RadioButton) fragment.binding.radioThree).getText());
                }
                break;
            }
            case 1: {
                VerifyIDZAFragment fragment = this.fragment;
                ((RadioButton) fragment.binding.radioOne).setChecked(true);
                ((RadioButton) fragment.binding.radioTwo).setChecked(false);
                ((RadioButton) fragment.binding.radioThree).setChecked(false);
                // This runs after all three setChecked calls, so the fragment sees the final
                // selection and not a state in between.
                fragment.updateRadioStates();
                // The button is enabled only after a radio has been checked, so a later kind 0
                // click finds a selection to submit.
                fragment.binding.nextButton.setEnabled(true);
                break;
            }
            case 2: {
                VerifyIDZAFragment fragment1 = this.fragment;
                ((RadioButton) fragment1.binding.radioOne).setChecked(false);
                ((RadioButton) fragment1.binding.radioTwo).setChecked(true);
                ((RadioButton) fragment1.binding.radioThree).setChecked(false);
                fragment1.updateRadioStates();
                fragment1.binding.nextButton.setEnabled(true);
                break;
            }
            default: {
                VerifyIDZAFragment fragment2 = this.fragment;
                ((RadioButton) fragment2.binding.radioOne).setChecked(false);
                ((RadioButton) fragment2.binding.radioTwo).setChecked(false);
                ((RadioButton) fragment2.binding.radioThree).setChecked(true);
                fragment2.updateRadioStates();
                fragment2.binding.nextButton.setEnabled(true);
                break;
            }
        }
    }

    public OnClickRouter(VerifyIDZAFragment verifyIdZaFragment, int kind) {
        this.kind = kind;
        this.fragment = verifyIdZaFragment;
    }
}
