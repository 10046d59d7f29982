/*
 * Registration screen where the user picks between a ZA ID and a passport. O7 builds the binding
 * by hand and attaches IdTypeClickListener instances to the next button and both radios. Radio
 * clicks come back to onRadioSelected, which records the choice in isZaIdSelected, unchecks the
 * other radio and refreshes the row highlights. The next button reports isZaIdSelected to the
 * RegistrationListener taken from the host context in L7. The choice is saved under "any_bool" and
 * restored in a8.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.velderio.fragments.BaseFragment;
import registration.RegistrationListener;
import registration.RetryCallback;
import app.auth.AuthEventListener;
import layouts.ItemPendingWithdrawBinding;
import app.res.LayoutIds;
import app.res.ViewIds;
import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class TypeOfIdFragment extends BaseFragment implements AuthEventListener, RetryCallback {

    /**
     * Assigned in O7 once every view lookup succeeds. onRadioSelected and updateRadioHighlight use
     * it without a null check.
     */
    public ItemPendingWithdrawBinding binding;
    public static final int DEFAULT_STATE;
    public RegistrationListener listener;
    /**
     * True for ZA ID, false for passport; this is the value the next button hands to the listener.
     */
    public boolean isZaIdSelected;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_type_of_id;
    }

    @Override
    public final boolean[] getRequiredFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void X7(Bundle outState) {
        super.X7(outState);
        // Stores the current choice under the same key that a8 reads back.
        outState.putBoolean("any_bool", isZaIdSelected);
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        // ZA ID is the default; a selection saved before recreation is restored over it.
        isZaIdSelected = true;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("any_bool")) {
                isZaIdSelected = savedInstanceState.getBoolean("any_bool");
            }
        }

        // The highlight is read from the radios' checked state rather than from isZaIdSelected.
        updateRadioHighlight();
    }

    @Override
    public final View O7(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated through r7() with no parent. missingId always names the view
        // currently being looked up, so a failed lookup can be reported.
        View view = r7().inflate(LayoutIds.fragment_rega_type_of_id, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = ViewIds.btn_next_step;
        View nextButton = (Button) ViewFinder.findChildViewById(view, missingId);
        if (nextButton != null) {
            missingId = ViewIds.cl_passport;
            ConstraintLayout passportLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, missingId);
            if (passportLayout != null) {
                missingId = ViewIds.cl_za_id;
                ConstraintLayout zaIdLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, missingId);
                if (zaIdLayout != null) {
                    // The root must be a FrameLayout. It is passed to the binding twice.
                    FrameLayout root = (FrameLayout) view;
                    missingId = ViewIds.rb_passport;
                    RadioButton passportRadio = (RadioButton) ViewFinder.findChildViewById(view, missingId);
                    if (passportRadio != null) {
                        missingId = ViewIds.rb_za_id;
                        RadioButton zaIdRadio = (RadioButton) ViewFinder.findChildViewById(view, missingId);
                        if (zaIdRadio != null) {
                            missingId = ViewIds.tv_kindly;
                            TextView kindlyText = (TextView) ViewFinder.findChildViewById(view, missingId);
                            if (kindlyText != null) {
                                missingId = ViewIds.tv_type_of_id;
                                TextView typeOfIdText = (TextView) ViewFinder.findChildViewById(view, missingId);
                                if (typeOfIdText != null) {
                                    binding = new ItemPendingWithdrawBinding(root, nextButton, passportLayout,
                                            zaIdLayout, root, passportRadio, zaIdRadio, kindlyText, typeOfIdText, 3);

                                    // Kind 0 on the next button reports the choice. Kinds 1 and 2
                                    // on the ZA ID and passport radios both route to
                                    // onRadioSelected.
                                    nextButton.setOnClickListener(
                                            new IdTypeClickListener(this, 0)
                                    );

                                    ((RadioButton) binding.zaIdRadio).setOnClickListener(
                                            new IdTypeClickListener(this, 1)
                                    );

                                    ((RadioButton) binding.passportRadio).setOnClickListener(
                                            new IdTypeClickListener(this, 2)
                                    );

                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onRadioSelected(View radio) {
        // The clicked radio's own click checks it, and this code only unchecks the other one, so
        // only one stays checked. A view with any other id changes nothing but still triggers the
        // highlight refresh.
        if (radio.getId() == ViewIds.rb_za_id) {
            isZaIdSelected = true;
            ((RadioButton) binding.passportRadio).setChecked(false);
        } else if (radio.getId() == ViewIds.rb_passport) {
            isZaIdSelected = false;
            ((RadioButton) binding.zaIdRadio).setChecked(false);
        }

        updateRadioHighlight();
    }

    /**
     * For example, after a click on the passport radio, the passport row is hovered and the ZA ID
     * row is not.
     */
    public final void updateRadioHighlight() {
        ((ConstraintLayout) binding.passportLayout).setHovered(((RadioButton) binding.passportRadio).isChecked());
        ((ConstraintLayout) binding.zaIdLayout).setHovered(((RadioButton) binding.zaIdRadio).isChecked());
    }

    @Override
    public final void onRetry() {
        // A retry just redraws the row highlights from the radios' current checked state.
        updateRadioHighlight();
    }

    @Override
    public final void L7(Context context) {
        super.L7(context);
        // The host context must implement RegistrationListener, or this cast throws
        // ClassCastException.
        listener = (RegistrationListener) context;
    }
}
