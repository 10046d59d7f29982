/*
 * Explains why a withdrawal cannot go ahead, in one of two text variants picked by a boolean.
 * newInstance stores the boolean in the arguments under "any_bool". A0 loads both sets of three
 * text parts and reads the flag back. C0 finds the required views, builds the binding, hides the
 * toolbar and image for the alternate variant, and joins the chosen set into a description whose
 * middle part is a bold, coloured help link. z0 keeps the host as an UnverifiedListener when it
 * implements one.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;

import callbacks.UnverifiedListener;

import clicks.ClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import commonresources.ColorIds;

import factory.FragmentViewModelFactory;

import fundsresources.LayoutIds;
import fundsresources.StringIds;
import fundsresources.ViewIds;

import links.HelpLinkListener;

import util.ColorHelper;

import views.ViewFinder;

import withdrawbinding.WithdrawUnverifiedBinding;

@SuppressLint("NonConstantResourceId")
public class WithdrawUnverifiedFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    // variables
    public String documentsText1, documentsText2, documentsText3;
    /**
     * The documents texts are used when useAlternateText is true, and the identify texts
     * otherwise. Each set is shown in the order 1, 2, 3.
     */
    public String identifyText1, identifyText2, identifyText3;
    /**
     * This stays false when the "any_bool" argument is absent, which selects the identify texts.
     */
    public boolean useAlternateText;

    // flags
    public static final int DEFAULT_FLAGS = 0;

    /**
     * This is null unless the host context implements UnverifiedListener.
     */
    public UnverifiedListener listener;

    // binding
    public WithdrawUnverifiedBinding binding;

    // Methods
    public static WithdrawUnverifiedFragment newInstance(boolean useAlternateText) {
        // Creates the fragment and attaches a Bundle holding the flag, which A0 reads back under
        // the same key.
        WithdrawUnverifiedFragment withdrawUnverifiedFragment = new WithdrawUnverifiedFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", useAlternateText);
        withdrawUnverifiedFragment.i1(args);
        return withdrawUnverifiedFragment;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this,
                new FragmentViewModelFactory(this))
                .v(BaseViewModel.class);
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        // All six text parts are loaded whatever the flag is, so C0 can choose between them
        // without loading again.
        documentsText1 = o0(StringIds.documents_required_text_1);
        documentsText2 = o0(StringIds.documents_required_text_2);
        documentsText3 = o0(StringIds.documents_required_text_3);

        o0(StringIds.identify_required); // header text, result unused
        identifyText1 = o0(StringIds.identify_required_text_1);
        identifyText2 = o0(StringIds.identify_required_text_2);
        identifyText3 = o0(StringIds.identify_required_text_3);

        // The key must match the one written by newInstance, or the flag keeps its false default.
        if (m != null && m.containsKey("any_bool"))
            useAlternateText = m.getBoolean("any_bool");
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = e0().inflate(LayoutIds.fragment_withdraw_unverified, null, false);

        // id is updated before each of the seven lookups, so a failure reports the view that was
        // missing.
        int id = ViewIds.img_withdraw_err;
        ImageView img_withdraw_err = (ImageView) ViewFinder.findChild(view, id);
        if (img_withdraw_err != null) {
            id = ViewIds.ll_require_documents;
            LinearLayout ll_require_documents = (LinearLayout) ViewFinder.findChild(view, id);
            if (ll_require_documents != null) {
                id = ViewIds.tb_withdraw_err;
                Toolbar tb_withdraw_err = (Toolbar) ViewFinder.findChild(view, id);
                if (tb_withdraw_err != null) {
                    id = ViewIds.tv_desc;
                    TextView tv_desc = (TextView) ViewFinder.findChild(view, id);
                    if (tv_desc != null) {
                        id = ViewIds.tv_header_title;
                        TextView tv_header_title = (TextView) ViewFinder.findChild(view, id);
                        if (tv_header_title != null) {
                            id = ViewIds.tv_title;
                            TextView tv_title = (TextView) ViewFinder.findChild(view, id);
                            if (tv_title != null) {
                                id = ViewIds.v_not_available;
                                View v_not_available = ViewFinder.findChild(view, id);
                                if (v_not_available != null) {
                                    t_2 notAvailableBinding = t_2.c(v_not_available);
                                    // The inflated root is passed twice, as the binding root and
                                    // as its container, together with each view found and the
                                    // binding built from v_not_available.
                                    binding = new WithdrawUnverifiedBinding((FrameLayout) view, (FrameLayout) view,
                                            img_withdraw_err, ll_require_documents,
                                            tb_withdraw_err, tv_desc,
                                            tv_header_title, tv_title,
                                            notAvailableBinding, 6);
                                    FrameLayout root = binding.getRoot();

                                    int resetFiltersColor = ColorHelper.getColor(b0(), ColorIds.reset_filters);

                                    ((Toolbar) binding.toolbar).setVisibility(useAlternateText ? View.GONE : View.VISIBLE);
                                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickListener(this, 11));

                                    ((ImageView) binding.image).setVisibility(useAlternateText ? View.GONE : DEFAULT_FLAGS);

                                    // The description joins parts 1, 2 and 3 of the chosen set.
                                    // The same flag picks each part, so the two sets are never
                                    // mixed.
                                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(
                                            useAlternateText ? documentsText1 : identifyText1
                                    );
                                    spannableBuilder.append(useAlternateText ? documentsText2 : identifyText2);
                                    spannableBuilder.append(useAlternateText ? documentsText3 : identifyText3);

                                    // The help link is a HelpLinkListener with tag 7, set as a
                                    // span so that LinkMovementMethod can send taps to it.
                                    HelpLinkListener helpLinkListener = new HelpLinkListener(this, 7);
                                    // The link covers exactly part 2. For example, if part 1 has
                                    // length 12 and part 2 has length 9, it covers indexes 12 to
                                    // 21, and part 3 follows without styling.
                                    int start = (useAlternateText ? documentsText1 : identifyText1).length();
                                    int end = (useAlternateText ? documentsText1 : identifyText1).length() + (useAlternateText ? documentsText2 : identifyText2).length();
                                    spannableBuilder.setSpan(helpLinkListener, start, end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                                    // Bold type and the reset_filters colour cover the same range
                                    // as the link, so the tappable text stands out.
                                    spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                                    spannableBuilder.setSpan(new ForegroundColorSpan(resetFiltersColor),
                                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );

                                    ((TextView) binding.description).setText(spannableBuilder);
                                    ((TextView) binding.description).setMovementMethod(LinkMovementMethod.getInstance());

                                    // The description's movement method is set just above, and
                                    // without it taps on the link span would not be handled.
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. id holds the resource that was not
        // found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The cast happens only after the instanceof check, so a host without the interface leaves
     * listener null.
     */
    @Override
    public final void z0(Context context) {
        super.z0(context);

        if (context instanceof UnverifiedListener)
            listener = (UnverifiedListener) context;
    }

    /**
     * This matches the layout that C0 inflates.
     */
    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_withdraw_unverified;
    }

    /**
     * Returns a new five-element array, all false, on each call.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[] {false, false, false, false, false};
    }
}
