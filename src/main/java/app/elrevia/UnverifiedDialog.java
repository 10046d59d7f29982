/*
 * A dialog fragment whose description mixes fixed text with two tappable parts. The email address
 * opens email through DialogLinkSpan type 0, and the trailing content value is dialed as a phone
 * number through type 1. onAttach keeps the host when it is a HostActivity, and onCreate loads the
 * text parts, link color and content. onCreateView builds the binding and wires both buttons to
 * onButtonClick, and onViewCreated assembles the spanned text. The text parts must be loaded
 * before onViewCreated, because the span offsets come from their lengths.
 */
package app.elrevia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import app.velderio.fragments.BaseDialogFragment;
import app.funds2.HostActivity;

@SuppressLint("NonConstantResourceId")
public class UnverifiedDialog extends BaseDialogFragment {

    public String content;
    public String descriptionPart1;
    public String emailText;
    public String descriptionPart2;
    /**
     * Color applied to both tappable parts, since DialogLinkSpan sets no color itself.
     */
    public int linkColor;

    public SharedSixValueHolder binding;

    /**
     * Stays null when the attached context is not a HostActivity.
     */
    public HostActivity callback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostActivity) {
            callback = (HostActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        descriptionPart1 = getString(R.string.deposit_unverified_desc1);
        emailText = getString(R.string.support_za_email);
        descriptionPart2 = getString(R.string.deposit_unverified_desc2);
        linkColor = getResources().getColor(R.color.reset_filters_light);

        Bundle args = m;
        if (args != null) {
            // The value that ends the description and is dialed when tapped.
            content = args.getString("content");
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_unverified;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.dialog_unverified,
                null,
                false);
        // Every required child must exist; the first missing one is reported by its resource name
        int missingId = R.id.btn_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_action);
        if (actionButton != null) {
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.img_close;
            ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
            if (closeIcon != null) {
                missingId = R.id.tv_desc;
                TextView descText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
                if (descText != null) {
                    missingId = R.id.tv_title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                    if (titleText != null) {
                        // Built only after all four lookups succeeded.
                        binding = new SharedSixValueHolder(root, actionButton, root, closeIcon, descText, titleText, 12);

                        ((Button) binding.i).setOnClickListener(new DialogClickListener(this, 0));
                        ((ImageView) binding.k).setOnClickListener(new DialogClickListener(this, 1));

                        return binding.e();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Offsets come from the part lengths. With parts of 10, 12 and 5 characters and a
        // 9-character content, the email spans cover 10 to 22 and the phone spans cover 27 to 36.
        String fullText = descriptionPart1 + emailText + descriptionPart2 + content;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        int charPosition = descriptionPart1.length();
        // Three spans share the email range: the click handler, bold and the link color.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing when text is inserted at either edge.
        spannable.setSpan(
                new DialogLinkSpan(this, 0),
                charPosition,
                charPosition + emailText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                charPosition,
                charPosition + emailText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(linkColor),
                charPosition,
                charPosition + emailText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The phone number is the trailing content part
        charPosition = descriptionPart1.length() + emailText.length() + descriptionPart2.length();
        // The phone spans run to the end of the text, so they cover all of content. The clickable
        // spans react to taps only because the text view is given LinkMovementMethod afterwards.
        spannable.setSpan(
                new DialogLinkSpan(this, 1),
                charPosition,
                spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                charPosition,
                spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(linkColor),
                charPosition,
                spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) binding.l).setText(spannable);
        ((TextView) binding.l).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The action button opens the profile action pt_ver_id through the host cast to MainActivity.
     * Any click, including one on the close icon, then calls H8().
     */
    public final void onButtonClick(View v) {
        if (v.getId() == R.id.btn_action) {
            ((MainActivity) callback).openProfileAction("pt_ver_id");
        }
        H8();
    }
}
