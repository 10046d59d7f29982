/*
 * Shows a help dialog whose text joins two string resources and turns the second one into a
 * coloured, clickable link. Tapping the link sends a broadcast with the action
 * "openTermsCondition", a link path and a title, so any receiver registered for that action can
 * open the page. The OK button closes the dialog. The bound views and strings must be set before
 * onViewCreated builds the span.
 */
package com.evtario.sportpesa.authmodule.ui.registration.calrotro_promo;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;

public class HelpCalrotroCodeDialogFragment extends CommonBaseDialogFragment implements
        BaseMvpView {

    int colorLink;

    @BindView(R2.id.img_dialog_title)
    ImageView imgDialogTitle;
    @BindView(R2.id.img_dialog)
    ImageView imgDialog;
    @BindView(R2.id.tv_dialog_content)
    TextView tvContent;

    @BindString(R2.string.calrotro_register_help1)
    String calrotroHelpText1;
    @BindString(R2.string.calrotro_register_help2)
    String calrotroHelpText2;

    public static HelpCalrotroCodeDialogFragment newInstance() {
        return new HelpCalrotroCodeDialogFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fragment_help;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableStringBuilder spannable = new SpannableStringBuilder(calrotroHelpText1);
        spannable.append(calrotroHelpText2);

        // set clickable link to text
        colorLink = ThemeUtils.getColorAttr(getContext(), R.attr.link);
        // The link starts right after the first text. For example, with a first text of 40
        // characters and a second of 12, the span covers 40 to 52.
        int startIndex = calrotroHelpText1.length();
        int endIndex = calrotroHelpText1.length() + calrotroHelpText2.length();

        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The intent names no component, so it reaches whichever receivers are registered
                // for the action set below.
                Intent intent = new Intent();
                intent.putExtra("link", "/calrotro_bonus?view=app&_locale=");
                intent.putExtra("title", getString(R.string.calrotro_bonus));
                // The fragment must still be attached when the link is tapped, because
                // getActivity() is dereferenced here.
                getActivity().sendBroadcast(intent.setAction("openTermsCondition"));
            }
        };
        // The end is exclusive, so endIndex keeps the last character of the second string in
        // both the link and the colour span.
        spannable.setSpan(cs, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorLink), startIndex,
                endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        imgDialog.setVisibility(View.VISIBLE);
        imgDialogTitle.setVisibility(View.VISIBLE);

        tvContent.setText(spannable);
        // Without LinkMovementMethod the span is coloured but its onClick never receives touches.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setGravity(Gravity.LEFT);
    }

    @OnClick(R2.id.btn_ok)
    public void onBtnClicked() {
        // The check stops the dialog from being dismissed when it is not on screen.
        if (isVisible()) dismiss();
    }
}
