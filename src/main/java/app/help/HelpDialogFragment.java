/*
 * Shows a help dialog whose text ends in a link-coloured clickable section, with two images and
 * one button. newInstance packs the link and theme flag into a Bundle under the keys "link" and
 * "t_dark", and M7 reads them back into fields. onCreateView creates the binding, and
 * onViewCreated then fills the views from those fields and the binding, so it relies on both
 * earlier steps having run.
 */
package app.help;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import app.conversation3.ClickDispatcher;
import app.util3.Logger2;
import app.velderio.fragments.BaseDialogFragment;
import forgotusername.ClickableLinkSpan;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.resources3.ResourceIds;
import app.ui.ThemeUtils;

@SuppressLint("NonConstantResourceId")
public class HelpDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Passed as the last argument of both image loads; stays null when the arguments lacked either
     * key.
     */
    public String link;
    /**
     * Resolved from the theme's link attribute in onViewCreated and used as the foreground colour
     * of the clickable section.
     */
    public int color;
    public boolean darkTheme;
    public SharedSixValueHolder binding;

    public static HelpDialogFragment newInstance(String link, boolean darkTheme) {
        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        args.putBoolean("t_dark", darkTheme);
        fragment.t8(args);
        return fragment;
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle arg = this.m;
        if (arg != null) {
            // Both keys must be present. If either is missing, neither field is set, so link stays
            // null and darkTheme stays false.
            if (arg.containsKey("link") && arg.containsKey("t_dark")) {
                this.link = arg.getString("link");
                this.darkTheme = arg.getBoolean("t_dark");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here because onViewCreated reads its views; the root view returned
        // is what the fragment displays.
        binding = SharedSixValueHolder.h(r7());
        View root = binding.e();
        return root;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_fragment_help;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text1 = getString(StringIds2.calrotro_register_help1);
        String text2 = getString(StringIds2.calrotro_register_help2);
        SpannableStringBuilder spanned = new SpannableStringBuilder(text1);
        spanned.append(text2);

        color = ThemeUtils.resolveAttrData(o7(), ResourceIds.link);

        // The span covers all of text2. With text1 of 10 characters and text2 of 5, the span
        // covers 10 to 15, which is characters 10 to 14.
        spanned.setSpan(new ClickableLinkSpan(HelpDialogFragment.this, 2), text1.length(),
                text1.length() + text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int clrSpan2;
        // clrSpan2 ends where the clickable span ends, so the colour covers exactly the same
        // range: text2 alone.
        clrSpan2 = text1.length();
        clrSpan2 += text2.length();
        spanned.setSpan(new ForegroundColorSpan(color), text1.length(),
                clrSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The title image name depends on the theme, for example "calrotro_title_dark.png".
        Logger2.loadImage(o7(), (ImageView) binding.l, "calrotro_title_" +
                (darkTheme ? "dark" : "light") + ".png", "calrotro", link);
        // The card image name is fixed, unlike the title's, so it is the same for both themes.
        Logger2.loadImage(o7(), (ImageView) binding.k, "calrotro_card.png",
                "calrotro", link);

        ((ImageView) binding.k).setVisibility(View.VISIBLE);
        ((ImageView) binding.l).setVisibility(View.VISIBLE);

        ((TextView) binding.m).setText(spanned);
        ((TextView) binding.m).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) binding.m).setGravity(Gravity.START);

        ((Button) binding.i).setOnClickListener(new ClickDispatcher(HelpDialogFragment.this, 10));
    }
}
