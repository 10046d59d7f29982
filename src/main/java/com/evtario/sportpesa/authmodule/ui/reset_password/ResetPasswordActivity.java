/*
 * Runs a two-step reset-password flow in a pager that users cannot swipe. onCreate looks up the
 * required child views, packs them into a SharedSevenValueHolder whose g() result becomes the
 * content view, and hands the live-chat view to the base class. The intent's "id" and "content"
 * extras are copied into a new Bundle given to ResetStep1Fragment as page 0, with
 * ResetPasswordStep2Fragment as page 1. Two ResetPasswordButtonListener instances, tagged 0 and 1,
 * go on binding fields j and k.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.host.TermsPageChangeListener;

import app.velderio.fragments.HelpPagerAdapter;

import app.res.LayoutIds;
import app.res.ViewIds;

import resetpassword.ResetPasswordButtonListener;
import resetpassword.ResetStep1Fragment;
import resetpassword.ResetPasswordStep2Fragment;
import resetpassword.ResetPasswordView;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordActivity extends LiveChatBaseActivity implements
        ResetPasswordView {
    public static final int DEFAULT_PAGE = 0;
    public SharedSevenValueHolder binding;
    public ResetStep1Fragment firstFragment;
    public ResetPasswordStep2Fragment secondFragment;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_reset_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_reset_password, null, false);
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the missing-view check runs.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Each required child is looked up in turn; the first missing one is reported below
        int viewId = ViewIds.img_nav_icon;
        ImageView navIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
        if (navIcon != null) {
            viewId = ViewIds.ll_next;
            LinearLayout nextLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
            if (nextLayout != null) {
                viewId = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, viewId);
                if (toolbar != null) {
                    viewId = ViewIds.v_lp_button;
                    View liveChatView = ViewFinder.findChildViewById(view, viewId);
                    if (liveChatView != null) {
                        SharedHolder liveChatButton = SharedHolder.k(liveChatView);
                        viewId = ViewIds.vp_reset_pass;
                        ViewPagerNonSwipeable pager = (ViewPagerNonSwipeable) ViewFinder.findChildViewById(view,
                                viewId);
                        if (pager != null) {
                            // The binding is stored in the field before being shown. The steps
                            // below read views back through its fields rather than through the
                            // locals.
                            setContentView((binding = new SharedSevenValueHolder(rootLayout, rootLayout, navIcon, nextLayout, toolbar,
                                    liveChatButton, pager, 7)).g());
                            bindChatViews((SharedHolder) binding.m);
                            Bundle extras = getIntent().getExtras();
                            // With no extras at all, both strings end up empty. If extras exist
                            // but a key is absent, Bundle.getString returns null and that null is
                            // passed on; for example, extras with only "id" give a null content.
                            String id = "";
                            String content;

                            if (extras != null) {
                                id = extras.getString("id");
                                content = extras.getString("content");
                            } else {
                                content = "";
                            }

                            final HelpPagerAdapter pagerAdapter = new HelpPagerAdapter(
                                    getSupportFragmentManager());

                            // Arguments are set before the fragment is added to the adapter, so
                            // ResetStep1Fragment has "id" and "content" from the moment it is
                            // created.
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("content", content);
                            firstFragment = new ResetStep1Fragment();
                            firstFragment.setArguments(bundle);
                            pagerAdapter.addFragment(firstFragment);
                            // Index 0 is ResetStep1Fragment and index 1 is
                            // ResetPasswordStep2Fragment, so DEFAULT_PAGE 0 opens on step one.
                            pagerAdapter.addFragment(secondFragment = new ResetPasswordStep2Fragment());
                            ((ViewPagerNonSwipeable) binding.n).setPagingEnabled(false);
                            ((ViewPagerNonSwipeable) binding.n).setAdapter(pagerAdapter);
                            ((ViewPagerNonSwipeable) binding.n).b(new TermsPageChangeListener(this, 2));
                            ((ViewPagerNonSwipeable) binding.n).setCurrentItem(DEFAULT_PAGE);

                            ((ImageView) binding.j).setOnClickListener(new ResetPasswordButtonListener(this, 0));
                            ((LinearLayout) binding.k).setOnClickListener(new ResetPasswordButtonListener(this, 1));
                            // Unlike the registration screen, this wiring does not depend on the
                            // base toolbar. The pager listener here is tagged 2, and the two
                            // button listeners differ only in their int tag.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        // viewId names the lookup that failed; for example, if only the pager is missing, the
        // message names vp_reset_pass.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // This only delegates to the superclass; declaring it final stops subclasses from
        // overriding it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
