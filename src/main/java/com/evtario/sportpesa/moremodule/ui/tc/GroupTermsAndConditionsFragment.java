/*
 * Builds a screen of terms and rules rows under a toolbar. onCreate reads visibilityFlags from m
 * under the key "any_bool". onCreateView inflates the layout and looks up each required child view
 * in a fixed order, throwing with the resource name of the first one missing, and stores the
 * result in binding. onViewCreated then wraps six rows in TermsRow objects, gives each a label and
 * a TermsClickListener, and shows or hides them. Every row depends on AppFlavor.isTermsEnabled();
 * the bet, general rules and casino rules rows also depend on visibilityFlags, so onCreate and
 * onCreateView must both run before onViewCreated.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import appgraph.AppGraph;

import commonbinding.SeparatorBinding;

import commonres.InputErrorIds;

import factory.FragmentViewModelFactory;

import flavor.AppFlavor;

import groupbinding.GroupTcBinding;

import listeners.ClickListener;

import moreres.Ids;
import moreres.LabelRes;
import moreres.Layouts;

import rows.TermsRow;

import termslisteners.TermsClickListener;

/**
 * Uses the plain BaseViewModel with no screen-specific state, so all behaviour of this screen
 * lives in the view lifecycle callbacks below.
 */
@SuppressLint("NonConstantResourceId")
public class GroupTermsAndConditionsFragment
        extends CommonBaseFragmentMVVM<BaseViewModel> {

    /**
     * Assigned in onCreateView just before the root is returned, then read in onViewCreated for
     * the toolbar and the separator roots; it is null before onCreateView has finished.
     */
    public GroupTcBinding binding;

    public static final int DEFAULT_INDEX = 0;

    /**
     * onViewCreated reads entries 3, 4 and 5, so the array must be present and hold at least six
     * entries by the time the view is created.
     */
    public boolean[] visibilityFlags;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // visibilityFlags is assigned only when m is non-null; otherwise the field keeps whatever
        // value it already had.
        if (m != null) {
            visibilityFlags = m.getBooleanArray("any_bool");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached, so the container argument is
        // never used and the caller attaches the returned root.
        View view = getLayoutInflater()
                .inflate(Layouts.fragment_group_terms_and_conditions, null, false);
        // The cast requires a FrameLayout root; the same object is passed twice to GroupTcBinding.
        FrameLayout layout = (FrameLayout) view;
        // Look up every required child view; the first missing one is reported below.
        int id = Ids.tb_support;
        // id is reassigned before every lookup, so when any lookup returns null the nested ifs
        // fall through with id still naming that view, and no later lookup runs.
        Toolbar toolbar = (Toolbar) AppGraph.findChildViewById(view, id);
        if (toolbar != null) {
            id = Ids.v_bet_tc;
            View betTcView = AppGraph.findChildViewById(view, id);
            if (betTcView != null) {
                t_2 betTc = t_2.b(betTcView);
                id = Ids.v_bet_tc_separator;
                View betTcSeparatorView = AppGraph.findChildViewById(view, id);
                if (betTcSeparatorView != null) {
                    // Each separator view is cast to LinearLayout, so all five separators in the
                    // layout must be of that type or the cast throws ClassCastException.
                    SeparatorBinding betTcSeparator =
                            new SeparatorBinding((LinearLayout) betTcSeparatorView, 0);
                    id = Ids.v_casino_rules;
                    View casinoRulesView = AppGraph.findChildViewById(view, id);
                    if (casinoRulesView != null) {
                        t_2 casinoRules = t_2.b(casinoRulesView);
                        id = Ids.v_casino_rules_separator;
                        View casinoRulesSeparatorView = AppGraph.findChildViewById(view, id);
                        if (casinoRulesSeparatorView != null) {
                            SeparatorBinding casinoRulesSeparator =
                                    new SeparatorBinding((LinearLayout) casinoRulesSeparatorView, 0);
                            id = Ids.v_general_rules;
                            View generalRulesView = AppGraph.findChildViewById(view, id);
                            if (generalRulesView != null) {
                                t_2 generalRules = t_2.b(generalRulesView);
                                id = Ids.v_general_rules_separator;
                                View generalRulesSeparatorView =
                                        AppGraph.findChildViewById(view, id);
                                if (generalRulesSeparatorView != null) {
                                    SeparatorBinding generalRulesSeparator =
                                            new SeparatorBinding((LinearLayout) generalRulesSeparatorView, 0);
                                    id = Ids.v_privacy;
                                    View privacyView = AppGraph.findChildViewById(view, id);
                                    if (privacyView != null) {
                                        t_2 privacy = t_2.b(privacyView);
                                        id = Ids.v_privacy_tc_separator;
                                        View privacySeparatorView =
                                                AppGraph.findChildViewById(view, id);
                                        if (privacySeparatorView != null) {
                                            SeparatorBinding privacySeparator =
                                                    new SeparatorBinding((LinearLayout) privacySeparatorView, 0);
                                            id = Ids.v_promo_tc;
                                            View promoTcView = AppGraph.findChildViewById(view, id);
                                            if (promoTcView != null) {
                                                t_2 promoTc = t_2.b(promoTcView);
                                                id = Ids.v_promo_tc_separator;
                                                View promoTcSeparatorView =
                                                        AppGraph.findChildViewById(view, id);
                                                if (promoTcSeparatorView != null) {
                                                    SeparatorBinding promoTcSeparator =
                                                            new SeparatorBinding((LinearLayout) promoTcSeparatorView, 0);
                                                    id = Ids.v_tc;
                                                    View tcView = AppGraph.findChildViewById(view, id);
                                                    if (tcView != null) {
                                                        t_2 tc = t_2.b(tcView);
                                                        // This is reached only when all twelve lookups
                                                        // succeeded, and the binding is stored in the field
                                                        // before its root is returned because onViewCreated
                                                        // reads it from there.
                                                        return (binding = new GroupTcBinding(layout, layout,
                                                                toolbar, betTc, betTcSeparator, casinoRules,
                                                                casinoRulesSeparator, generalRules,
                                                                generalRulesSeparator, privacy, privacySeparator,
                                                                promoTc, promoTcSeparator, tc, 5))
                                                                .getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if v_casino_rules is missing, id still holds Ids.v_casino_rules, so the message
        // carries that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState) {
        // binding must already be set by onCreateView, or this dereference fails.
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickListener(this, 16));

        // Rows are found again with view.findViewById rather than through the binding. The tc row
        // is shown whenever the flavor enables terms, regardless of visibilityFlags.
        TermsRow tcRow = new TermsRow(view.findViewById(Ids.v_tc));
        tcRow.setLabel(InputErrorIds.label_tc);
        // Each row gets a TermsClickListener with its own second argument: 0 to 5 for tc, promo,
        // bet, general rules, casino rules and privacy, in that order.
        tcRow.clickListener = new TermsClickListener(this, 0);
        tcRow.setVisibility(AppFlavor.isTermsEnabled() ? View.VISIBLE : View.GONE);

        TermsRow promoTcRow = new TermsRow(view.findViewById(Ids.v_promo_tc));
        promoTcRow.setLabel(LabelRes.label_promo_tc);
        promoTcRow.clickListener = new TermsClickListener(this, 1);
        // The promo row follows the same rule as tc: visible only when terms are enabled.
        promoTcRow.setVisibility(AppFlavor.isTermsEnabled() ? View.VISIBLE : View.GONE);

        TermsRow betTcRow = new TermsRow(view.findViewById(Ids.v_bet_tc));
        betTcRow.setLabel(LabelRes.label_bet_tc);
        betTcRow.clickListener = new TermsClickListener(this, 2);
        ((SeparatorBinding) binding.betTcSeparator).getRoot().setVisibility(
                AppFlavor.isTermsEnabled() && visibilityFlags[3] ? View.VISIBLE : View.GONE);
        // The bet row and its separator share one condition, so they appear or disappear together.
        // Example: terms enabled with visibilityFlags[3] false hides both. The flag index is one
        // higher than the listener number.
        betTcRow.setVisibility(AppFlavor.isTermsEnabled() &&
                visibilityFlags[3] ? View.VISIBLE : View.GONE);

        TermsRow generalRulesRow = new TermsRow(view.findViewById(Ids.v_general_rules));
        generalRulesRow.setLabel(LabelRes.label_general_rules);
        generalRulesRow.clickListener = new TermsClickListener(this, 3);
        ((SeparatorBinding) binding.generalRulesSeparator).getRoot().setVisibility(
                AppFlavor.isTermsEnabled() && visibilityFlags[4] ? View.VISIBLE : View.GONE);
        // Same pattern as the bet row, using visibilityFlags[4] for both the general rules row and
        // its separator.
        generalRulesRow.setVisibility(
                AppFlavor.isTermsEnabled() && visibilityFlags[4] ? View.VISIBLE : View.GONE);

        TermsRow casinoRulesRow = new TermsRow(view.findViewById(Ids.v_casino_rules));
        casinoRulesRow.setLabel(LabelRes.label_casino_rules);
        casinoRulesRow.clickListener = new TermsClickListener(this, 4);
        ((SeparatorBinding) binding.casinoRulesSeparator).getRoot().setVisibility(
                AppFlavor.isTermsEnabled() && visibilityFlags[5] ? View.VISIBLE : View.GONE);
        // Same pattern, using visibilityFlags[5] for both the casino rules row and its separator.
        casinoRulesRow.setVisibility(
                AppFlavor.isTermsEnabled() && visibilityFlags[5] ? View.VISIBLE : View.GONE);

        TermsRow privacyRow = new TermsRow(view.findViewById(Ids.v_privacy));
        privacyRow.setLabel(InputErrorIds.label_privacy_rules);
        privacyRow.clickListener = new TermsClickListener(this, 5);
        // Written negated, but equal to the tc and promo condition. No separator is toggled for
        // the privacy, tc or promo rows, so those keep the visibility set in the layout.
        privacyRow.setVisibility(!AppFlavor.isTermsEnabled() ? View.GONE : View.VISIBLE);

    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is built from this fragment and a FragmentViewModelFactory, and the object
        // returned by v for BaseViewModel.class is cast and returned.
        j_2 provider = new
                j_2(this,
                new FragmentViewModelFactory(this));
        return (BaseViewModel) provider.v(BaseViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        // The same layout that onCreateView inflates directly.
        return Layouts.fragment_group_terms_and_conditions;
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
