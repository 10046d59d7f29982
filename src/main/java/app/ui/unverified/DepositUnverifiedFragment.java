/*
 * Shows the deposit screen for unverified users: an upload button and a description built from
 * three string segments plus a phone number. In that description the second segment and the number
 * become tappable, bold, theme-coloured links. onCreate loads the segments and reads the number
 * from the "content" argument, then onCreateView binds the views, builds the spanned text from
 * those fields and wires the click handlers. LinkSpan reads secondText and phoneNumber back from
 * this fragment when tapped.
 */
package app.ui.unverified;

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
import android.widget.TextView;

import ui.actions.ClickHandler;

import app.velderio.fragments.BaseFragment;

import bindings.SimpleBinding;

import app.funds2.HostActivity;

import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;

import app.resources3.ResourceIds;

import app.ui.ThemeUtils;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class DepositUnverifiedFragment extends BaseFragment {
    public SimpleBinding binding;
    public HostActivity listener;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String phoneNumber;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostActivity) {
            // listener stays null when the host context is not a HostActivity.
            listener = (HostActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstText = getString(StringResources.deposit_unverified_desc1);
        secondText = getString(StringResources.deposit_unverified_desc1);
        thirdText = getString(StringResources.deposit_unverified_desc1);
        // Without a "content" argument phoneNumber stays null, and string concatenation in
        // onCreateView turns that null into the text null.
        if (getArguments() != null && getArguments().containsKey("content")) {
            phoneNumber = getArguments().getString("content");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        // The supplied inflater and parent are not used; the view is inflated unattached, and the
        // fragment framework adds the returned root to its container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_deposit_unverified, null, false);
        // viewId holds the ID looked up last, so after a failed lookup the exception below names
        // exactly the view that was missing.
        int viewId = ViewIds.btn_upload;
        Button btnUpload = (Button) ViewFinder.findChildView(view, viewId);
        if (btnUpload != null) {
            // The layout root must be a FrameLayout; it is passed twice to SimpleBinding.
            FrameLayout frameLayout = (FrameLayout) view;
            viewId = ViewIds.tv_desc;
            TextView tvDesc = (TextView) ViewFinder.findChildView(view, viewId);
            if (tvDesc != null) {
                binding = new SimpleBinding(frameLayout, btnUpload, frameLayout, tvDesc, 2);
                // colorLink is resolved from a theme attribute so both links follow the current
                // theme.
                int colorLink = ThemeUtils.resolveAttrData(requireContext(), ResourceIds.reset_filters);
                //create a SpannableStringBuilder with text of your two links
                SpannableStringBuilder spanTxt = new SpannableStringBuilder(firstText + secondText + thirdText + phoneNumber);

                // Span offsets come from segment lengths: with segments of 10, 5 and 8 characters
                // and a 12-character number, the first link covers 10 to 15 and the second covers
                // 23 to 35; LinkSpan kind 0 goes on secondText and kind 1 on the number.
                spanTxt.setSpan(new LinkSpan(this, 0),
                        firstText.length(), firstText.length() + secondText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                //Make bold the links and change color
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD),
                        firstText.length(), firstText.length() + secondText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new ForegroundColorSpan(colorLink),
                        firstText.length(), firstText.length() + secondText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spanTxt.setSpan(new LinkSpan(this, 1),
                        firstText.length() + secondText.length() + thirdText.length(), spanTxt.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD),
                        firstText.length() + secondText.length() + thirdText.length(), spanTxt.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new ForegroundColorSpan(colorLink),
                        firstText.length() + secondText.length() + thirdText.length(), spanTxt.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) binding.description).setText(spanTxt);
                //finally add this line to make your links clickable.
                ((TextView) binding.description).setMovementMethod(LinkMovementMethod.getInstance());
                ((Button) binding.button).setOnClickListener(new ClickHandler(this, 5));
                return binding.getRoot();
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into its resource
        // name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_deposit_unverified;
    }

    @Override
    public final boolean[] getFlags() {
        // Five false flags for BaseFragment; WithdrawUnverifiedFragment returns the same values.
        return new boolean[]{false, false, false, false, false};
    }
}
