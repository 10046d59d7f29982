/*
 * Shows a trust screen with a payments image, a toolbar and two sections, each bound with
 * SectionBinding.bind. onCreate subscribes a FragmentObserver to the view model's
 * responseLiveData. onCreateView inflates the layout, looks up the four required child views in
 * turn, throws with the resource name of the first one missing, and stores them in a
 * SharedSixValueHolder. onViewCreated casts that holder's k to Toolbar and sets its navigation
 * listener, so it depends on onCreateView having stored binding.
 */
package com.evtario.sportpesa.moremodule.ui.trust;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import appgraph.AppGraph;

import factory.FragmentViewModelFactory;

import listeners.ClickListener;

import moreres.Ids;
import moreres.Layouts;

import sectionbinding.SectionBinding;

import uiobservers.FragmentObserver;

public final class TrustFragment
        extends CommonBaseFragmentMVVM<TrustViewModel> {

    public static final int NO_ID = 0x0000;
    public SharedSixValueHolder binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The observer is registered in onCreate with the fragment as owner, before any view
        // exists; any value was already handed over in the view model's constructor.
        super.onCreate(savedInstanceState);
        ((TrustViewModel) viewModel).responseLiveData.observe(this,
                new FragmentObserver(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        View view = getLayoutInflater().inflate(Layouts.fragment_trust, null, false);
        FrameLayout layout = (FrameLayout) view;
        // Look up every required child view; the first missing one is reported below.
        int id = Ids.img_payments;
        ImageView paymentsImage = (ImageView) AppGraph.findChildViewById(view, id);
        if (paymentsImage != null) {
            id = Ids.tb_support;
            Toolbar toolbar = (Toolbar) AppGraph.findChildViewById(view, id);
            if (toolbar != null) {
                id = Ids.v_financial_intelligence;
                View financialIntelligenceView = AppGraph.findChildViewById(view, id);
                if (financialIntelligenceView != null) {
                    SectionBinding financialIntelligence =
                            SectionBinding.bind(financialIntelligenceView);
                    id = Ids.v_national_gambling;
                    View nationalGamblingView = AppGraph.findChildViewById(view, id);
                    if (nationalGamblingView != null) {
                        SectionBinding nationalGambling =
                                SectionBinding.bind(nationalGamblingView);
                        binding = new SharedSixValueHolder(layout, layout, paymentsImage, toolbar,
                                financialIntelligence, nationalGambling, 25);
                        // binding is assigned before f() is called on it, so onViewCreated finds
                        // it set.
                        return binding.f();
                    }
                }
            }
        }
        // Example: if v_national_gambling is missing, id still holds that id and the message names
        // it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View v,
                                    @Nullable Bundle savedInstanceState) {
        // binding.k is read here, so onCreateView must already have stored binding.
        super.onViewCreated(v, savedInstanceState);
        ((Toolbar) binding.k).setNavigationOnClickListener(new ClickListener(this, 18));
    }

    @Override
    public final BaseViewModel createViewModel() {
        j_2 provider = new
                j_2(this,
                new FragmentViewModelFactory(this));
        // The result is cast to TrustViewModel, which the cast of viewModel in onCreate depends
        // on.
        return (TrustViewModel) provider.v(TrustViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return Layouts.fragment_trust;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Returns a fresh array of five entries, all false.
        boolean[] states = new boolean[5];

        for(int i = 0; i < states.length; i++)
            states[i] = false;
        return states;
    }
}
