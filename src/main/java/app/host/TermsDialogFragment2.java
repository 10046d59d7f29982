/*
 * Shows terms and privacy text as a two-page dialog. newInstance packs four strings into
 * arguments, M7 reads them back, onCreateView binds the layout and wires OK and Cancel to
 * ContentClickListener kinds 0 and 1, and onViewCreated fills a pager with one
 * TermsContentFragment per text. Cancel either restarts the host activity or, with no host,
 * broadcasts openMainActivityEvent. The binding exists only once onCreateView has returned, so the
 * listeners and pager setup depend on that order.
 */
package app.host;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.events.EventObserver;
import app.events.TermsPresenter;
import app.events5.AppEvents;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds2;
import app.resources3.ViewIds;

import app.velderio.fragments.BaseDialogFragment;
import app.velderio.fragments.HelpPagerAdapter;

import bindings.DepositLimitBinding;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.ui.MainActivity;

import views.ViewFinder;

public class TermsDialogFragment2 extends BaseDialogFragment implements EventObserver {

    /**
     * content fills the first pager page and content2 the second; tc and pp go to both pages
     * unchanged.
     */
    public String content;
    public String content2;
    public String tc;
    public String pp;

    public boolean ready;
    /**
     * Both colors are read from resources in M7, before any view exists.
     */
    public int tcPpAlphaColor;
    public int tickGreenColor;

    public TermsPresenter presenter;
    public DepositLimitBinding binding;
    /**
     * Set in onAttach only when the context implements DialogHost; it stays null otherwise, which
     * sends notifyCancel down its broadcast branch.
     */
    public DialogHost host;

    public static TermsDialogFragment2 newInstance(String content,
                                                  String content2,
                                                  String tc,
                                                  String pp) {
        TermsDialogFragment2 fragment = new TermsDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("content2", content2);
        bundle.putString("tc", tc);
        bundle.putString("pp", pp);
        // The keys written here must match the ones M7 reads back; a renamed key would leave that
        // field null.
        fragment.t8(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TermsDialog(this, u6(), getTheme(), 1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A context that is not a DialogHost is accepted silently and leaves host null.
        if (context instanceof DialogHost) {
            this.host = (DialogHost) context;
        }
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // With no arguments bundle the four strings stay null, and both pages are then built from
        // nulls.
        Bundle args = m;
        if (args != null) {
            content = args.getString("content");
            content2 = args.getString("content2");
            tc = args.getString("tc");
            pp = args.getString("pp");
        }

        // ready is set whether or not arguments were present.
        ready = true;
        tcPpAlphaColor = y7().getColor(ResourceIds2.tick_tc_pp_alpha);
        tickGreenColor = y7().getColor(ResourceIds2.tick_green);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(LayoutIds.dialog_fragment_tc_pp, null, false);
        // id always holds the last id looked up, so when a lookup fails the exception names that
        // view. If btn_ok is missing, id is btn_ok when the chain falls through.
        int id = ViewIds.btn_cancel;
        Button cancelButton = (Button) ViewFinder.findView(view, id);
        if (cancelButton != null) {
            id = ViewIds.btn_ok;
            Button okButton = (Button) ViewFinder.findView(view, id);
            if (okButton != null) {
                id = ViewIds.cc_registration;
                ConstraintLayout registrationLayout = (ConstraintLayout) ViewFinder.findView(view, id);
                if (registrationLayout != null) {
                    // The layout's root must be a FrameLayout; it is passed to the binding twice,
                    // as root and as container.
                    FrameLayout rootLayout = (FrameLayout) view;
                    id = ViewIds.img_oval_1;
                    ImageView firstOval = (ImageView) ViewFinder.findView(view, id);
                    if (firstOval != null) {
                        id = ViewIds.img_oval_2;
                        ImageView secondOval = (ImageView) ViewFinder.findView(view, id);
                        if (secondOval != null) {
                            id = ViewIds.sv_tc_pp;
                            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(view, id);
                            if (scrollView != null) {
                                id = ViewIds.tv_privacy_policy;
                                TextView privacyPolicyText = (TextView) ViewFinder.findView(view, id);
                                if (privacyPolicyText != null) {
                                    id = ViewIds.tv_terms_and_cond;
                                    TextView termsText = (TextView) ViewFinder.findView(view, id);
                                    if (termsText != null) {
                                        id = ViewIds.v_line;
                                        View lineView = ViewFinder.findView(view, id);
                                        if (lineView != null) {
                                            id = ViewIds.vp_tc_pp;
                                            ViewPagerNonSwipeable pager = (ViewPagerNonSwipeable) ViewFinder.findView(view, id);
                                            if (pager != null) {
                                                // The binding is built only when all eleven views
                                                // were found; any missing one skips to the exception
                                                // below.
                                                binding = new DepositLimitBinding(rootLayout, cancelButton, okButton,
                                                        registrationLayout, rootLayout, firstOval, secondOval,
                                                        scrollView, privacyPolicyText, termsText, lineView, pager, 4);

                                                ((Button) binding.btnOk).setOnClickListener(new ContentClickListener(this, 0));
                                                ((Button) binding.btnCancel).setOnClickListener(new ContentClickListener(this, 1));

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
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_fragment_tc_pp;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Requires binding from onCreateView, since the pager is read from it.
        HelpPagerAdapter pagerAdapter = new HelpPagerAdapter(m7());
        pagerAdapter.addFragment(TermsContentFragment.newInstance(content,
                tc,
                pp));

        // The second page shares tc and pp with the first and differs only in its text. Paging is
        // turned off below, so pages change only through code, starting at item 0.
        pagerAdapter.addFragment(TermsContentFragment.newInstance(content2,
                tc,
                pp));

        ((ViewPagerNonSwipeable) binding.vpTcPp).setPagingEnabled(false);

        ((ViewPagerNonSwipeable) binding.vpTcPp).setAdapter(pagerAdapter);
        ((ViewPagerNonSwipeable) binding.vpTcPp).b(new TermsPageChangeListener(this, 0));
        ((ViewPagerNonSwipeable) binding.vpTcPp).setCurrentItem(0);
    }

    @Override
    public void notifyResume() {
        if (I7()) A8(false, false);
    }

    @Override
    public void notifyCancel() {
        if (I7())
            A8(false, false);

        // The cast assumes the DialogHost that attached is a MainActivity; any other DialogHost
        // would fail here.
        if (this.host != null) ((MainActivity) this.host).restartActivity();
        else {
            // Without a host, the main screen is asked to open through the openMainActivityEvent
            // broadcast instead.
            u6().sendBroadcast(
                    new Intent().setAction(AppEvents.openMainActivityEvent)
            );
        }
    }

    @Override // app.events.EventObserver
    public final void showSelfExcluded() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A ResetPasswordActivity is finished along with the dialog, so dismissing it leaves that
        // screen too.
        if (u6() instanceof ResetPasswordActivity) u6().finish();
    }
}
