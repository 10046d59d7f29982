/*
 * Shows a full-screen notice while the service is temporarily shut down, with a help phone number
 * and rows that open social pages, dial support or start a support email. onCreate binds every
 * required view from a fresh inflation of the shutdown layout, fills the phone text from the
 * stored country config and gives each contact row its own click listener. onItemClick chooses the
 * action by the clicked view's id. The base class must have created preferences before onCreate
 * reads the config, and createIntent starts this screen in a fresh task.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import bindings.DepositLimitBinding;

import app.menu.ShutdownClickListener;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.events4.AppComponent;

public class TemporalyShutdownActivity extends CommonBaseActivity {
    public DepositLimitBinding binding;
    public AppConfigResponse appConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate has already set this same layout by id; this inflates a second copy
        // without a parent, so its views can be gathered into binding and installed below in place
        // of the first.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_temporaly_shutdown, null, false);
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Holds the id being looked up, so that after a break it names the view that was not
        // found.
        int id;
        // Every required view must be present, otherwise the missing id is reported below
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only the first missing
            // view is reported even if several are absent.
            id = ViewIds.img_sportpesa_logo;
            ImageView imgSportpesaLogo = (ImageView) ViewFinder.findChildView(rootView, id);
            if (imgSportpesaLogo == null) {
                break missingId;
            }
            id = ViewIds.ll_call;
            LinearLayout llCall = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (llCall == null) {
                break missingId;
            }
            id = ViewIds.ll_email;
            LinearLayout llEmail = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (llEmail == null) {
                break missingId;
            }
            id = ViewIds.ll_fb;
            LinearLayout llFb = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (llFb == null) {
                break missingId;
            }
            id = ViewIds.ll_ins;
            LinearLayout llIns = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (llIns == null) {
                break missingId;
            }
            id = ViewIds.ll_twitter;
            LinearLayout llTwitter = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (llTwitter == null) {
                break missingId;
            }
            id = ViewIds.tv_account_blocked_desc;
            TextView tvAccountBlockedDesc = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvAccountBlockedDesc == null) {
                break missingId;
            }
            id = ViewIds.tv_phone;
            TextView tvPhone = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = ViewIds.tv_thankyou;
            TextView tvThankyou = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvThankyou == null) {
                break missingId;
            }
            id = ViewIds.tv_we_back_soon;
            TextView tvWeBackSoon = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvWeBackSoon == null) {
                break missingId;
            }
            binding = new DepositLimitBinding(root, root, imgSportpesaLogo, llCall, llEmail, llFb, llIns,
                    llTwitter, tvAccountBlockedDesc, tvPhone, tvThankyou, tvWeBackSoon, 3);
            setContentView((ConstraintLayout) binding.root);
            // Read after setContentView; the phone line below uses the help number from this
            // config, and onItemClick reads the same field later.
            appConfig = preferences.getCountryConfig();

            ((TextView) binding.tvPhone).setText(getString(StringIds.za_call, appConfig.getNumber1Help()));

            ((LinearLayout) binding.llFb).setOnClickListener(new ShutdownClickListener(this, 0));
            ((LinearLayout) binding.llIns).setOnClickListener(new ShutdownClickListener(this, 1));
            ((LinearLayout) binding.llTwitter).setOnClickListener(new ShutdownClickListener(this, 2));
            ((LinearLayout) binding.llCall).setOnClickListener(new ShutdownClickListener(this, 3));
            ((LinearLayout) binding.llEmail).setOnClickListener(new ShutdownClickListener(this, 4));
            // Returning here skips the error path, which is reached only through a break out of
            // the labeled block.
            return;
        }
        // getResourceName gives the full package:type/entry name, so the exception message
        // identifies which layout view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_temporaly_shutdown;
    }

    public void onItemClick(View v) {
        if (v.getId() == ViewIds.ll_fb) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/" + (appConfig != null ? appConfig.getFacebookId() : ""))));
        } else if (v.getId() == ViewIds.ll_ins) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com/" + (appConfig != null ? appConfig.getInstagramId() : ""))));
        } else if (v.getId() == ViewIds.ll_twitter) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.twitter.com/" + (appConfig != null ? appConfig.getTwitterId() : ""))));
        } else if (v.getId() == ViewIds.ll_call) {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call. Uri.fromParts encodes the number as the scheme-specific part.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", appConfig.getNumber1Help(), null)));
        } else if (v.getId() == ViewIds.ll_email) {
            AppComponent.sendEmail(this, appConfig.getEmailSupport());
        }
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the target task, so this screen becomes
     * its only activity and Back cannot return to the app. NO_ANIMATION skips the transition.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TemporalyShutdownActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
