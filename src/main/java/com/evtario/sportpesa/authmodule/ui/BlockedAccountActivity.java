/*
 * Shows the blocked-account screen. onCreate inflates the layout by hand and looks up eight
 * required views in a fixed order. It wraps them in a SettingsItemBinding, fills two texts from
 * the "title" and "content" extras that newIntent stores, and attaches four
 * BlockedAccountClickHandler listeners, each with its own code from 0 to 3. setParams, which comes
 * from AuthView, writes into the same binding, so it only works once onCreate has created it. If
 * any lookup returns null, onCreate throws a NullPointerException that names the first missing
 * view.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.host.BlockedAccountClickHandler;

import app.res.ViewIds;
import app.res.LayoutIds;

import app.binding2.SettingsItemBinding;

import app.events.AuthView;

/**
 * Silences for the whole class the lint check that flags resource IDs used where a constant is
 * required.
 */
@SuppressLint("NonConstantResourceId")
public class BlockedAccountActivity extends CommonBaseActivity implements AuthView {

    public SettingsItemBinding binding;
    /**
     * Set only in onCreate, from the "title" extra.
     */
    public String title;
    /**
     * headline and body are written only by setParams and are not read in this class.
     */
    public String headline;
    public String body;

    /**
     * onCreate shows these texts only when both keys are present, so the two must always be
     * supplied together.
     */
    public static Intent newIntent(Context context, String title, String content) {
        Intent intent = new Intent(context, BlockedAccountActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        // This is the same layout that onCreate inflates itself.
        return LayoutIds.activity_blocked_account;
    }


    @Override
    public final void setParams(String title, String content) {
        // Stores the texts in headline and body, not in title, which holds only the intent extra.
        headline = title;
        body = content;
        ((TextView) binding.darkModeSwitch).setText(title);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // Inflating with no parent and without attaching gives a standalone root, which
        // setContentView installs below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_blocked_account, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = ViewIds.btn_go_home_page;
        Button btnGoHomePage = (Button) ViewFinder.w(view, id);
        // id is updated before every lookup. When a check fails it still holds the ID that
        // returned null, and the code at the end reports that ID.
        if (btnGoHomePage != null) {
            // The layout's root view must be a ConstraintLayout, otherwise this cast throws a
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = ViewIds.img_alert;
            ImageView imgAlert = (ImageView) ViewFinder.w(view, id);
            if (imgAlert != null) {
                id = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.w(view, id);
                if (toolbar != null) {
                    id = ViewIds.tv_account_blocked;
                    TextView tvAccountBlocked = (TextView) ViewFinder.w(view, id);
                    if (tvAccountBlocked != null) {
                        id = ViewIds.tv_account_blocked_desc;
                        TextView tvAccountBlockedDesc = (TextView) ViewFinder.w(view, id);
                        if (tvAccountBlockedDesc != null) {
                            id = ViewIds.tv_mail;
                            TextView tvMail = (TextView) ViewFinder.w(view, id);
                            if (tvMail != null) {
                                id = ViewIds.tv_modal_title;
                                TextView tvModalTitle = (TextView) ViewFinder.w(view, id);
                                if (tvModalTitle != null) {
                                    id = ViewIds.tv_tlf;
                                    TextView tvTlf = (TextView) ViewFinder.w(view, id);
                                    if (tvTlf != null) {
                                        // The root layout is passed twice, as the binding's root
                                        // and as one of its views.
                                        binding = new SettingsItemBinding(layout, btnGoHomePage, layout, imgAlert,
                                                toolbar, tvAccountBlocked, tvAccountBlockedDesc, tvMail, tvModalTitle,
                                                tvTlf);
                                        setContentView(layout);
                                        // this.toolbar is the inherited field, not the local
                                        // toolbar just found, so it can still be null here and is
                                        // checked first.
                                        if (this.toolbar != null)
                                            this.toolbar.setNavigationOnClickListener(new BlockedAccountClickHandler(this, 0));
                                        Intent intent = getIntent();
                                        if (intent != null) {
                                            // If only one of the two extras is present, neither
                                            // text is set and both views keep their layout
                                            // defaults.
                                            if (intent.hasExtra("title") && intent.hasExtra("content")) {
                                                this.title = intent.getStringExtra("title");
                                                String content = intent.getStringExtra("content");
                                                // The title extra goes to preVerifiedText and the
                                                // content extra to titleText. Only the title is kept
                                                // in a field.
                                                binding.preVerifiedText.setText(title);
                                                binding.titleText.setText(content);
                                            }
                                        }
                                        ((Button) binding.arrowIcon).setOnClickListener(new BlockedAccountClickHandler(this, 1));
                                        // Each listener gets this activity and a distinct code, 0
                                        // for toolbar navigation and 1 to 3 for the three views,
                                        // so the handler can tell which one fired.
                                        binding.verifiedText.setOnClickListener(new BlockedAccountClickHandler(this, 2));
                                        ((TextView) binding.darkModeSwitch).setOnClickListener(new BlockedAccountClickHandler(this, 3));
                                        // Returning here is the only way out of onCreate that
                                        // skips the missing-view error below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name, which
        // makes the exception message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
