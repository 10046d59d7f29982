/*
 * Runs a two-page registration flow whose pager users cannot swipe. onCreate inflates the layout,
 * looks up every required child view, packs them into an OddsPanelBinding and sets its root as the
 * content view. It then hands the live-chat view to the base class, resolves two colours, and
 * fills the pager with a RegistrationIomFragment and a PersonalDetailsIomFragment. Only when the
 * base class has a toolbar does it attach page-change, scroll and click listeners, each built with
 * this activity. The views and fragment fields are set during onCreate, so members that read them
 * need onCreate to have finished. Of the callback overrides after onCreate, only showOptionsDialog
 * has a body.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.registration.JalveDorHost;

import views.ViewFinder;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.host.TermsPageChangeListener;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import app.binding2.OddsPanelBinding;

import app.registration.iom.CsdsTaskHost;
import app.registration.iom.PersonalDetailsIomFragment;
import app.registration.iom.RegistrationClickListener;
import app.registration.iom.RegistrationIomFragment;

import app.login.LoginPresenter;
import app.login.ViewListener;

import app.resources3.ResourceIds2;

import app.velderio.fragments.HelpPagerAdapter;

import compat.ColorResolver;

import listeners.ScrollListener;

@SuppressLint("NonConstantResourceId")
public class RegistrationIoMActivity extends LiveChatBaseActivity implements
        JalveDorHost, ViewListener, CsdsTaskHost {
    public static final int DEFAULT_PAGE = 0;
    public LoginPresenter binding;
    /**
     * Set only once every required child has been found; it stays null if onCreate throws, and
     * getRootLayout dereferences it.
     */
    public OddsPanelBinding views;
    /**
     * Both colour fields stay 0 until onCreate has resolved them from the ResourceIds2 entries
     * rega_oval_default and rega_line_active.
     */
    public int ovalDefaultColor;
    public int lineActiveColor;
    /**
     * Both fragment fields hold the same instances given to the pager adapter, so page 0 and page
     * 1 can be reached directly through these public fields.
     */
    public RegistrationIomFragment firstFragment;
    public PersonalDetailsIomFragment secondFragment;
    /**
     * The scroll view's last vertical offset; ScrollListener hides the tooltips when it changes.
     */
    public int lastScrollY = 0;

    @Override
    public final int getLayoutResId() {
        // The layout id returned here is the same one that onCreate inflates itself.
        return LayoutIds.activity_registration_iom;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToRoot false, so it is attached only
        // later by setContentView.
        View view = getLayoutInflater().inflate(LayoutIds.activity_registration_iom, null, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int viewId = ViewIds.cl_progress;
        ConstraintLayout progressLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
        if (progressLayout != null) {
            // The root is cast only after the first child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            viewId = ViewIds.fl_web_view;
            FrameLayout webViewFrame = (FrameLayout) ViewFinder.findChildViewById(view, viewId);
            if (webViewFrame != null) {
                viewId = ViewIds.img_nav_icon;
                ImageView navIcon = (ImageView) ViewFinder.findChildViewById(view, viewId);
                if (navIcon != null) {
                    viewId = ViewIds.img_oval_1;
                    ImageView firstOval = (ImageView) ViewFinder.findChildViewById(view, viewId);
                    if (firstOval != null) {
                        viewId = ViewIds.img_oval_2;
                        ImageView secondOval = (ImageView) ViewFinder.findChildViewById(view, viewId);
                        if (secondOval != null) {
                            viewId = ViewIds.ll_next;
                            LinearLayout nextLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                            if (nextLayout != null) {
                                viewId = ViewIds.scrollview;
                                ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, viewId);
                                if (scrollView != null) {
                                    viewId = ViewIds.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, viewId);
                                    if (toolbar != null) {
                                        viewId = ViewIds.tv_personal_details;
                                        TextView personalDetailsText = (TextView) ViewFinder.findChildViewById(view,
                                                viewId);
                                        if (personalDetailsText != null) {
                                            viewId = ViewIds.v_line;
                                            View lineView = ViewFinder.findChildViewById(view, viewId);
                                            if (lineView != null) {
                                                viewId = ViewIds.v_lp_button;
                                                View liveChatView = ViewFinder.findChildViewById(view, viewId);
                                                if (liveChatView != null) {
                                                    // The live-chat child is passed through
                                                    // SharedHolder.k before use. The returned value, not
                                                    // the raw view, goes into the binding and later to
                                                    // bindChatViews.
                                                    SharedHolder liveChatButton = SharedHolder.k(liveChatView);
                                                    viewId = ViewIds.vp_rega;
                                                    ViewPagerNonSwipeable pager = (ViewPagerNonSwipeable) ViewFinder
                                                            .findChildViewById(view, viewId);
                                                    if (pager != null) {
                                                        // rootLayout is passed twice, as the first and the
                                                        // third constructor argument. The remaining
                                                        // arguments follow in the order the lookups above
                                                        // found them.
                                                        views = new OddsPanelBinding(rootLayout, progressLayout,
                                                                rootLayout, webViewFrame, navIcon, firstOval,
                                                                secondOval, nextLayout, scrollView, toolbar,
                                                                personalDetailsText, lineView, liveChatButton, pager);
                                                        // The content view is the root that was already
                                                        // inflated, so the views held in the binding are the
                                                        // ones shown on screen.
                                                        setContentView(rootLayout);

                                                        // This runs after setContentView, so the view it
                                                        // passes on is already part of the displayed
                                                        // hierarchy.
                                                        bindChatViews(views.liveChatButton);

                                                        // Colours are resolved through ColorResolver with
                                                        // this activity as the context, once per onCreate.
                                                        lineActiveColor = ColorResolver.getColor(this,
                                                                ResourceIds2.rega_line_active);
                                                        ovalDefaultColor = ColorResolver.getColor(this,
                                                                ResourceIds2.rega_oval_default);

                                                        // Fragment order fixes page indices: page 0 is
                                                        // RegistrationIomFragment and page 1 is
                                                        // PersonalDetailsIomFragment, which DEFAULT_PAGE
                                                        // relies on.
                                                        final HelpPagerAdapter pagerAdapter = new HelpPagerAdapter(
                                                                getSupportFragmentManager());
                                                        // Each fragment is assigned to its field inside the
                                                        // addFragment call, so the field and the adapter
                                                        // page refer to the same object.
                                                        pagerAdapter.addFragment(
                                                                firstFragment = new RegistrationIomFragment());
                                                        pagerAdapter.addFragment(
                                                                secondFragment = new PersonalDetailsIomFragment());

                                                        ((ViewPagerNonSwipeable) views.pager).setPagingEnabled(false);
                                                        ((ViewPagerNonSwipeable) views.pager).setAdapter(pagerAdapter);
                                                        // Stop here when the base layout has no toolbar
                                                        if (this.toolbar == null) {
                                                            // Returning here leaves the pager on its initial
                                                            // page, with no page-change listener and no scroll
                                                            // or click listeners attached.
                                                            return;
                                                        }
                                                        ((ViewPagerNonSwipeable) views.pager)
                                                                .b(new TermsPageChangeListener(this, 1));
                                                        ((ViewPagerNonSwipeable) views.pager)
                                                                .setCurrentItem(DEFAULT_PAGE);

                                                        ((ScrollView) views.scrollGroup).getViewTreeObserver()
                                                                .addOnScrollChangedListener(
                                                                        new ScrollListener(this, 1));
                                                        ((LinearLayout) views.groupLayout).setOnClickListener(
                                                                new RegistrationClickListener(this, 0));
                                                        ((ImageView) views.iconOne).setOnClickListener(
                                                                new RegistrationClickListener(this, 1));
                                                        // By this point a TermsPageChangeListener tagged 1
                                                        // and a ScrollListener on the scroll view's tree
                                                        // observer are in place, plus two click listeners.
                                                        // The same RegistrationClickListener class gets 0
                                                        // for the binding's groupLayout and 1 for its
                                                        // iconOne, so that int is all that tells the two
                                                        // handlers apart.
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
        // viewId still holds the id of the lookup that returned null. For example, if only
        // img_oval_2 is missing, the message names that resource. getResourceName throws
        // Resources.NotFoundException if the id cannot be resolved.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRootLayout() {
        // This needs onCreate to have built views; before that, or after onCreate threw, views is
        // null and this throws NullPointerException.
        return (ConstraintLayout) views.barrierView;
    }

    @Override
    public final void showDialogWithFields(String s, String s1, String s2, String s3) {

    }

    @Override
    public final void showOptionsDialog(String s, boolean b, String s1, boolean b1) {
        // All four arguments are ignored. Every call starts SuccessfullySetActivity with the
        // title_register title and the now_u_can_start message.
        startActivity(SuccessfullySetActivity.newIntent(this, StringIds2.title_register,
                StringIds2.now_u_can_start));
    }

    @Override
    public final void showNewLabel() {

    }

    @Override
    public final void showInfoDialog(String s, String s1) {

    }

    @Override
    public final void onChatClosed() {

    }

    @Override
    public final void onFlagsUpdated(boolean[] booleans) {

    }

    @Override
    public final void onChatOpened() {

    }

    @Override
    public final void showPhoneError(int i) {

    }

    @Override
    public final void setLoginButtonStates(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public final void applyStatusZero(int i) {

    }

    @Override
    public final void logError(String s) {

    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final void showSkeleton(boolean b) {

    }

    @Override
    public final void showTermsAndConditionsDialog(String s, String s1, String s2) {

    }

}
