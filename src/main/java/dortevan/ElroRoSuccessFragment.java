/*
 * Shows the confirmation screen after an exclusion: a sentence with the expiry date and its
 * ordinal day suffix, three linked texts and a button. M7 copies the expiry string from the
 * arguments bundle into expireDate, and onCreateView parses that value, so M7 must run first.
 * onCreateView resolves the views, builds four spannable texts whose clickable ranges are
 * ExclusionLinkSpan instances numbered 0 to 3, and sets them with LinkMovementMethod so the spans
 * receive taps. Q7 hides the keyboard and clears focus on the host activity.
 */
package dortevan;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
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

import app.binding2.SettingsItemBinding;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTime;
import app.matches.ui.DispatchClickListener;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.dialog.BaseDialogFragment;
import app.util3.Logger2;
import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

@SuppressLint("NonConstantResourceId")
public class ElroRoSuccessFragment extends BaseDialogFragment {

    /**
     * Used as P_1, the start offset for the spans that cover a whole text from its first
     * character.
     */
    public static final int NO_OFFSET = 0;
    /**
     * expireDate comes from M7 and the rest from string resources read in onCreateView.
     */
    public String expireDate, alreadyExcludedText1, alreadyExcludedText2, alreadyExcludedText3,
            gamcareTitle, gamblewareTitle, gamblewareText2, gamblewareText3;
    /**
     * Set only when every lookup in onCreateView succeeds, and ExclusionLinkSpan reads it when a
     * link is tapped.
     */
    public SettingsItemBinding binding;

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);

        // If the bundle in m is null or lacks "title", expireDate keeps its previous value, which
        // is null on a new instance, and onCreateView passes that value to DateHelper.parseSafely.
        Bundle args = m;
        if (args != null && args.containsKey("title")) {
            expireDate = args.getString("title");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_exclusion_success;
    }

    @Override
    public boolean[] getMenuFlags() {
        // Only the second flag is true; ElroRoFragment sets all five to false.
        return new boolean[]{
                false, true, false, false, false
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, and like ElroRoFragment it records the id of each view before
        // looking it up so the exception can name the missing one.
        View view = getLayoutInflater().inflate(R.layout.fragment_self_exclusion_success, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_logout;
        Button btnLogout = (Button) ViewFinder.findChildViewById(view, R.id.btn_logout);
        if (btnLogout != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            id = R.id.fl_web_view;
            FrameLayout flWebView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_web_view);
            if (flWebView != null) {
                id = R.id.gambleware1;
                TextView gambleware1 = (TextView) ViewFinder.findChildViewById(view, R.id.gambleware1);
                if (gambleware1 != null) {
                    id = R.id.gambleware2;
                    TextView gambleware2 = (TextView) ViewFinder.findChildViewById(view, R.id.gambleware2);
                    if (gambleware2 != null) {
                        id = R.id.tv_gambleware_title;
                        TextView tvGamblewareTitle = (TextView) ViewFinder.findChildViewById(view,
                                R.id.tv_gambleware_title);
                        if (tvGamblewareTitle != null) {
                            id = R.id.tv_gamcare;
                            TextView tvGamcare = (TextView) ViewFinder.findChildViewById(view, R.id.tv_gamcare);
                            if (tvGamcare != null) {
                                id = R.id.tv_gamcare_text;
                                TextView tvGamcareText = (TextView) ViewFinder.findChildViewById(view,
                                        R.id.tv_gamcare_text);
                                if (tvGamcareText != null) {
                                    id = R.id.tv_text1;
                                    TextView tvText1 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_text1);
                                    if (tvText1 != null) {
                                        // root fills two slots in the binding, as the container
                                        // and as a second view.
                                        binding = new SettingsItemBinding(root, btnLogout, root, flWebView,
                                                gambleware1, gambleware2, tvGamblewareTitle, tvGamcare,
                                                tvGamcareText, tvText1);

                                        // Joined in this order with the formatted date to form the
                                        // first paragraph below.
                                        alreadyExcludedText1 = getString(R.string.already_excluded_txt1);
                                        alreadyExcludedText2 = getString(R.string.already_excluded_txt2);
                                        alreadyExcludedText3 = getString(R.string.already_excluded_txt3);

                                        gamcareTitle = getString(R.string.gamcare_title);
                                        getString(R.string.gamcare_txt);

                                        gamblewareTitle = getString(R.string.gambleware);
                                        gamblewareText2 = getString(R.string.gambleware_txt2);
                                        gamblewareText3 = getString(R.string.gambleware_txt3);

                                        // Each code sets what a tap does in ExclusionLinkSpan: 0
                                        // shows an in-app fragment in fl_web_view, 1 and 2 open
                                        // web pages, and 3 composes an email.
                                        ExclusionLinkSpan verifiedIconSpan = new ExclusionLinkSpan(this,
                                                0);

                                        ExclusionLinkSpan gamcareSpan = new ExclusionLinkSpan(this,
                                                1);

                                        ExclusionLinkSpan gamblewareSpan = new ExclusionLinkSpan(this,
                                                2);

                                        ExclusionLinkSpan emailSpan = new ExclusionLinkSpan(this,
                                                3);

                                        // One theme colour from attribute label_desc is applied to
                                        // all four linked ranges.
                                        int blue = ThemeUtils.resolveAttrData(o7(), R.attr.label_desc);
                                        // expireDate must match DateHelper.longDateTimeFormatter
                                        // for the day below to be read from the intended date.
                                        DateTime range = DateHelper.parseSafely(expireDate,
                                                DateHelper.longDateTimeFormatter);
                                        // Reads the day of the month in the parsed value's own
                                        // chronology.
                                        int day = DateTimeFieldType.dayOfMonth().getField(range.getChronology())
                                                .get(range.getMillis());

                                        String dayOfMonthSuffix;
                                        // The range guard leaves the suffix empty for any day
                                        // outside 1 to 31.
                                        if (day < 1 || day > 31) {
                                            dayOfMonthSuffix = "";
                                        } else if (day < 11 || day > 13) {
                                            switch (day % 10) {
                                                case 1:
                                                    dayOfMonthSuffix = "st";
                                                    break;
                                                case 2:
                                                    dayOfMonthSuffix = "nd";
                                                    break;
                                                case 3:
                                                    dayOfMonthSuffix = "rd";
                                                    break;
                                                default:
                                                    dayOfMonthSuffix = "th";
                                                    break;
                                            }
                                        } else {
                                            dayOfMonthSuffix = "th";
                                        }

                                        // The suffix is inserted before every comma in the printed
                                        // date, so a day printed as "3," becomes "3rd,". A printed
                                        // date with no comma gets no suffix.
                                        String date = DateHelper.longDateFormatter.print(range)
                                                .replace(",", dayOfMonthSuffix + ",");

                                        // The first paragraph is text1, then the date, then text2,
                                        // then text3, and the offsets below follow this order.
                                        SpannableStringBuilder ssb_1 = new SpannableStringBuilder(
                                                alreadyExcludedText1);
                                        ssb_1.append(date);
                                        ssb_1.append(alreadyExcludedText2);
                                        ssb_1.append(alreadyExcludedText3);

                                        // The offsets are running sums of the part lengths; with
                                        // lengths 10, 12, 5 and 8 for text1, date, text2 and
                                        // text3, P_2 = 10, P_3 = 22, P_4 = 27 and P_5 = 35, so
                                        // only text3 occupies 27 to 35.
                                        final int P_1 = NO_OFFSET, P_2 = alreadyExcludedText1
                                                .length(),
                                                P_3 = P_2 + date.length(),
                                                P_4 = P_3 + alreadyExcludedText2.length(),
                                                P_5 = P_4 + alreadyExcludedText3.length();

                                        // Only the text3 range becomes the link with code 0, drawn
                                        // bold and in the theme colour; with EXCLUSIVE_EXCLUSIVE
                                        // flags, text inserted at either edge is not pulled into
                                        // the span.
                                        ssb_1.setSpan(verifiedIconSpan, P_4, P_5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_1.setSpan(new StyleSpan(Typeface.BOLD),
                                                P_4, P_5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_1.setSpan(new ForegroundColorSpan(blue),
                                                P_4, P_5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        ((TextView) binding.contentLayout).setText(ssb_1);
                                        ((TextView) binding.contentLayout).setMovementMethod(
                                                LinkMovementMethod.getInstance());

                                        // The whole first title becomes the link with code 1.
                                        SpannableStringBuilder ssb_2 = new SpannableStringBuilder(gamcareTitle);
                                        // P_1 is 0, so the span runs from the start to the title's
                                        // length.
                                        final int gamcareEnd = gamcareTitle.length() + P_1;

                                        ssb_2.setSpan(gamcareSpan,
                                                P_1, gamcareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_2.setSpan(new StyleSpan(Typeface.BOLD),
                                                P_1, gamcareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_2.setSpan(new ForegroundColorSpan(blue),
                                                P_1, gamcareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        ((TextView) binding.languageButton).setText(ssb_2);
                                        ((TextView) binding.languageButton).setMovementMethod(
                                                LinkMovementMethod.getInstance());

                                        // The whole second title becomes the link with code 2,
                                        // styled the same way.
                                        SpannableStringBuilder ssb_3 = new SpannableStringBuilder(
                                                gamblewareTitle);
                                        final int gamblewareEnd = gamblewareTitle.length() + P_1;

                                        ssb_3.setSpan(gamblewareSpan,
                                                P_1, gamblewareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_3.setSpan(new StyleSpan(Typeface.BOLD),
                                                P_1, gamblewareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_3.setSpan(new ForegroundColorSpan(blue),
                                                P_1, gamblewareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        // As with the other linked texts, LinkMovementMethod is
                                        // needed for taps to reach the ClickableSpan.
                                        binding.verifiedText.setText(ssb_3);
                                        binding.verifiedText.setMovementMethod(LinkMovementMethod.getInstance());

                                        // Only the appended text3 part becomes the email link;
                                        // text2 stays plain.
                                        SpannableStringBuilder ssb_4 = new SpannableStringBuilder(
                                                gamblewareText2);
                                        ssb_4.append(gamblewareText3);
                                        // With text2 of length 20 and text3 of length 15, the link
                                        // covers 20 to 35, which is the end of the whole text.
                                        final int emailStart = gamblewareText2.length(),
                                                emailEnd = gamblewareText3.length() + emailStart;

                                        ssb_4.setSpan(emailSpan,
                                                emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_4.setSpan(new StyleSpan(Typeface.BOLD),
                                                emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ssb_4.setSpan(new ForegroundColorSpan(blue),
                                                emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        binding.titleText.setText(ssb_4);
                                        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());

                                        ((Button) binding.verifiedIcon).setOnClickListener(
                                                new DispatchClickListener(this, 24));
                                        // Returned only after every view is found and all four
                                        // texts are set.
                                        return binding.getContainer();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, naming the view recorded in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void Q7() {
        super.Q7();
        // Hides the keyboard first and then clears focus, both through hostActivity.
        Logger2.hideKeyboard(hostActivity);
        Logger2.clearFocus(hostActivity);
    }

}
