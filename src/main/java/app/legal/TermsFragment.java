/*
 * Shows the legal links screen: a toolbar with back navigation and up to six rows, each opening a
 * terms page. onCreateView inflates the layout, checks every required view and builds the binding.
 * onViewCreated then wraps each row in a TermsRowHolder and gives it a title and a
 * TermsLinkClickListener. It also decides which rows and separators are visible from the region
 * and from the flag array read in onCreate. onViewCreated relies on the binding that onCreateView
 * stores, and the fragment lifecycle calls onCreateView first.
 */
package app.legal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import ui.actions.ClickHandler;

import app.velderio.fragments.BaseFragment;

import app.binding2.OddsPanelBinding;

import app.features.RegionFlags;

import bindings.AboutBetSpinnerBinding;

import app.binding3.ToggleLayout;

import app.registry.LayoutIds;
import app.registry.StringIds;
import app.registry.ViewIds;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class TermsFragment extends BaseFragment {
    /**
     * Argument key for the boolean array copied into anyFlags.
     */
    private static final String ANY_BOOL = "any_bool";
    public static final int defaultCode;
    public OddsPanelBinding binding;
    /**
     * Per-row switches read in onViewCreated: index 3 for the bet row, 4 for general rules and 5
     * for casino rules, so the array needs at least six entries when those rows are checked.
     */
    public boolean[] anyFlags;

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments anyFlags stays null. onViewCreated indexes it only after isIom()
        // returns true, because && stops at a false first operand.
        if (getArguments() != null) {
            anyFlags = getArguments().getBooleanArray(ANY_BOOL);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root must be a FrameLayout, which is
        // passed as both binding roots.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_group_terms_and_conditions, null, false);
        FrameLayout root = (FrameLayout) view;
        // id is updated before each lookup, so on any null result the code after the nesting can
        // name the missing view. Rows are bound with AboutBetSpinnerBinding, and separators are
        // wrapped in ToggleLayout as LinearLayouts.
        int id = ViewIds.tb_support;
        Toolbar toolbar = (Toolbar) ViewFinder.find(view, id);
        if (toolbar != null) {
            id = ViewIds.v_bet_tc;
            View betTcView = ViewFinder.find(view, id);
            if (betTcView != null) {
                AboutBetSpinnerBinding betTc = AboutBetSpinnerBinding.bind(betTcView);
                id = ViewIds.v_bet_tc_separator;
                View betTcSeparatorView = ViewFinder.find(view, id);
                if (betTcSeparatorView != null) {
                    ToggleLayout betTcSeparator = new ToggleLayout((LinearLayout) betTcSeparatorView, 0);
                    id = ViewIds.v_casino_rules;
                    View casinoRulesView = ViewFinder.find(view, id);
                    if (casinoRulesView != null) {
                        AboutBetSpinnerBinding casinoRules = AboutBetSpinnerBinding.bind(casinoRulesView);
                        id = ViewIds.v_casino_rules_separator;
                        View casinoRulesSeparatorView = ViewFinder.find(view, id);
                        if (casinoRulesSeparatorView != null) {
                            ToggleLayout casinoRulesSeparator = new ToggleLayout((LinearLayout) casinoRulesSeparatorView, 0);
                            id = ViewIds.v_general_rules;
                            View generalRulesView = ViewFinder.find(view, id);
                            if (generalRulesView != null) {
                                AboutBetSpinnerBinding generalRules = AboutBetSpinnerBinding.bind(generalRulesView);
                                id = ViewIds.v_general_rules_separator;
                                View generalRulesSeparatorView = ViewFinder.find(view, id);
                                if (generalRulesSeparatorView != null) {
                                    ToggleLayout generalRulesSeparator = new ToggleLayout((LinearLayout) generalRulesSeparatorView, 0);
                                    id = ViewIds.v_privacy;
                                    View privacyView = ViewFinder.find(view, id);
                                    if (privacyView != null) {
                                        AboutBetSpinnerBinding privacy = AboutBetSpinnerBinding.bind(privacyView);
                                        id = ViewIds.v_privacy_tc_separator;
                                        View privacySeparatorView = ViewFinder.find(view, id);
                                        if (privacySeparatorView != null) {
                                            ToggleLayout privacySeparator = new ToggleLayout((LinearLayout) privacySeparatorView, 0);
                                            id = ViewIds.v_promo_tc;
                                            View promoTcView = ViewFinder.find(view, id);
                                            if (promoTcView != null) {
                                                AboutBetSpinnerBinding promoTc = AboutBetSpinnerBinding.bind(promoTcView);
                                                id = ViewIds.v_promo_tc_separator;
                                                View promoTcSeparatorView = ViewFinder.find(view, id);
                                                if (promoTcSeparatorView != null) {
                                                    ToggleLayout promoTcSeparator = new ToggleLayout((LinearLayout) promoTcSeparatorView, 0);
                                                    id = ViewIds.v_tc;
                                                    View tcView = ViewFinder.find(view, id);
                                                    if (tcView != null) {
                                                        AboutBetSpinnerBinding tc = AboutBetSpinnerBinding.bind(tcView);
                                                        // Reached only after all twelve lookups succeed. The
                                                        // stored binding is needed by onViewCreated, and the
                                                        // frame container becomes the fragment's view.
                                                        return (binding = new OddsPanelBinding(root, root, toolbar, betTc, betTcSeparator,
                                                                casinoRules, casinoRulesSeparator, generalRules, generalRulesSeparator,
                                                                privacy, privacySeparator, promoTc, promoTcSeparator, tc)).getFrameContainer();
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
        // Any failed lookup ends here, and the id left in id is turned into a resource name for
        // the error.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar's back action goes to a ClickHandler built with this fragment and code 7.
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 7));

        // the cast picks the View constructor rather than the RelativeLayout one
        TermsRowHolder tcHolder = new TermsRowHolder((View) view.findViewById(ViewIds.v_tc));
        // Titles come from two string tables: app.resources3 for the general terms and privacy
        // labels, and app.registry for the others.
        tcHolder.setTitle(app.resources3.StringIds.label_tc);
        // Listener codes 0 to 5 pick the page in TermsLinkClickListener: 0 general terms, 1
        // promotion terms, 2 betting terms, 3 general rules, 4 casino rules and 5 privacy policy.
        tcHolder.listener = new TermsLinkClickListener(this, 0);
        // The general terms, promotion terms and privacy rows depend on the region alone. They are
        // visible when isIom() is true and otherwise GONE, so they take no space.
        tcHolder.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);

        TermsRowHolder promoTcHolder = new TermsRowHolder((View) view.findViewById(ViewIds.v_promo_tc));
        promoTcHolder.setTitle(StringIds.label_promo_tc);
        promoTcHolder.listener = new TermsLinkClickListener(this, 1);
        promoTcHolder.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);

        TermsRowHolder holder = new TermsRowHolder((View) view.findViewById(ViewIds.v_bet_tc));
        holder.setTitle(StringIds.label_bet_tc);
        holder.listener = new TermsLinkClickListener(this, 2);
        ((ToggleLayout) binding.barrierView).getLayout()
                .setVisibility(RegionFlags.isIom() && anyFlags[3] ? View.VISIBLE : View.GONE);
        // The bet row and the layout in binding.barrierView share one condition: isIom() and
        // anyFlags[3]. For example, with isIom() true, flags 3 and 5 set and flag 4 clear, the bet
        // and casino rows show while the general rules row and its paired layout are GONE.
        holder.setVisibility(RegionFlags.isIom() && anyFlags[3] ? View.VISIBLE : View.GONE);

        TermsRowHolder generalRulesHolder = new TermsRowHolder((View) view.findViewById(ViewIds.v_general_rules));
        generalRulesHolder.setTitle(StringIds.label_general_rules);
        generalRulesHolder.listener = new TermsLinkClickListener(this, 3);
        ((ToggleLayout) binding.groupLayout).getLayout()
                .setVisibility(RegionFlags.isIom() && anyFlags[4] ? View.VISIBLE : View.GONE);
        // The same rule, using anyFlags[4], applies to the general rules row and the layout in
        // binding.groupLayout.
        generalRulesHolder.setVisibility(RegionFlags.isIom() && anyFlags[4] ? View.VISIBLE : View.GONE);

        TermsRowHolder casinoRulesHolder = new TermsRowHolder((View) view.findViewById(ViewIds.v_casino_rules));
        casinoRulesHolder.setTitle(StringIds.label_casino_rules);
        casinoRulesHolder.listener = new TermsLinkClickListener(this, 4);
        ((ToggleLayout) binding.iconTwo).getLayout()
                .setVisibility(RegionFlags.isIom() && anyFlags[5] ? View.VISIBLE : View.GONE);
        // The same rule, using anyFlags[5], applies to the casino rules row and the layout in
        // binding.iconTwo.
        casinoRulesHolder.setVisibility(RegionFlags.isIom() && anyFlags[5] ? View.VISIBLE : View.GONE);

        TermsRowHolder privacyHolder = new TermsRowHolder((View) view.findViewById(ViewIds.v_privacy));
        privacyHolder.setTitle(app.resources3.StringIds.label_privacy_rules);
        privacyHolder.listener = new TermsLinkClickListener(this, 5);
        privacyHolder.setVisibility(RegionFlags.isIom() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getLayoutId() {
        // Matches the layout that onCreateView inflates directly.
        return LayoutIds.fragment_group_terms_and_conditions;
    }

    @Override
    public final boolean[] getDefaultFlags() {
        // Builds a new five-entry all-false array on each call.
        return new boolean[]{false, false, false, false, false};
    }
}
