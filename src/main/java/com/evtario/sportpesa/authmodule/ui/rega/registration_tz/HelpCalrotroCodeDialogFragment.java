/*
 * Shows a help dialog whose text ends in a tappable, colored link, above a title image and a card
 * image. newInstance packs a link and a theme flag into arguments, and onCreate reads them back.
 * onViewCreated builds the styled text, loads both images with the link and the "calrotro"
 * argument, and wires the button. The title image depends on darkTheme, so onCreate must run
 * before onViewCreated.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import textformat.StringFormat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import com.google.android.material.textfield.b_2;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import helplinks.HelpLinkListener;
import vmfactory.FragmentViewModelFactory;

import app.resources3.ResourceIds2;

import authres.LayoutIds;
import app.res.StringIds2;

import commonutils.ColorUtils;

import imageloading.ImageLoader;

@SuppressLint("NonConstantResourceId")
public class HelpCalrotroCodeDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public SharedSixValueHolder binding;

    public static final int DEFAULT_INDEX = 0;

    /**
     * link and darkTheme stay null and false unless both argument keys are present.
     */
    public String link;
    public boolean darkTheme;
    /**
     * Set in onViewCreated before the color span uses it.
     */
    public int linkColor;

    private static final String K_LINK = "link";
    private static final String K_DARK_THEME = "t_dark";

    @Override
    public final int getLayoutResId() {
        return LayoutIds.dialog_fragment_help;
    }

    /**
     * Stores both values under K_LINK and K_DARK_THEME, the keys onCreate requires together.
     */
    public static HelpCalrotroCodeDialogFragment newInstance(String link, boolean darkTheme) {
        HelpCalrotroCodeDialogFragment f = new HelpCalrotroCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString(K_LINK, link);
        args.putBoolean(K_DARK_THEME, darkTheme);
        f.setArguments(args);
        return f;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(BaseViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, link stays null and darkTheme stays false.
        if (args == null) {
            return;
        }

        // Both keys must be present; if either is missing, neither field is read.
        if (args.containsKey(K_LINK) && args.containsKey(K_DARK_THEME)) {
            link = args.getString(K_LINK);
            darkTheme = args.getBoolean(K_DARK_THEME);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SharedSixValueHolder.j(getLayoutInflater());
        return binding.f();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String s1 = getString(StringIds2.calrotro_register_help1);
        String s2 = getString(StringIds2.calrotro_register_help2);

        // s2 is appended right after s1, so it starts at offset s1.length(), which both span
        // ranges rely on.
        SpannableStringBuilder ssb = new SpannableStringBuilder(s1);
        ssb.append(s2);

        linkColor = ColorUtils.resolveColor(b0(), ResourceIds2.link);

        // The click span is built with this fragment and index 3, and LinkMovementMethod on the
        // text view lets it receive taps.
        HelpLinkListener l = new HelpLinkListener(this, 3);
        // The span covers all of s2. For s1 of length 10 and s2 of length 8, the span covers 10
        // to 18.
        ssb.setSpan(l, s1.length(), s1.length() + s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color span covers the same range as the click span. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge from taking on either span.
        ssb.setSpan(new ForegroundColorSpan(linkColor), s1.length(), s1.length() + s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The title image file is chosen by theme, for example "calrotro_title_dark.png" when
        // darkTheme is true.
        ImageLoader.loadImage(b0(), (ImageView) binding.l,
                StringFormat.appendAll(StringFormat.newBuilder("calrotro_title_"), (darkTheme ? "dark" : "light"), ".png"),
                "calrotro", link);

        // The card image name is fixed and does not depend on darkTheme.
        ImageLoader.loadImage(b0(), (ImageView) binding.k,
                "calrotro_card.png",
                "calrotro", link);


        ((ImageView) binding.k).setVisibility(View.VISIBLE);
        ((ImageView) binding.l).setVisibility(View.VISIBLE);

        ((TextView) binding.m).setText(ssb);
        ((TextView) binding.m).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) binding.m).setGravity(Gravity.START);

        ((Button) binding.i).setOnClickListener(new b_2(this, 13));

    }
}
