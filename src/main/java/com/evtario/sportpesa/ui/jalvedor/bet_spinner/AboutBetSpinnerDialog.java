/*
 * Shows a dialog whose description is the about string with the terms string appended, where only
 * the terms part is bold, tinted and given a click span. A0 loads the two strings and the colour
 * into fields. onCreateView inflates the layout, checks that the three required views exist and
 * stores the binding. onViewCreated reads both the fields and the binding, so it needs A0 and
 * onCreateView to have run first.
 */
package com.evtario.sportpesa.ui.jalvedor.bet_spinner;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.biometric.t_2;

import spans.HelpLinkListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.tz.R;

import viewmodel.FragmentViewModelFactory;

import n3.e_2;

import clicks.ClickListener;

@SuppressLint("NonConstantResourceId")
public class AboutBetSpinnerDialog extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Holds nothing until onCreateView gets past all three view checks; onViewCreated dereferences
     * it with no null check.
     */
    public t_2 binding;
    public int textColor;
    public String aboutText, termsText;

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_about_bet_spinner;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this,
            new FragmentViewModelFactory(this)).v(BaseViewModel.class);
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // onViewCreated computes its span offsets from these lengths, so the three fields must be
        // set before it runs.
        aboutText = getString(R.string.about_bet_spinner_txt);
        termsText = getString(R.string.about_bet_spinner_tc);
        textColor = l0().getColor(R.color.reset_filters_light);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container argument is ignored and the view is inflated detached (null parent,
        // attachToRoot false); the fragment framework attaches the returned view itself.
        View v = getLayoutInflater().inflate(R.layout.dialog_about_bet_spinner, null, false);
        // Binds the views, failing with the id of the first missing one
        int missingId = R.id.btn_close;
        Button btnClose = (Button) e_2.m(v, R.id.btn_close);
        if (btnClose != null) {
            // The layout's root must be a FrameLayout or this cast throws; the same object is
            // passed twice when the binding is built.
            FrameLayout root = (FrameLayout) v;
            missingId = R.id.tv_desc;
            TextView tvDesc = (TextView) e_2.m(v, R.id.tv_desc);
            if (tvDesc != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) e_2.m(v, R.id.tv_title);
                if (tvTitle != null) {
                    binding = new t_2(root, btnClose, root, tvDesc, tvTitle, 17);
                    return binding.f();
                }
            }
        }
        // getResourceName turns the recorded id into a "package:type/name" string, so the
        // exception names the first view that failed its check.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clickable terms text
        SpannableStringBuilder spannable = new SpannableStringBuilder(
            aboutText + termsText);

        // With an about string of 14 characters and a terms string of 9, the spans cover offsets
        // 14 to 23, which is exactly the appended terms text.
        int startIndex = aboutText.length();
        int endIndex = aboutText.length() + termsText.length();

        // All three spans share one range, and EXCLUSIVE_EXCLUSIVE keeps that range from growing
        // if text is later inserted at either edge. A LinkMovementMethod is set on the text view
        // further down because clickable spans only receive taps through it.
        spannable.setSpan(new HelpLinkListener(this, 8),
            startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
            startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(textColor),
            startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) binding.k).setText(spannable);
        ((TextView) binding.k).setMovementMethod(LinkMovementMethod.getInstance());


        ((Button) binding.i).setOnClickListener(new ClickListener(this, 25));
    }

}
