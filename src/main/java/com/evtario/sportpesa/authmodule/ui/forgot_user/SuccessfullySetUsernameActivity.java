/*
 * Shows a confirmation screen with a title, a home-page button, toolbar navigation and a line of
 * text whose trailing part is a tappable link. ForgotUserActivity opens it from onSuccess and
 * passes its own title as the "title" extra. onCreate looks up the required views, chooses the
 * title from that extra or a default string, then joins two string resources into the linked text.
 * Clicks go to SuccessfulUsernameClickListener and ClickableLinkSpan, each built with this
 * activity and an integer.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds2;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import forgotusername.ClickableLinkSpan;
import forgotusername.SuccessfulUsernameClickListener;

import compat.ColorResolver;

import layouts.ItemPendingWithdrawBinding;

@SuppressLint("NonConstantResourceId")
public class SuccessfullySetUsernameActivity extends CommonBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled in onCreate only after all seven lookups succeed; null before that.
     */
    public ItemPendingWithdrawBinding binding;

    /**
     * The two texts are joined in onCreate, and the span offsets come from their lengths, so both
     * must be read before the spans are set.
     */
    public String notReceivedText;
    public String tryAgainText;
    public String title;
    /**
     * Color applied to the linked part of the joined text.
     */
    public int loadingIndicatorColor;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_successfully_set_username;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_successfully_set_username, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = ViewIds.btn_go_home_page;
        Button btnGoHomePage = (Button) ViewFinder.findChildViewById(rootView, id);
        if (btnGoHomePage != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = ViewIds.img_success;
            ImageView imgSuccess = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgSuccess != null) {
                id = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = ViewIds.tv_all_set;
                    TextView tvAllSet = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (tvAllSet != null) {
                        id = ViewIds.tv_modal_title;
                        TextView tvModalTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (tvModalTitle != null) {
                            id = ViewIds.tv_text;
                            TextView tvText = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (tvText != null) {
                                id = ViewIds.tv_try_again;
                                TextView tvTryAgain = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (tvTryAgain != null) {
                                    // root fills both the binding root and a layout slot.
                                    binding = new ItemPendingWithdrawBinding(root, btnGoHomePage, root, imgSuccess, toolbar,
                                            tvAllSet, tvModalTitle, tvText, tvTryAgain, 1);
                                    setContentView(root);

                                    // Default title; when this screen is opened from
                                    // ForgotUserActivity, the "title" extra replaces it.
                                    title = getString(StringIds2.title_register);
                                    notReceivedText = getString(StringIds2.try_again_not_receive);
                                    tryAgainText = getString(StringIds2.try_again_txt);
                                    loadingIndicatorColor = ColorResolver.getColor(this, ResourceIds2.loading_indicator);

                                    // A "title" extra replaces the default title. If the bundle
                                    // lacks "title", the default title is kept.
                                    Intent intent = getIntent();
                                    if (intent != null && intent.getExtras() != null) {
                                        title = intent.getExtras().getString("title", title);
                                    }

                                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new SuccessfulUsernameClickListener(this, 0));
                                    ((TextView) binding.tvModalTitle).setText(title);

                                    // The clickable span covers the same character range as the
                                    // bold and color spans set after it.
                                    ClickableLinkSpan clickableSpan = new ClickableLinkSpan(this, 0);
                                    SpannableStringBuilder sb = new SpannableStringBuilder(notReceivedText);
                                    sb.append(tryAgainText);
                                    // Example: a 20-character notReceivedText and a 9-character
                                    // tryAgainText give the range from 20 up to but not including
                                    // 29, so only the appended text is clickable, bold and
                                    // colored.
                                    int startPosition = notReceivedText.length();
                                    int endPosition = startPosition + tryAgainText.length();
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                                    // of the range outside the span.
                                    sb.setSpan(clickableSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    sb.setSpan(new ForegroundColorSpan(loadingIndicatorColor), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((TextView) binding.tvTryAgain).setText(sb);
                                    ((TextView) binding.tvTryAgain).setMovementMethod(LinkMovementMethod.getInstance());

                                    ((Button) binding.btnGoHomePage).setOnClickListener(new SuccessfulUsernameClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last one assigned, so it names the lookup that returned null; getResourceName
        // turns it into the name shown in the exception.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
