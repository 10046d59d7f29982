/*
 * Two-page terms dialog: a ViewPagerNonSwipeable holds two TCContentFragment pages, one built from
 * content and one from content2, and both share the same terms and privacy URLs. It reuses
 * TCDialogViewModel, observing acceptResult and acceptError through TCPPObserver codes 0 and 1,
 * and it wires OK and Cancel to TCPPClickListener codes 0 and 1. onCreate reads four arguments and
 * resolves two tick colours. onCreateView checks ten child views in a fixed order, and
 * onViewCreated then fills the pager, which needs binding to be set. When the dialog is dismissed
 * while X() is a ResetPasswordActivity, that activity is finished.
 */
package com.evtario.sportpesa.authmodule.ui.tcpp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evtario.sportpesa.authmodule.ui.TCContentFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.tc.TCDialogViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import tcsupport.TCDialog;

import tcppsupport.TCPPClickListener;
import tcppsupport.TCPPObserver;
import tcppsupport.TCPPPageChangeListener;

import vmfactory.FragmentViewModelFactory;

import bindings.VerifyIdZaBinding;

import dialogres.ColorIds2;
import dialogres.LayoutIds2;
import dialogres.ViewIds2;

import viewlookup.ViewLookup;

import pageradapters.TCPPPagerAdapter;

import authcallbacks.TCListener;

public class TCPPDialogFragment extends CommonBaseDialogFragmentMVVM<TCDialogViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in onCreateView once every lookup succeeds; onViewCreated reads binding.viewPager
     * from it.
     */
    public VerifyIdZaBinding binding;
    /**
     * Source of the first pager page (index 0); content2 feeds the second page (index 1).
     */
    public String content;
    public String content2;
    public String termsUrl;
    public String privacyUrl;

    /**
     * Both are resolved once in onCreate from the tick_green and tick_tc_pp_alpha colour
     * resources.
     */
    public int tickColor, tickAlphaColor;
    /**
     * Set to true in onCreate on every creation, and nothing in this class sets it back.
     */
    public boolean initialized;

    public TCListener listener;

    /**
     * Writes four keys; "content2" is the only one that TCDialogFragment doesn't also use.
     */
    public static TCPPDialogFragment newInstance(String content1, String content2, String termsUrl, String privacyUrl) {
        TCPPDialogFragment fragment = new TCPPDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content1);
        bundle.putString("content2", content2);
        bundle.putString("tc", termsUrl);
        bundle.putString("pp", privacyUrl);
        fragment.i1(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds2.dialog_fragment_tc_pp;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (TCDialogViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(TCDialogViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = m;
        if (args != null) {
            content = args.getString("content");
            content2 = args.getString("content2");
            termsUrl = args.getString("tc");
            privacyUrl = args.getString("pp");
        }

        // The colours are resolved on every onCreate, even when no argument bundle was found.
        initialized = true;
        tickAlphaColor = l0().getColor(ColorIds2.tick_tc_pp_alpha);
        tickColor = l0().getColor(ColorIds2.tick_green);

        // The same LiveData fields and codes as TCDialogFragment, but handled by TCPPObserver.
        viewModel.acceptResult.l(this, new TCPPObserver(this, DEFAULT_CODE));
        viewModel.acceptError.l(this, new TCPPObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, like the single-page dialog.
        View v = getLayoutInflater().inflate(LayoutIds2.dialog_fragment_tc_pp, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = ViewIds2.btn_cancel;
        Button btnCancel = (Button) ViewLookup.findChildById(v, missingId);
        if (btnCancel != null) {
            missingId = ViewIds2.btn_ok;
            Button btnOk = (Button) ViewLookup.findChildById(v, missingId);
            if (btnOk != null) {
                missingId = ViewIds2.cc_registration;
                ConstraintLayout ccRegistration = (ConstraintLayout) ViewLookup.findChildById(v, missingId);
                if (ccRegistration != null) {
                    FrameLayout root = (FrameLayout) v;
                    missingId = ViewIds2.img_oval_1;
                    ImageView imgOval1 = (ImageView) ViewLookup.findChildById(v, missingId);
                    if (imgOval1 != null) {
                        missingId = ViewIds2.img_oval_2;
                        ImageView imgOval2 = (ImageView) ViewLookup.findChildById(v, missingId);
                        if (imgOval2 != null) {
                            missingId = ViewIds2.sv_tc_pp;
                            NestedScrollView svTcPp = (NestedScrollView) ViewLookup.findChildById(v, missingId);
                            if (svTcPp != null) {
                                missingId = ViewIds2.tv_privacy_policy;
                                TextView tvPrivacyPolicy = (TextView) ViewLookup.findChildById(v, missingId);
                                if (tvPrivacyPolicy != null) {
                                    missingId = ViewIds2.tv_terms_and_cond;
                                    TextView tvTermsAndCond = (TextView) ViewLookup.findChildById(v, missingId);
                                    if (tvTermsAndCond != null) {
                                        missingId = ViewIds2.v_line;
                                        View vLine = ViewLookup.findChildById(v, missingId);
                                        if (vLine != null) {
                                            missingId = ViewIds2.vp_tc_pp;
                                            ViewPagerNonSwipeable vpTcPp = (ViewPagerNonSwipeable) ViewLookup
                                                    .findChildById(v, missingId);
                                            if (vpTcPp != null) {
                                                // The FrameLayout root is passed twice, as the
                                                // binding's root and as a separate view argument.
                                                binding = new VerifyIdZaBinding(root, btnCancel, btnOk,
                                                        ccRegistration, root, imgOval1, imgOval2, svTcPp,
                                                        tvPrivacyPolicy, tvTermsAndCond, vLine, vpTcPp, 5);
                                                ((Button) binding.btnOk)
                                                        .setOnClickListener(new TCPPClickListener(this, DEFAULT_CODE));
                                                ((Button) binding.btnCancel)
                                                        .setOnClickListener(new TCPPClickListener(this, 1));
                                                // OK gets code 0 and Cancel code 1 before the root
                                                // is returned.
                                                return binding.getRoot();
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
        // Reached only if a lookup failed; the message carries the resource name of the first
        // missing view.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Page order follows the order of addFragment: content becomes page 0 and content2 becomes
        // page 1.
        TCPPPagerAdapter pagerAdapter = new TCPPPagerAdapter(a0());
        pagerAdapter.addFragment(TCContentFragment.newInstance(content, termsUrl, privacyUrl));
        pagerAdapter.addFragment(TCContentFragment.newInstance(content2, termsUrl, privacyUrl));
        ((ViewPagerNonSwipeable) binding.viewPager).setPagingEnabled(false);
        ((ViewPagerNonSwipeable) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPagerNonSwipeable) binding.viewPager).b(new TCPPPageChangeListener(this));
        ((ViewPagerNonSwipeable) binding.viewPager).setCurrentItem(0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // This matches TCDialogFragment: the host is finished only when it is a
        // ResetPasswordActivity.
        if (X() instanceof ResetPasswordActivity)
            X().finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Code 1 here, against code 0 in TCDialogFragment, is what tells TCDialog which fragment
        // built it.
        return new TCDialog(this, X(), i0, 1);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that don't implement TCListener leave listener null.
        if (context instanceof TCListener)
            listener = (TCListener) context;
    }
}
