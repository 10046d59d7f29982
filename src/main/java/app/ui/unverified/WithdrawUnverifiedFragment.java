/*
 * Builds the screen telling an unverified user that documents or identification are needed,
 * choosing its texts and chrome from a boolean argument. newInstance stores the flag under
 * "any_bool", and onCreate loads both sets of three string segments and reads the flag back.
 * onCreateView then binds the views, hides or shows the toolbar and image, and joins the chosen
 * segments with the middle one styled as a link.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.actions.ClickHandler;

import app.velderio.fragments.BaseFragment;

import bindings.AboutBetSpinnerBinding;

import forgotusername.ClickableLinkSpan;

import app.funds2.HostActivity;

import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;

import app.resources3.ResourceIds;

import app.ui.ThemeUtils;

import views.ViewFinder;

import layouts.ItemPendingWithdrawBinding;

/**
 * This fragment shows when customer is unverified and wants to withdraw his money
 */
@SuppressLint("NonConstantResourceId")
public class WithdrawUnverifiedFragment extends BaseFragment {
    public ItemPendingWithdrawBinding binding;
    public HostActivity listener;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String altFirstText;
    public String altSecondText;
    public String altThirdText;
    public boolean isWithdrawFlow;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The framework restores the arguments bundle set here when the fragment is recreated, so the
     * flag survives; a fragment created without it defaults to false.
     */
    public static WithdrawUnverifiedFragment newInstance(boolean isWithdrawFlow) {
        Bundle args = new Bundle();
        WithdrawUnverifiedFragment fragment = new WithdrawUnverifiedFragment();
        args.putBoolean("any_bool", isWithdrawFlow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostActivity) {
            // listener stays null unless the host context is a HostActivity.
            listener = (HostActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The documents_required segments serve the withdraw flow and the identify_required
        // segments the other one; onCreateView picks a set by isWithdrawFlow.
        firstText = getString(StringResources.documents_required_text_1);
        secondText = getString(StringResources.documents_required_text_2);
        thirdText = getString(StringResources.documents_required_text_3);
        getString(StringResources.identify_required);
        altFirstText = getString(StringResources.identify_required_text_1);
        altSecondText = getString(StringResources.identify_required_text_2);
        altThirdText = getString(StringResources.identify_required_text_3);
        // A missing "any_bool" leaves isWithdrawFlow at its default false, which selects the
        // identify texts with the toolbar and image shown.
        if (getArguments() != null && getArguments().containsKey("any_bool")) {
            isWithdrawFlow = getArguments().getBoolean("any_bool");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_withdraw_unverified, null, false);
        // The layout root must be a FrameLayout; this cast happens before any lookup.
        FrameLayout root = (FrameLayout) view;
        // viewId is reassigned before every lookup, so the exception at the end names the first
        // view, in this order, that was not found.
        int viewId = ViewIds.img_withdraw_err;
        ImageView imgWithdrawErr = (ImageView) ViewFinder.findChildView(view, viewId);
        if (imgWithdrawErr != null) {
            viewId = ViewIds.ll_require_documents;
            LinearLayout llRequireDocuments = (LinearLayout) ViewFinder.findChildView(view, viewId);
            if (llRequireDocuments != null) {
                viewId = ViewIds.tb_withdraw_err;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, viewId);
                if (toolbar != null) {
                    viewId = ViewIds.tv_desc;
                    TextView tvDesc = (TextView) ViewFinder.findChildView(view, viewId);
                    if (tvDesc != null) {
                        viewId = ViewIds.tv_header_title;
                        TextView tvHeaderTitle = (TextView) ViewFinder.findChildView(view, viewId);
                        if (tvHeaderTitle != null) {
                            viewId = ViewIds.tv_title;
                            TextView tvTitle = (TextView) ViewFinder.findChildView(view, viewId);
                            if (tvTitle != null) {
                                viewId = ViewIds.v_not_available;
                                View vNotAvailableTv = ViewFinder.findChildView(view, viewId);
                                if (vNotAvailableTv != null) {
                                    // v_not_available is bound as a nested AboutBetSpinnerBinding
                                    // rather than used as a plain view.
                                    AboutBetSpinnerBinding vNotAvailable = AboutBetSpinnerBinding.bind(vNotAvailableTv);
                                    binding = new ItemPendingWithdrawBinding(root, root, imgWithdrawErr, llRequireDocuments, toolbar, tvDesc, tvHeaderTitle, tvTitle, vNotAvailable, 7);
                                    FrameLayout rootLayout = (FrameLayout) binding.getRoot();
                                    // colorLink comes from a theme attribute. The next lines hide
                                    // the toolbar and image in the withdraw flow, show them
                                    // otherwise, and give the toolbar's navigation button
                                    // ClickHandler tag 6.
                                    int colorLink = ThemeUtils.resolveAttrData(requireContext(), ResourceIds.reset_filters);
                                    ((Toolbar) binding.toolbar).setVisibility(isWithdrawFlow ? View.GONE : View.VISIBLE);
                                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 6));
                                    ((ImageView)binding.image).setVisibility(isWithdrawFlow? View.GONE :  View.VISIBLE);
                                    // Segments are appended one by one from the set chosen by
                                    // isWithdrawFlow; only the middle one becomes a link, and
                                    // unlike the deposit screen no phone number is added.
                                    SpannableStringBuilder spanTxt = new SpannableStringBuilder(isWithdrawFlow ? firstText : altFirstText);
                                    spanTxt.append(isWithdrawFlow ? secondText : altSecondText);
                                    spanTxt.append(isWithdrawFlow ? thirdText : altThirdText);
                                    // The span range is recomputed from the same chosen strings:
                                    // with a 12-character first segment and a 6-character second,
                                    // the link, bold and colour spans all cover offsets 12 to 18.
                                    spanTxt.setSpan(new ClickableLinkSpan(this, 5),
                                            (isWithdrawFlow ? firstText : altFirstText).length(), (isWithdrawFlow ? firstText : altFirstText).length() + (isWithdrawFlow ? secondText : altSecondText).length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanTxt.setSpan(new StyleSpan(Typeface.BOLD),
                                            (isWithdrawFlow ? firstText : altFirstText).length(), (isWithdrawFlow ? firstText : altFirstText).length() + (isWithdrawFlow ? secondText : altSecondText).length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanTxt.setSpan(new ForegroundColorSpan(colorLink),
                                            (isWithdrawFlow ? firstText : altFirstText).length(), (isWithdrawFlow ? firstText : altFirstText).length() + (isWithdrawFlow ? secondText : altSecondText).length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((TextView) binding.description).setText(spanTxt);
                                    ((TextView) binding.description).setMovementMethod(LinkMovementMethod.getInstance());
                                    // The LinkMovementMethod set just above is what delivers taps
                                    // to the ClickableLinkSpan; without it the text is not
                                    // clickable.
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // viewId.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_withdraw_unverified;
    }

    @Override
    public final boolean[] getFlags() {
        // Five false flags for BaseFragment, identical to the deposit screen.
        return new boolean[]{false, false, false, false, false};
    }
}
