/*
 * Shows an information dialog whose text ends in a highlighted, tappable terms part. onCreate
 * reads the two strings and the highlight color, onCreateView inflates the layout and binds its
 * three required views, and onViewCreated joins the strings, styles the second one and wires the
 * close button. The fragment lifecycle runs these in that order, so the fields and the binding are
 * set before onViewCreated reads them.
 */
package app.elrevia;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import forgotusername.ClickableLinkSpan;
import app.velderio.fragments.BaseDialogFragment;
import bindings.AboutBetSpinnerBinding;
import ui.actions.ClickHandler;

@SuppressLint("NonConstantResourceId")
public class AboutBetSpinnerDialog extends BaseDialogFragment {

    public String spinnerText;
    public String spinnerTextTc;
    public int highlightColor;
    public static final int DEFAULT_STATE = 0;

    public AboutBetSpinnerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the container argument plays no part;
        // the root view must be a FrameLayout for the cast below.
        View parent = getLayoutInflater().inflate(R.layout.dialog_about_bet_spinner, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btn_close;
        Button closeButton = (Button) ViewFinder.findChildViewById(parent, R.id.btn_close);
        if (closeButton != null) {
            FrameLayout root = (FrameLayout) parent;
            // missingId moves ahead of each lookup, so if this view or a later one is absent, the
            // exception names the first view that was not found.
            missingId = R.id.tv_desc;
            TextView descView = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_desc);
            if (descView != null) {
                missingId = R.id.tv_title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_title);
                if (titleView != null) {
                    // The FrameLayout root fills two slots of the binding; onViewCreated later
                    // reads the description view and the close button from it.
                    this.binding = new AboutBetSpinnerBinding(root, closeButton, root, descView, titleView, 16);
                    return binding.getRoot();
                }
            }
        }
        // For example, if tv_desc is absent, missingId still holds R.id.tv_desc, and its full
        // resource name ends the exception message.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.spinnerText = getString(R.string.about_bet_spinner_txt);
        this.spinnerTextTc = getString(R.string.about_bet_spinner_tc);
        this.highlightColor = y7().getColor(R.color.reset_filters_light);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_about_bet_spinner;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableStringBuilder sb = new SpannableStringBuilder(
                spinnerText + spinnerTextTc
        );

        // The offsets mark only the appended part: with a spinnerText of length 10 and a
        // spinnerTextTc of length 4, all three spans cover 10 to 14.
        final int start = spinnerText.length();
        final int end = start + spinnerTextTc.length();

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; the link only
        // receives taps because the text view is given LinkMovementMethod below.
        sb.setSpan(
                new ClickableLinkSpan(this, 6), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        sb.setSpan(
                new StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        sb.setSpan(
                new ForegroundColorSpan(highlightColor), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        ((TextView) binding.descriptionView).setText(sb);
        ((TextView) binding.descriptionView).setMovementMethod(LinkMovementMethod.getInstance());

        ((Button) binding.closeButton).setOnClickListener(new ClickHandler(this, 19));
    }
}
