/*
 * Runs the identification-number registration step hosted by RegistrationZAActivity. onCreate
 * registers with the activity and attaches IdentificationObserver 0 to the view model's
 * nextStepEvents and 1 to errorEvents. onCreateView builds a SharedEightViewBinding and sets a b_2
 * listener on binding.c. onViewCreated restores focusRestored and attaches focus, editor-action
 * and text listeners to binding.e. Every onResume calls showKeyboard, and refreshButtonStates
 * derives pressed and hovered looks from binding.h's visibility and binding.e's focus and text.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.i_2;
import com.google.android.material.textfield.b_2;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import callbacks.RegaPhoneView;
import callbacks.ActivityCallback;

import resources.ViewIds;
import app.resources2.LayoutIds;

import keyboard.KeyboardRunnable;

import app.text.StringUtils;

import viewmodel.FragmentViewModelFactory;

import lookup.ViewLookup;

import editor.EditorActionListener;

import identificationactions.IdentificationObserver;

@SuppressLint("NonConstantResourceId")
public class IdentificationNumberFragment
        extends CommonBaseFragmentMVVM<IdentificationNumberViewModel> implements RegaPhoneView {
    /**
     * Its views are reached through fields c, d, e, h and i, each cast at use to Button,
     * ConstraintLayout, SettingsEditText or TextView. It is null until onCreateView runs.
     */
    public SharedEightViewBinding binding;
    /**
     * Saved under "any_bool"; within this file it is only assigned on restore, so it otherwise
     * keeps false.
     */
    public boolean focusRestored;
    /**
     * Assigned in onAttach by casting the context, so the host must implement ActivityCallback.
     */
    public ActivityCallback listener;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_identification_number;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Passes this fragment and a FragmentViewModelFactory for it to j_2, then asks v for
        // IdentificationNumberViewModel.
        return (IdentificationNumberViewModel) new j_2(this,
                new FragmentViewModelFactory(this))
                .v(IdentificationNumberViewModel.class);
    }

    @Override
    public final void onStateChanged() {
        refreshButtonStates();
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // A new five-flag array on each call, with only the second flag false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be RegistrationZAActivity, or the cast throws; a detached fragment skips
        // registration.
        if (getActivity() != null) {
            ((RegistrationZAActivity) getActivity()).setListener(this);
        }

        ((IdentificationNumberViewModel) viewModel).nextStepEvents.l(this, new IdentificationObserver(this, 0));
        ((IdentificationNumberViewModel) viewModel).errorEvents.l(this, new IdentificationObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // This uses the same lookup chain as the calrotro step: id holds the last view tried, so the
        // exception names the first missing one.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_identification_number, null, false);
        int id = ViewIds.btn_next_step;
        Button nextStepButton = (Button) ViewLookup.findChildViewById(view, id);
        if (nextStepButton != null) {
            id = ViewIds.cl_input;
            ConstraintLayout inputLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
            if (inputLayout != null) {
                id = ViewIds.et_input;
                SettingsEditText numberInput = (SettingsEditText) ViewLookup.findChildViewById(view, id);
                if (numberInput != null) {
                    // The root must be a FrameLayout and goes into the binding twice.
                    FrameLayout root = (FrameLayout) view;
                    id = ViewIds.tv_identification_number;
                    TextView identificationNumberView = (TextView) ViewLookup.findChildViewById(view, id);
                    if (identificationNumberView != null) {
                        id = ViewIds.tv_input_err;
                        TextView inputErrorView = (TextView) ViewLookup.findChildViewById(view, id);
                        if (inputErrorView != null) {
                            id = ViewIds.tv_input_hint;
                            TextView inputHintView = (TextView) ViewLookup.findChildViewById(view, id);
                            if (inputHintView != null) {
                                // The binding.c listener is set here, before onViewCreated, and
                                // the method returns only once all six views were found.
                                binding = new SharedEightViewBinding(root, nextStepButton, inputLayout, numberInput, root,
                                        identificationNumberView, inputErrorView, inputHintView, 3);
                                ((Button) binding.c).setOnClickListener(new b_2(this, 16));

                                return binding.a();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, including a return from another screen, so focus and keyboard are
        // requested again each time.
        showKeyboard();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without the key, focusRestored keeps its current value.
        if (savedInstanceState != null && savedInstanceState.containsKey("any_bool")) {
            this.focusRestored = savedInstanceState.getBoolean("any_bool");
        }

        ((SettingsEditText) binding.e).setOnFocusChangeListener(new i_2(this, 11));
        ((SettingsEditText) binding.e).setOnEditorActionListener(new EditorActionListener(this, 9));
        ((SettingsEditText) binding.e).addTextChangedListener(new r2_2(this, 5));
    }

    /*
        Refresh pressed/hovered state of the input and its hint based on error visibility and focus
     */
    public final void refreshButtonStates() {
        // binding.h's visibility alone decides error mode. An error sets binding.d and binding.i
        // pressed and neither hovered.
        boolean isErr = ((TextView) binding.h).getVisibility() == View.VISIBLE;

        ((ConstraintLayout) binding.d).setPressed(isErr);
        ((ConstraintLayout) binding.d).setHovered(!isErr && ((SettingsEditText) binding.e).hasFocus());

        ((TextView) binding.i).setPressed(isErr);
        ((TextView) binding.i).setHovered(!isErr &&
                (((SettingsEditText) binding.e).hasFocus() ||
                        StringUtils.isNotEmpty(((SettingsEditText) binding.e).getTxt())));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        listener = (ActivityCallback) context;
    }

    public final void showKeyboard() {
        // Returns early when detached, because the input method service is looked up through the
        // activity.
        if (getActivity() == null) {
            return;
        }

        // Re-show the input, focus it and open the keyboard after a delay
        ((SettingsEditText) binding.e).setVisibility(View.GONE);
        ((SettingsEditText) binding.e).setVisibility(View.VISIBLE);

        ((SettingsEditText) binding.e).requestFocus();
        ((SettingsEditText) binding.e).performClick();

        // Taken from the activity here and handed to KeyboardRunnable, which the input runs 200 ms
        // later, after focus was requested.
        InputMethodManager manager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        ((SettingsEditText) binding.e).postDelayed(new KeyboardRunnable(this, manager, 4), 200L);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // focusRestored is the only value this fragment saves.
        outState.putBoolean("any_bool", focusRestored);
    }
}
