/*
 * Shows three share targets for a prize amount given in the arguments, and reports which one was
 * chosen once it closes. M7 reads the "amount" argument, and onCreateView inflates the layout,
 * checks that each required child exists and builds shareBinding from them. A tap on a target row
 * goes through ShareOptionClickListener to onShareClick, which records shareType by the view's id
 * and logs an event. On dismissal shareType goes to dismissListener, so the caller learns the
 * choice, or 0 when none was made; analytics must be set before any tap and dismissListener before
 * the dialog closes.
 */
package app.telvaro;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.OddsPanelBinding;
import app.events4.GarroBexSharerPresenter;
import app.events4.GarroBexView;
import app.ui.ResultCallback;
import app.ui.dialog.BaseErrorDialogFragment;
import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class ShareDialogFragment extends BaseErrorDialogFragment
    implements GarroBexView {

    public OddsPanelBinding shareBinding;
    public GarroBexSharerPresenter analytics;
    public ResultCallback dismissListener;
    public String amount;
    // 0 means no choice, 1 Facebook, 2 WhatsApp and 3 Twitter; this value is what onDismiss
    // reports.
    public int shareType = 0;

    public ShareDialogFragment() {

    }

    @Override
    public final void M7(Bundle savedState) {
        super.M7(savedState);
        // Without the "amount" key, amount stays null and the description is built from null.
        if (m != null && m.containsKey("amount")) {
            amount = m.getString("amount");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is returned by this method rather than attached
        // here.
        View view = r7().inflate(R.layout.dialog_fragment_goal_rush_share, null, false);
        FrameLayout root = (FrameLayout) view;
        // missingId always holds the id being looked up, so the exception names the first view
        // that is absent: if Facebook's image is found but Twitter's is not, the message names
        // img_social_twitter.
        int missingId = R.id.img_social_facebook;
        ImageView imgFacebook = (ImageView) ViewFinder.findChildViewById(view, R.id.img_social_facebook);
        if (imgFacebook != null) {
            missingId = R.id.img_social_twitter;
            ImageView imgTwitter = (ImageView) ViewFinder.findChildViewById(view, R.id.img_social_twitter);
            if (imgTwitter != null) {
                missingId = R.id.img_social_whatsapp;
                ImageView imgWhatsapp = (ImageView) ViewFinder.findChildViewById(view, R.id.img_social_whatsapp);
                if (imgWhatsapp != null) {
                    missingId = R.id.ll_social_facebook;
                    LinearLayout llFacebook = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_social_facebook);
                    if (llFacebook != null) {
                        missingId = R.id.ll_social_twitter;
                        LinearLayout llTwitter = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_social_twitter);
                        if (llTwitter != null) {
                            missingId = R.id.ll_social_whatsapp;
                            LinearLayout llWhatsapp = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_social_whatsapp);
                            if (llWhatsapp != null) {
                                missingId = R.id.tv_share_selection_desc;
                                TextView tvDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_share_selection_desc);
                                if (tvDesc != null) {
                                    missingId = R.id.tv_share_selection_title;
                                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_share_selection_title);
                                    if (tvTitle != null) {
                                        missingId = R.id.tv_social_facebook;
                                        TextView tvFacebook = (TextView) ViewFinder.findChildViewById(view, R.id.tv_social_facebook);
                                        if (tvFacebook != null) {
                                            missingId = R.id.tv_social_twitter;
                                            TextView tvTwitter = (TextView) ViewFinder.findChildViewById(view, R.id.tv_social_twitter);
                                            if (tvTwitter != null) {
                                                missingId = R.id.tv_social_whatsapp;
                                                TextView tvWhatsapp = (TextView) ViewFinder.findChildViewById(view, R.id.tv_social_whatsapp);
                                                if (tvWhatsapp != null) {
                                                    missingId = R.id.v_separator;
                                                    View separator = ViewFinder.findChildViewById(view, R.id.v_separator);
                                                    if (separator != null) {
                                                        // The root FrameLayout is passed twice, as both the
                                                        // root and its first child reference.
                                                        shareBinding = new OddsPanelBinding(root, root, imgFacebook,
                                                                imgTwitter, imgWhatsapp, llFacebook, llTwitter,
                                                                llWhatsapp, tvDesc, tvTitle, tvFacebook, tvTwitter,
                                                                tvWhatsapp, separator);
                                                        // Routing is decided later by the view id in
                                                        // onShareClick, so the number given to each listener
                                                        // does not pick the share target.
                                                        llWhatsapp.setOnClickListener(
                                                                new ShareOptionClickListener(this, 0));
                                                        shareBinding.llSocialFacebook.setOnClickListener(
                                                                new ShareOptionClickListener(this, 1));
                                                        shareBinding.llSocialTwitter.setOnClickListener(
                                                                new ShareOptionClickListener(this, 2));

                                                        // The amount from the arguments fills the
                                                        // description's format string.
                                                        shareBinding.tvShareSelectionDesc
                                                                .setText(C7(R.string.share_selection_desc, amount));
                                                        return shareBinding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/name form, so the message identifies the
        // exact view id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Logs the choice and then closes the dialog; the chosen shareType reaches the caller only
    // through onDismiss.
    public final void onShareClick(View view) {
        // The values set here must match the codes in GarroBexFragment.onErrorCode; a click with
        // any other id leaves shareType as it was.
        switch (view.getId()) {
            case R.id.ll_social_facebook:
                shareType = 1;
                // analytics must already be set, since it is used here without a null check.
                analytics.logEvent("Shared_Facebook_GR");
                break;

            case R.id.ll_social_whatsapp:
                shareType = 2;
                analytics.logEvent("Shared_Whatsapp_GR");
                break;

            case R.id.ll_social_twitter:
                shareType = 3;
                analytics.logEvent("Shared_Twitter_GR");
                break;
        }
        super.A8(false, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; without one the choice is dropped.
        if (dismissListener != null) {
            dismissListener.onResult(shareType);
        }
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_fragment_goal_rush_share;
    }

    @Override
    public final int getTitleResId() {
        // Zero here and in the next two getters; this dialog's texts are filled in onCreateView
        // from its own layout instead.
        return 0;
    }

    @Override
    public final int getDescriptionResId() {
        return 0;
    }

    @Override
    public final int getIconResId() {
        return 0;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public final boolean isBottomSheet() {
        // Shown as a regular dialog rather than as a bottom sheet.
        return false;
    }
}
