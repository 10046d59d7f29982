/*
 * Shows a notice with an upload button and a description that holds up to two bold, coloured,
 * tappable ranges. A0 loads three text parts and an optional "content" string. C0 joins them into
 * one spannable, marks the second part and the content as links, and wires the button. A0 must run
 * before C0, because C0 calls length() on the three text fields. z0 keeps the host as an
 * UnverifiedListener when it implements one.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import callbacks.UnverifiedListener;

import clicks.ClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import commonresources.ColorIds;

import databinding.ResponsibleGamingBinding;

import factory.FragmentViewModelFactory;

import fundsresources.LayoutIds;
import fundsresources.StringIds;
import fundsresources.ViewIds;

import spans.LinkSpan;

import util.ColorHelper;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class DepositUnverifiedFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    // variables
    public String firstText;
    public String secondText;
    public String thirdText;
    public String content;

    // objects
    public UnverifiedListener listener;

    // binding
    public ResponsibleGamingBinding binding;

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        firstText = o0(StringIds.deposit_unverified_desc1);
        secondText = o0(StringIds.deposit_unverified_desc1);
        thirdText = o0(StringIds.deposit_unverified_desc1);

        // When m holds a "content" string, it becomes the trailing link text. Otherwise content
        // stays null and C0 appends an empty string in its place.
        if (m != null && m.containsKey("content"))
            content = m.getString("content");
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = e0().inflate(LayoutIds.fragment_deposit_unverified, null, false);
        // id is reassigned before each lookup, so if a lookup fails it names the view that was
        // missing in the exception thrown below.
        int id = ViewIds.btn_upload;
        Button btn_upload = (Button) ViewFinder.findChild(view, id);
        if (btn_upload != null) {
            // The inflated root is used both as the binding's root and as its container argument.
            FrameLayout view1 = (FrameLayout) view;
            id = ViewIds.tv_desc;
            TextView tv_desc = (TextView) ViewFinder.findChild(view, id);
            if (tv_desc != null) {
                binding = new ResponsibleGamingBinding(view1, btn_upload, view1, tv_desc, 2);

                int resetFiltersColor = ColorHelper.getColor(b0(), ColorIds.reset_filters);
                // The description is always firstText, then secondText, then thirdText, then
                // content, so the offsets below depend on this order.
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(
                        firstText + secondText + thirdText + (content != null ? content : "")
                );

                // The first link covers exactly secondText. For example, if firstText has length
                // 10 and secondText has length 6, the span covers indexes 10 to 16.
                int start = firstText.length();
                int end = firstText.length() + secondText.length();

                // The same range gets three spans: a link with tag 0, bold type and the
                // reset_filters colour, so that it both looks like a link and responds to taps.
                LinkSpan bankTransfer = new LinkSpan(this, 0);
                spannableBuilder.setSpan(bankTransfer, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableBuilder.setSpan(new ForegroundColorSpan(resetFiltersColor),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // The second range starts after all three text parts and runs to the end of the
                // builder, so it covers only the content text. With content of length 8 after 30
                // characters of text, it covers 30 to 38.
                start = firstText.length() + secondText.length() + thirdText.length();
                LinkSpan contactCare = new LinkSpan(this, 1);
                spannableBuilder.setSpan(contactCare, start, spannableBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                        start, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableBuilder.setSpan(new ForegroundColorSpan(resetFiltersColor),
                        start, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                ((TextView) binding.description).setText(spannableBuilder);
                ((TextView) binding.description).setMovementMethod(LinkMovementMethod.getInstance());

                ((Button) binding.button).setOnClickListener(new ClickListener(this, 10));

                // The binding's root is the view that was inflated above.
                return binding.getRoot();
            }
        }

        // This is reached only when a lookup returned null. id still holds the resource that
        // failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * If the host context does not implement UnverifiedListener, listener stays null.
     */
    @Override
    public final void z0(Context context) {
        super.z0(context);

        if (context instanceof UnverifiedListener)
            listener = (UnverifiedListener) context;
    }

    /**
     * A plain BaseViewModel is built through a factory bound to this fragment, because the screen
     * needs no view model of its own.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this,
                new FragmentViewModelFactory(this))
                .v(BaseViewModel.class);
    }

    /**
     * This matches the layout that C0 inflates.
     */
    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_deposit_unverified;
    }

    /**
     * Returns a new five-element array, all false, on each call.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[] {false, false, false, false, false};
    }
}
