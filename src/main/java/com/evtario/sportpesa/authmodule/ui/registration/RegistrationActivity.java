/*
 * Hosts the registration flow as a non-swipeable ViewPager of fragments, with a header of ovals,
 * labels and lines plus the live-chat views from LiveChatBaseActivity. onCreate builds a
 * ContentPagerBinding from views looked up by hand, adds two pages (three in the ZA region) and
 * adjusts the header for each region. applyRegistrationParams moves from the first page to the
 * second, prefilling or unlocking the second fragment's inputs first. A RegistrationTabStyler
 * built from theme values is handed to the pager, dialogs go through AppComponent, and the privacy
 * policy is requested by broadcast.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.binding2.ContentPagerBinding;

import app.events4.AppComponent;

import app.events5.AppEvents;

import app.features.RegionFlags;

import messages.ConversationFieldsTask;

import app.registration.RegaCodeConfirmFragment;
import app.registration.RegaVerifyIdFragment;
import app.registration.RegistrationAccountFragment;
import app.registration.RegistrationClickListener2;
import app.registration.RegistrationMarker;
import app.registration.RegistrationTabStyler;

import app.resources3.DrawableRes;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;

import app.ui.ThemeUtils;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import views.ViewFinder;

import compat.ColorResolver;

import app.velderio.fragments.HelpPagerAdapter;
import base.RegistrationScreen;

import app.util3.Logger2;

@SuppressLint("NonConstantResourceId")
public class RegistrationActivity extends LiveChatBaseActivity implements RegistrationMarker, RegistrationScreen {
    public static final int DEFAULT_PAGE = 0;
    /**
     * The page fragments are kept in fields so later calls can reach them; applyRegistrationParams
     * works directly on detailsFragment.
     */
    public RegistrationAccountFragment introFragment;
    public RegaCodeConfirmFragment detailsFragment;
    public RegaVerifyIdFragment verifyIdFragment;
    public ContentPagerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs LiveChatBaseActivity.onCreate first, which may already schedule the chat timer
        // before any views here exist.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_registration, null, false);
        // Each view is looked up by hand; a missing one fails with its resource name.
        int id = ViewIds.cc_registration;
        // As in the other lookups, id is set before each search, so a failure reports the first
        // missing view. For example, without img_oval_3 the exception names img_oval_3.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (headerLayout != null) {
            // The cast requires the layout's top view to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            id = ViewIds.img_nav_icon;
            ImageView navIcon = (ImageView) ViewFinder.findChildView(view, id);
            if (navIcon != null) {
                id = ViewIds.img_oval_1;
                ImageView ovalOne = (ImageView) ViewFinder.findChildView(view, id);
                if (ovalOne != null) {
                    id = ViewIds.img_oval_2;
                    ImageView ovalTwo = (ImageView) ViewFinder.findChildView(view, id);
                    if (ovalTwo != null) {
                        id = ViewIds.img_oval_3;
                        ImageView ovalThree = (ImageView) ViewFinder.findChildView(view, id);
                        if (ovalThree != null) {
                            id = ViewIds.ll_next;
                            LinearLayout nextLayout = (LinearLayout) ViewFinder.findChildView(view, id);
                            if (nextLayout != null) {
                                id = ViewIds.scrollview;
                                ScrollView scrollView = (ScrollView) ViewFinder.findChildView(view, id);
                                if (scrollView != null) {
                                    id = ViewIds.toolbar;
                                    Toolbar toolbarView = (Toolbar) ViewFinder.findChildView(view, id);
                                    if (toolbarView != null) {
                                        id = ViewIds.tv_reg_acc;
                                        TextView regAccText = (TextView) ViewFinder.findChildView(view, id);
                                        if (regAccText != null) {
                                            id = ViewIds.tv_verify_account;
                                            TextView verifyAccountText = (TextView) ViewFinder.findChildView(view, id);
                                            if (verifyAccountText != null) {
                                                id = ViewIds.tv_verify_identity;
                                                TextView verifyIdentityText = (TextView) ViewFinder.findChildView(view, id);
                                                if (verifyIdentityText != null) {
                                                    id = ViewIds.v_line;
                                                    View line = ViewFinder.findChildView(view, id);
                                                    if (line != null) {
                                                        id = ViewIds.v_line2;
                                                        View line2 = ViewFinder.findChildView(view, id);
                                                        if (line2 != null) {
                                                            id = ViewIds.v_lp_button;
                                                            View lpButton = ViewFinder.findChildView(view, id);
                                                            if (lpButton != null) {
                                                                // A SharedHolder made from the lp button view goes
                                                                // into the binding. bindChatViews later receives the
                                                                // binding's pagerAdapter cast to SharedHolder, so
                                                                // that field must hold one.
                                                                SharedHolder chatLayout = SharedHolder.k(lpButton);
                                                                id = ViewIds.vp_rega;
                                                                ViewPagerNonSwipeable pager = (ViewPagerNonSwipeable) ViewFinder.findChildView(view, id);
                                                                if (pager != null) {
                                                                    binding = new ContentPagerBinding(root, headerLayout, root,
                                                                            navIcon, ovalOne, ovalTwo, ovalThree, nextLayout,
                                                                            scrollView, toolbarView, regAccText, verifyAccountText,
                                                                            verifyIdentityText, line, line2, chatLayout, pager);
                                                                    setContentView(root);
                                                                    // Must run before any setChatVisible(..., true)
                                                                    // call, because that method uses the views stored
                                                                    // here without null checks.
                                                                    bindChatViews((SharedHolder) binding.pagerAdapter);
                                                                    // Pages are added in order: the intro fragment is
                                                                    // index 0, the details fragment index 1, and, in ZA
                                                                    // only, the verify-ID fragment index 2.
                                                                    // applyRegistrationParams relies on index 1.
                                                                    HelpPagerAdapter pagerAdapter = new HelpPagerAdapter(getSupportFragmentManager());
                                                                    pagerAdapter.addFragment(introFragment = new RegistrationAccountFragment());

                                                                    int oval_undone;
                                                                    pagerAdapter.addFragment(detailsFragment = new RegaCodeConfirmFragment());
                                                                    // Region flags are checked in this order, so if more
                                                                    // than one is set, ZA takes precedence over TZ and
                                                                    // both take precedence over the default branch.
                                                                    if (RegionFlags.isZa()) {
                                                                        pagerAdapter.addFragment(verifyIdFragment = new RegaVerifyIdFragment());
                                                                        // clone copies the current constraints of
                                                                        // binding.searchLayout. Both horizontal sides of
                                                                        // img_oval_2 and tv_verify_account are then tied to
                                                                        // the parent, which centers them with the default
                                                                        // bias, and applyTo writes the result back. Both IDs
                                                                        // must be children of that layout.
                                                                        ConstraintSet constraintSet = new ConstraintSet();
                                                                        constraintSet.clone((ConstraintLayout) binding.searchLayout);
                                                                        constraintSet.connect(ViewIds.img_oval_2, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                                                                        constraintSet.connect(ViewIds.img_oval_2, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                                                                        constraintSet.connect(ViewIds.tv_verify_account, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                                                                        constraintSet.connect(ViewIds.tv_verify_account, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                                                                        constraintSet.applyTo((ConstraintLayout) binding.searchLayout);
                                                                    } else if (RegionFlags.isTz()) {
                                                                        // TZ hides five distinct binding views with GONE, so
                                                                        // they take no space in the layout.
                                                                        binding.scrollLayout.setVisibility(View.GONE);
                                                                        binding.overlayView.setVisibility(View.GONE);
                                                                        ((ImageView) binding.itemLayout).setVisibility(View.GONE);
                                                                        ((ImageView) binding.listLayout).setVisibility(View.GONE);
                                                                        binding.titleText.setVisibility(View.GONE);
                                                                        binding.scrollLayout.setVisibility(View.GONE);
                                                                    } else {
                                                                        // Other regions keep the views but set right margins
                                                                        // of 39 and 58 passed through Logger2.dpToPx. Both
                                                                        // LayoutParams casts require the views to sit
                                                                        // directly in a ConstraintLayout.
                                                                        ConstraintLayout.LayoutParams layoutParams =
                                                                                (ConstraintLayout.LayoutParams) binding.scrollLayout.getLayoutParams();
                                                                        ConstraintLayout.LayoutParams subLayoutParams =
                                                                                (ConstraintLayout.LayoutParams) ((ImageView) binding.listLayout).getLayoutParams();
                                                                        layoutParams.rightMargin = Logger2.dpToPx(this, 39.0F);
                                                                        subLayoutParams.rightMargin = Logger2.dpToPx(this, 58.0F);
                                                                        // Setting the LayoutParams back requests a new
                                                                        // layout; changing the margin fields alone would
                                                                        // not.
                                                                        binding.scrollLayout.setLayoutParams(layoutParams);
                                                                        ((ImageView) binding.listLayout).setLayoutParams(subLayoutParams);
                                                                    }
                                                                    ((ViewPagerNonSwipeable) binding.webContent).setPagingEnabled(false);
                                                                    ((ViewPagerNonSwipeable) binding.webContent).setAdapter(pagerAdapter);
                                                                    ((ImageView) binding.footerText).
                                                                            setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
                                                                    // These three views are shown under the same ZA
                                                                    // condition that adds the third page.
                                                                    binding.emptyView.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
                                                                    binding.sp2.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
                                                                    int textColor;
                                                                    // With no toolbar the method returns here, so the
                                                                    // theme values, tab styler, starting page and both
                                                                    // click listeners are all skipped.
                                                                    if (this.toolbar == null) {
                                                                        return;
                                                                    }

                                                                    // Three values come from theme attributes and
                                                                    // line_undone comes from a color resource; all four,
                                                                    // plus the oval drawable, go into
                                                                    // RegistrationTabStyler.
                                                                    oval_undone = ThemeUtils
                                                                            .resolveAttrData(this, ResourceIds.rega_oval_line);
                                                                    int oval_done = ThemeUtils
                                                                            .resolveAttrData(this, ResourceIds.rega_oval_active);
                                                                    int line_undone = ColorResolver.resolveColor(this, ResourceIds2.rega_oval_default);
                                                                    textColor = ThemeUtils
                                                                            .resolveAttrData(this, ResourceIds.cb_text);
                                                                    // When RegionFlags.isFinix() is true the finix oval
                                                                    // drawable is used; otherwise the default oval
                                                                    // drawable is used.
                                                                    int subNormal = RegionFlags.isFinix() ? DrawableRes.ic_oval_register_finix
                                                                            : DrawableRes.ic_oval_register;
                                                                    ((ViewPagerNonSwipeable) binding.webContent).b(new RegistrationTabStyler(this, textColor, line_undone, oval_done, oval_undone, subNormal));
                                                                    ((ViewPagerNonSwipeable) binding.webContent).setCurrentItem(DEFAULT_PAGE);
                                                                    ((LinearLayout) binding.sectionLayout).setOnClickListener(new RegistrationClickListener2(this, DEFAULT_PAGE));
                                                                    // Both click listeners are the same class and differ
                                                                    // only in the index passed: 0 for sectionLayout and
                                                                    // 1 for navIcon.
                                                                    binding.navIcon.setOnClickListener(new RegistrationClickListener2(this, 1));
                                                                    // This is the normal exit; falling out of the nested
                                                                    // checks means a lookup failed.
                                                                    return;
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
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full name of the ID held
        // in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_registration;
    }

    /**
     * Requires onCreate to have run and detailsFragment's view to exist, since the fragment's
     * binding and presenter are read directly.
     */
    public final void applyRegistrationParams(RegistrationParams registrationParams) {
        if (registrationParams != null) {
            // The same params object is stored on both the fragment and its presenter, so both see
            // any later change made to that object.
            detailsFragment.registrationParams = registrationParams;
            ((TextView) detailsFragment.binding.pagerAdapter).setVisibility(View.VISIBLE);
            ((SettingsEditText) detailsFragment.binding.inputFieldTwo).setEditable(false);
            ((SettingsEditText) detailsFragment.binding.inputFieldTwo).setText(registrationParams.getUsr());
            // In ZA the ID number field is also locked and filled from getIdNumber(); other
            // regions leave it untouched.
            if (RegionFlags.isZa()) {
                detailsFragment.binding.idNumberInput.setEditable(false);
                detailsFragment.binding.idNumberInput.setText(registrationParams.getIdNumber());
            }
            detailsFragment.registrationPresenter.registrationParams = registrationParams;
        } else {
            ((TextView) detailsFragment.binding.pagerAdapter).setVisibility(View.GONE);
            ((SettingsEditText) detailsFragment.binding.inputFieldTwo).setEditable(true);
            // The null branch unlocks the fields but keeps whatever text they already hold.
            if (RegionFlags.isZa()) {
                detailsFragment.binding.idNumberInput.setEditable(true);
            }
        }
        // Runs in both branches after the inputs are set, and then page 1 is selected. For
        // example, with params present, the details page opens with the username field filled from
        // getUsr() and locked.
        detailsFragment.showResendTimerIfAllowed();

        ((ViewPagerNonSwipeable) binding.webContent).setCurrentItem(1);
    }

    @Override
    public final void showDialog(boolean isError, String message, String description) {
        // The dialog's callback is a ConversationFieldsTask built from this activity, the error
        // flag, the message and index 4.
        AppComponent.showDialogWithCallback(this, isError, message, new ConversationFieldsTask(this, isError, message, 4));
    }

    public final void openPrivacyPolicy() {
        // The intent names no target component and is delivered by its action, carrying a relative
        // path under "link" and the translated privacy-policy label under "title".
        Intent intent = new Intent();
        intent.putExtra("link", "/privacy_policy?view=app&_locale=");
        intent.putExtra("title", getString(StringIds.label_pp));
        sendBroadcast(intent.setAction(AppEvents.openTermsConditionEvent));
    }

}
