/*
 * Shows a two-option screen for choosing between a ZA ID and a passport, built from a layout
 * inflated by hand whose required children are checked one by one. The two radio buttons and the
 * next-step button report clicks through RegaTypeClickHandler instances, and onTypeClicked
 * unchecks the other option and records the choice in zaIdSelected. updateCheckedState copies each
 * radio button's checked state onto its container's hovered state, and it runs again after clicks,
 * data changes and view creation. M0 writes the choice to the outgoing bundle under any_bool, and
 * onViewCreated reads it back.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import viewmodel.FragmentViewModelFactory;

import regaview.ActivityCallback;
import regaview.RegaPhoneView;

import viewutil.ViewLookup;

import authres.LayoutIds;
import app.res.ViewIds;

import regatypehandlers.RegaTypeClickHandler;

import bindings.RegaTypeOfIdBinding;

@SuppressLint("NonConstantResourceId")
public class RegaTypeOfIdFragment extends CommonBaseFragmentMVVM<RegaTypeOfIdViewModel> implements RegaPhoneView {

    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before the view exists.
     */
    public RegaTypeOfIdBinding binding;
    public ActivityCallback listener;
    /**
     * Starts as false here, but onViewCreated sets it to true unless a saved value is present.
     */
    public boolean zaIdSelected = false;
    public static final int defaultIdType = 0;

    /**
     * Obtains a RegaTypeOfIdViewModel through a FragmentViewModelFactory created for this
     * fragment.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return (RegaTypeOfIdViewModel) new j_2(
                this
                , new FragmentViewModelFactory(this))
                .v(RegaTypeOfIdViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_type_of_id;
    }

    /**
     * Only unchecks the opposite radio button; the tapped one keeps whatever checked state the
     * click gave it. A view with any other id changes neither flag, but the container states are
     * still refreshed.
     */
    public final void onTypeClicked(View view) {
        int ids = view.getId();
        RadioButton rb;
        if (ids == ViewIds.rb_za_id) {
            zaIdSelected = true;
            rb = (RadioButton) binding.rbPassport;
            rb.setChecked(false);
        } else if (ids == ViewIds.rb_passport) {
            zaIdSelected = false;
            rb = (RadioButton) binding.rbZaId;
            rb.setChecked(false);
        }
        updateCheckedState();
    }

    /**
     * Each container's hovered flag follows its own radio button, so a checked passport button
     * marks clPassport and leaves clZaId unmarked.
     */
    public final void updateCheckedState() {
        ((ConstraintLayout) binding.clPassport).setHovered(((RadioButton) binding.rbPassport).isChecked());
        ((ConstraintLayout) binding.clZaId).setHovered(((RadioButton) binding.rbZaId).isChecked());
    }

    @Override
    public final void onDataChanged() {
        updateCheckedState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container argument plays no part in this
        // method.
        View view = e0().inflate(LayoutIds.fragment_rega_type_of_id, null, false);
        // viewId always holds the id of the lookup being tried, so when a check fails the
        // exception below names that view; for example, if cl_za_id is missing, the message ends
        // with its resource name.
        int viewId = ViewIds.btn_next_step;
        View btnNextStep = (Button) ViewLookup.findChildView(view, viewId);
        if (btnNextStep != null) {
            viewId = ViewIds.cl_passport;
            ConstraintLayout clPassport = (ConstraintLayout) ViewLookup.findChildView(view, viewId);
            if (clPassport != null) {
                viewId = ViewIds.cl_za_id;
                ConstraintLayout clZaId = (ConstraintLayout) ViewLookup.findChildView(view, viewId);
                if (clZaId != null) {
                    FrameLayout root = (FrameLayout) view;
                    viewId = ViewIds.rb_passport;
                    RadioButton rbPassport = (RadioButton) ViewLookup.findChildView(view, viewId);
                    if (rbPassport != null) {
                        viewId = ViewIds.rb_za_id;
                        RadioButton rbZaId = (RadioButton) ViewLookup.findChildView(view, viewId);
                        if (rbZaId != null) {
                            viewId = ViewIds.tv_kindly;
                            TextView tvKindly = (TextView) ViewLookup.findChildView(view, viewId);
                            if (tvKindly != null) {
                                viewId = ViewIds.tv_type_of_id;
                                TextView tvTypeOfId = (TextView) ViewLookup.findChildView(view, viewId);
                                if (tvTypeOfId != null) {
                                    // The root FrameLayout is passed twice: once as the binding
                                    // root and again as a later argument.
                                    binding = new RegaTypeOfIdBinding(root, btnNextStep, clPassport, clZaId, root,
                                            rbPassport, rbZaId, tvKindly, tvTypeOfId, 2);
                                    // Indices 0, 1 and 2 tell apart the next-step, ZA ID and
                                    // passport sources, which all share the RegaTypeClickHandler
                                    // class.
                                    btnNextStep.setOnClickListener(new RegaTypeClickHandler(this, 0));
                                    ((RadioButton) binding.rbZaId).setOnClickListener(new RegaTypeClickHandler(this, 1));
                                    ((RadioButton) binding.rbPassport).setOnClickListener(new RegaTypeClickHandler(this, 2));
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The saved flag is restored when present; otherwise the screen starts with ZA ID
        // selected.
        if (savedInstanceState != null && savedInstanceState.containsKey("any_bool"))
            zaIdSelected = savedInstanceState.getBoolean("any_bool");
        else
            zaIdSelected = true;
        // Refreshes both containers from the radio buttons' current checked flags.
        updateCheckedState();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActivityCallback; otherwise this cast throws ClassCastException
        // during attach.
        listener = (ActivityCallback) context;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five flags, of which only the second is false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void M0(Bundle outState) {
        // Stored under the same any_bool key that onViewCreated reads back.
        outState.putBoolean("any_bool", zaIdSelected);
    }
}
