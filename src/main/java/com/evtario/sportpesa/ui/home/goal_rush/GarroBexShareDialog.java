/*
 * Bottom sheet offering Facebook, Twitter and WhatsApp sharing for Goal Rush. onCreate reads the
 * "amount" argument. onCreateView inflates the layout, checks each required child view, builds the
 * binding, wires the three option rows and fills the description with amount. A row click stores a
 * share type number in selectedShareType, and onDismiss passes that number to dismissListener. The
 * listener therefore learns the choice only when the dialog closes, and gets 0 if no row was
 * picked.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import factory.FragmentViewModelFactory;

import helpers.ViewUtils;

import garrobex.ShareOptionClickListener;

import utils.ShareDialogListener;

import views.GoalRushShareBinding;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class GarroBexShareDialog extends BaseBottomDialogFragmentMVVM<GarroBexShareViewModel> {

    // Set in onCreate and formatted into the description in onCreateView. It stays null when no
    // "amount" key is present.
    public String amount;
    // Stays 0 until a row is clicked. onDismiss reports whatever value is here, and 0 matches no
    // case in GarroBexFragment.shareTo.
    public int selectedShareType = 0;
    public GoalRushShareBinding binding;

    // Set by GarroBexFragment.showShareDialog. While it is null, dismissal reports nothing.
    public ShareDialogListener dismissListener;

    @Override
    public final BaseViewModel createViewModel() {
        return (GarroBexShareViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(GarroBexShareViewModel.class);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_fragment_goal_rush_share;
    }

    @Override
    public final boolean isFullHeight() {
        return false;
    }

    @Override
    public final int getErrorTitleRes() {
        // All three error resource getters return 0, so this dialog supplies no error title, text
        // or icon.
        return 0;
    }

    @Override
    public final int getErrorDescRes() {
        return 0;
    }

    @Override
    public final int getErrorIconRes() {
        return 0;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // amount is overwritten only when m is non-null and holds the "amount" key; otherwise it
        // keeps its previous value.
        if (m != null) {
            if (m.containsKey("amount"))
                amount = m.getString("amount");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root FrameLayout is not attached here. It is later
        // returned as the dialog's view.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_goal_rush_share, null, false);
        FrameLayout root = (FrameLayout) view;
        // id of the view being looked up, reported if it is missing
        int id = R.id.img_social_facebook;
        // Lookups run in a fixed order and stop at the first missing view. Because id is updated
        // just before each lookup, it names the failed view afterwards; for example, it holds
        // R.id.img_social_twitter when the Twitter icon is absent.
        ImageView imgFacebook = (ImageView) ViewUtils.findChildViewById(view, R.id.img_social_facebook);
        if (imgFacebook != null) {
            id = R.id.img_social_twitter;
            ImageView imgTwitter = (ImageView) ViewUtils.findChildViewById(view, R.id.img_social_twitter);
            if (imgTwitter != null) {
                id = R.id.img_social_whatsapp;
                ImageView imgWhatsapp = (ImageView) ViewUtils.findChildViewById(view, R.id.img_social_whatsapp);
                if (imgWhatsapp != null) {
                    id = R.id.ll_social_facebook;
                    LinearLayout llFacebook = (LinearLayout) ViewUtils.findChildViewById(view,
                            R.id.ll_social_facebook);
                    if (llFacebook != null) {
                        id = R.id.ll_social_twitter;
                        LinearLayout llTwitter = (LinearLayout) ViewUtils.findChildViewById(view,
                                R.id.ll_social_twitter);
                        if (llTwitter != null) {
                            id = R.id.ll_social_whatsapp;
                            LinearLayout llWhatsapp = (LinearLayout) ViewUtils.findChildViewById(view,
                                    R.id.ll_social_whatsapp);
                            if (llWhatsapp != null) {
                                id = R.id.tv_share_selection_desc;
                                TextView tvDesc = (TextView) ViewUtils.findChildViewById(view,
                                        R.id.tv_share_selection_desc);
                                if (tvDesc != null) {
                                    id = R.id.tv_share_selection_title;
                                    TextView tvTitle = (TextView) ViewUtils.findChildViewById(view,
                                            R.id.tv_share_selection_title);
                                    if (tvTitle != null) {
                                        id = R.id.tv_social_facebook;
                                        TextView tvFacebook = (TextView) ViewUtils.findChildViewById(view,
                                                R.id.tv_social_facebook);
                                        if (tvFacebook != null) {
                                            id = R.id.tv_social_twitter;
                                            TextView tvTwitter = (TextView) ViewUtils.findChildViewById(view,
                                                    R.id.tv_social_twitter);
                                            if (tvTwitter != null) {
                                                id = R.id.tv_social_whatsapp;
                                                TextView tvWhatsapp = (TextView) ViewUtils.findChildViewById(view,
                                                        R.id.tv_social_whatsapp);
                                                if (tvWhatsapp != null) {
                                                    id = R.id.v_separator;
                                                    View separator = ViewUtils.findChildViewById(view,
                                                            R.id.v_separator);
                                                    if (separator != null) {
                                                        // The binding is built only after all thirteen child
                                                        // lookups succeeded, and root is passed for both of
                                                        // the first two constructor parameters.
                                                        binding = new GoalRushShareBinding(root, root, imgFacebook,
                                                                imgTwitter, imgWhatsapp, llFacebook, llTwitter,
                                                                llWhatsapp, tvDesc, tvTitle, tvFacebook, tvTwitter,
                                                                tvWhatsapp, separator);
                                                        // The second argument is 0 for the WhatsApp row, 1
                                                        // for Facebook and 2 for Twitter. It is not the
                                                        // share type number stored in selectedShareType.
                                                        llWhatsapp.setOnClickListener(new ShareOptionClickListener(this, 0));
                                                        ((LinearLayout) binding.llSocialFacebook)
                                                                .setOnClickListener(new ShareOptionClickListener(this, 1));
                                                        ((LinearLayout) binding.llSocialTwitter)
                                                                .setOnClickListener(new ShareOptionClickListener(this, 2));
                                                        ((TextView) binding.tvShareSelectionDesc)
                                                                .setText(getString(R.string.share_selection_desc, amount));
                                                        return binding.getRoot();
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
        // Reached only when a lookup returned null. The resource name of id makes the exception
        // message say which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onShareOptionClick(View view) {
        // Facebook maps to 1, Twitter to 3 and WhatsApp to 2, matching the cases in
        // GarroBexFragment.shareTo. Tracking runs here, and shareTo tracks the same event again.
        switch (view.getId()) {
            case R.id.ll_social_facebook:
                selectedShareType = 1;
                ((GarroBexShareViewModel) viewModel).trackEvent("Shared_Facebook_GR");
                break;
            case R.id.ll_social_twitter:
                selectedShareType = 3;
                ((GarroBexShareViewModel) viewModel).trackEvent("Shared_Twitter_GR");
                break;
            case R.id.ll_social_whatsapp:
                selectedShareType = 2;
                ((GarroBexShareViewModel) viewModel).trackEvent("Shared_Whatsapp_GR");
                break;
        }
        q1(false, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // super runs first, then the listener receives the type. Dismissing without any click
        // reports 0.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onShareSelected(selectedShareType);
        }
    }

}
