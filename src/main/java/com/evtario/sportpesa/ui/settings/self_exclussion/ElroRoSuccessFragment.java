/*
 * Shows the screen that confirms a self-exclusion. A date string passed to newInstance is
 * formatted and placed inside a paragraph whose closing phrase is a tappable link. Four
 * ClickableSpans route taps to this fragment's own callback methods, which open an embedded help
 * fragment, an email chooser or external web pages. The deadline field is the shared state:
 * newInstance stores it under the "title" argument, onCreate copies it out and onCreateView reads
 * it, so onCreate must run first. The logout button and the back key both restart MainActivity.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoSuccessPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoSuccessView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

public class ElroRoSuccessFragment extends BaseFragment
        implements ElroRoSuccessView, ElroRoSuccessCallback {
    /**
     * Public so the presenters binder can assign it by a cast in its bind method.
     */
    public ElroRoSuccessPresenter presenter;
    @BindView(R.id.tv_text1)
    TextView tvText;
    @BindView(R.id.gambleware2)
    TextView tvGambleware;
    @BindView(R.id.tv_gamcare)
    TextView tvGamCare;
    @BindView(R.id.fl_web_view)
    FrameLayout flWebView;
    @BindView(R.id.gambleware_title)
    TextView tvGambleWareTitle;

    @BindString(R.string.gamcare_title)
    String gamCareTitle;
    @BindString(R.string.gamcare_txt)
    String gamCareTxt;
    @BindString(R.string.gambleware)
    String gambleWareTitle;
    @BindString(R.string.gambleware_txt2)
    String gambleWareTxt2;
    @BindString(R.string.gambleware_txt3)
    String gambleWareTxt3;
    @BindString(R.string.already_excluded_txt1)
    String alreadyExcludedTxt1;
    @BindString(R.string.already_excluded_txt2)
    String alreadyExcludedTxt2;
    @BindString(R.string.already_excluded_txt3)
    String alreadyExcludedTxt3;
    /**
     * Raw date text from the "title" argument; stays null when that argument was not supplied.
     */
    String deadline;

    /**
     * The key is "title", but the value is the deadline date string that onCreate reads back.
     */
    public static ElroRoSuccessFragment newInstance(String title) {
        Bundle args = new Bundle();
        ElroRoSuccessFragment fragment = new ElroRoSuccessFragment();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Only the second of the five flags is true.
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The bound views and strings used below must be set once this call returns, because every
        // TextView is used without a null check.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Each span only forwards its tap to one of this fragment's callback methods.
        ClickableSpan span_1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onResponsibleGamblingClick();
            }
        };
        ClickableSpan span_2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onGamCareClick();
            }
        };
        ClickableSpan span_3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onGambleAwareIrelandClick();
            }
        };
        ClickableSpan span_4 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                contactCustomerServiceClick();
            }
        };

        // One color from the theme attribute is reused for all four links, so they look alike.
        int linkColor = ThemeUtils.getColorAttr(getContext(), R.attr.label_desc);

        // Relies on deadline having been copied from the arguments in onCreate, and parses it with
        // DateUtils.INPUT_FORMAT_EXP.
        DateTime dateTime =
                DateUtils.parseToDateTime(deadline, DateUtils.INPUT_FORMAT_EXP);
        int intDay = dateTime.get(DateTimeFieldType.dayOfMonth());
        String day = DateUtils.getDayOfMonthSuffix(intDay);
        // String.replace acts on every comma, so if the output format has more than one comma, the
        // suffix is inserted before each of them.
        String mainText = DateUtils.dateTimeToStr(dateTime, DateUtils.OUTPUT_FORMAT);

        // Put the day-of-month suffix right before the comma
        mainText = mainText.replace(",", day+",");

        // The paragraph is built as txt1, the formatted date, txt2 and then txt3; only txt3
        // becomes the link.
        SpannableStringBuilder spannable_txt_1 =
                new SpannableStringBuilder(alreadyExcludedTxt1);
        spannable_txt_1.append(mainText);
        spannable_txt_1.append(alreadyExcludedTxt2);
        spannable_txt_1.append(alreadyExcludedTxt3);

        // The link starts where txt3 was appended. For example, lengths of 10, 15 and 8 for txt1,
        // the date and txt2 give startIndex_1 = 33, and a 6-character txt3 gives endIndex_1 = 39,
        // the end of the text.
        int startIndex_1 = alreadyExcludedTxt1.length() + mainText.length() + alreadyExcludedTxt2.length();
        int endIndex_1 = startIndex_1 + alreadyExcludedTxt3.length();

        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge stays outside the span.
        spannable_txt_1.setSpan(span_1, startIndex_1, endIndex_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_1.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex_1, endIndex_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_1.setSpan(new ForegroundColorSpan(linkColor),
                startIndex_1, endIndex_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvText.setText(spannable_txt_1);
        // Without LinkMovementMethod the span would still be drawn, but taps would not reach it.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());

        // Here the whole title is the link, so the range runs from 0 to its length.
        SpannableStringBuilder spannable_txt_2 = new SpannableStringBuilder(gamCareTitle);
        int startIndex_2 = 0;
        int endIndex_2 = startIndex_2 + gamCareTitle.length();

        spannable_txt_2.setSpan(span_2, startIndex_2, endIndex_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_2.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex_2, endIndex_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_2.setSpan(new ForegroundColorSpan(linkColor),
                startIndex_2, endIndex_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvGamCare.setText(spannable_txt_2);
        tvGamCare.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spannable_txt_3 = new SpannableStringBuilder(gambleWareTitle);
        int startIndex_3 = 0;
        int endIndex_3 = startIndex_3 + gambleWareTitle.length();

        spannable_txt_3.setSpan(span_3, startIndex_3, endIndex_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_3.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex_3, endIndex_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_3.setSpan(new ForegroundColorSpan(linkColor),
                startIndex_3, endIndex_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvGambleWareTitle.setText(spannable_txt_3);
        tvGambleWareTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // This follows the first paragraph's pattern: txt2 stays plain and the appended txt3
        // becomes the customer-service link. For example, lengths of 20 and 5 give the range 20 to
        // 25.
        SpannableStringBuilder spannable_txt_4 = new SpannableStringBuilder(gambleWareTxt2);
        spannable_txt_4.append(gambleWareTxt3);

        int startIndex_4 = gambleWareTxt2.length();
        int endIndex_4 = startIndex_4 + gambleWareTxt3.length();

        spannable_txt_4.setSpan(span_4, startIndex_4, endIndex_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_4.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex_4, endIndex_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_txt_4.setSpan(new ForegroundColorSpan(linkColor),
                startIndex_4, endIndex_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvGambleware.setText(spannable_txt_4);
        tvGambleware.setMovementMethod(LinkMovementMethod.getInstance());

        return v;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_self_exclusion_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard leaves deadline null when there are no arguments or no "title" key.
        if (getArguments() != null && getArguments().containsKey("title")) {
            deadline = getArguments().getString("title");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // flParent is inherited. Focus is cleared and the keyboard hidden while the view is torn
        // down.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @OnClick(R.id.btn_logout)
    void onLogoutClick() {
        ContextUtils.hideSoftKeyboard(flParent);
        // The intent comes from MainActivity.getIntentDorteVan; this fragment does not finish or
        // pop itself after starting it.
        Intent intent = MainActivity.getIntentDorteVan(getContext());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the logout button: it hides the keyboard and starts MainActivity.
        onLogoutClick();
    }

    @Override
    public void onResponsibleGamblingClick() {
        // The container is made visible before its content is replaced, and each tap commits a new
        // ResponsibleGamingFragment into fl_web_view through the activity's fragment manager.
        flWebView.setVisibility(View.VISIBLE);
        FragmentTransaction ft= getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_web_view, ResponsibleGamingFragment.newInstance());
        // commit is asynchronous, so the new fragment is not yet attached when this method
        // returns.
        ft.commit();
    }

    @Override
    public void contactCustomerServiceClick() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"care@operator.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Customer Care");
        // If no app can take the intent, the error is only logged and the user sees nothing.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            TLog.e("Email err");
        }
    }

    @Override
    public void onGamCareClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.motiv8.im/gamcare-isle-of-man"));
        // Opens the page in whatever app handles ACTION_VIEW for this URL.
        startActivity(intent);
    }

    @Override
    public void onGambleAwareIrelandClick() {
        // Reached from span_3 in onCreateView, and works the same way as onGamCareClick.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.gambleaware.ie"));
        startActivity(intent);
    }
}
