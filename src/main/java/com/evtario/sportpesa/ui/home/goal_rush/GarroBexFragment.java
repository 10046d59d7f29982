/*
 * Shows the Goal Rush games list. onCreate builds a header description with a styled, clickable
 * suffix, starts the first game load and subscribes nine observers to the view model's live data.
 * Both createViewModel methods obtain the view model through the same provider call, and
 * onRetryRequested reloads with the stored header text. Sharing runs in two steps: showShareDialog
 * opens GarroBexShareDialog with a text argument, and shareTo builds a link from shareBaseUrl and
 * shareId and opens the chosen network. shareTo takes the same type numbers the dialog stores in
 * selectedShareType.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;

import factory.FragmentViewModelFactory;

import java.util.HashMap;
import java.util.Objects;

import helpers.ViewUtils;

import callbacks.ShareDismissHandler;

import garrobex.ActiveUserSpan;
import garrobex.GarroBexAdapter;
import garrobex.ShareListener;
import garrobex.GarroBexObserver;

import utils.ColorUtils;

import text.StringFormat;

import android.support.v4.media.session.j_2;

import filters.UpcomingFilterCallback;

import views.SkeletonUtils;

public class GarroBexFragment extends BaseRViewFragmentMVVM<GarroBexViewModel> implements ShareListener {

    public static final int DEFAULT_SELECTION = 0;

    public SharedSixValueHolder binding;

    /**
     * Kept with descriptionText so that onRetryRequested can pass loadGames the same header
     * content that onCreate built.
     */
    public String activeUserLabel;
    public SpannableStringBuilder descriptionText;
    /**
     * The list adapter, created on first use by getAdapter and reused afterwards.
     */
    public GarroBexAdapter sharePopup;
    public String selectedCategory;
    public boolean isSharing, isLoaded;
    /**
     * These are inputs to shareTo. The link is shareBaseUrl followed by shareId, so a null shareId
     * becomes the text "null" inside the link.
     */
    public String shareText, shareBaseUrl;
    public Long shareId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activeUserLabel = getString(R.string.active_user);
        String detailsLabel = getString(R.string.active_user_desc);
        String seeMoreLabel = getString(R.string.more_details);
        int color = ColorUtils.resolveColor(b0(), R.attr.bet_history_reset_dates);

        // Both spans start at detailsLabel.length() and run for seeMoreLabel.length() characters.
        // For a 20-character label and an 8-character suffix they cover indexes 20 to 28, which is
        // exactly the suffix when concat joins the two directly.
        SpannableStringBuilder ssb = new SpannableStringBuilder(StringFormat.concat(detailsLabel, seeMoreLabel));
        // ActiveUserSpan gets this fragment and the index 1 and covers only the suffix, so the
        // description text before it is not part of that span.
        ssb.setSpan(new ActiveUserSpan(this, 1), detailsLabel.length(), detailsLabel.length() + seeMoreLabel.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same range as the span above, so the tinted text and the ActiveUserSpan range
        // coincide exactly.
        ssb.setSpan(new ForegroundColorSpan(color), detailsLabel.length(), detailsLabel.length() + seeMoreLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionText = ssb;
        ((GarroBexViewModel) viewModel).loadGames(false, activeUserLabel, ssb);

        ((GarroBexViewModel) viewModel).referralLiveData.l(this, new GarroBexObserver(this, 0));
        ((GarroBexViewModel) viewModel).loadingLiveData.l(this, new GarroBexObserver(this, 1));
        ((GarroBexViewModel) viewModel).errorLiveData.l(this, new GarroBexObserver(this, 2));
        ((GarroBexViewModel) viewModel).refreshLiveData.l(this, new GarroBexObserver(this, 3));
        ((GarroBexViewModel) viewModel).eventLiveData.l(this, new GarroBexObserver(this, 4));
        ((GarroBexViewModel) viewModel).statusLiveData.l(this, new GarroBexObserver(this, 5));
        ((GarroBexViewModel) viewModel).gameListLiveData.l(this, new GarroBexObserver(this, 6));
        ((GarroBexViewModel) viewModel).resultLiveData.l(this, new GarroBexObserver(this, 7));
        ((GarroBexViewModel) viewModel).jackpotLiveData.l(a1(), new GarroBexObserver(this, 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SharedSixValueHolder.i(getLayoutInflater());
        return binding.f();
    }

    @Override
    public final void E0() {
        super.E0();
        ((GarroBexViewModel) viewModel).dispose();
    }

    @Override
    public final void loadInitialData() {
        // Reading loading creates the adapter through getAdapter if it does not exist yet. The
        // body then only throws NullPointerException when the view model is null.
        if (!getAdapter().loading) {
            Objects.requireNonNull((GarroBexViewModel) viewModel);
        }
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[] { true, false, true, true, true };
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Both factories ask the same provider for the same class, so they resolve to one shared
        // GarroBexViewModel instance.
        return (GarroBexViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(GarroBexViewModel.class);
    }

    @Override
    public final BaseRecyclerViewModel createViewModel2() {
        return (GarroBexViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(GarroBexViewModel.class);
    }

    @Override
    public final void onRetryRequested() {
        // Scroll state is reset before loadGames(true, ...), which resets the view model and posts
        // a loading value before requesting again.
        resetScrollState();
        ((GarroBexViewModel) viewModel).loadGames(true, activeUserLabel, descriptionText);
        ((GarroBexViewModel) viewModel).analytics.logScreen("Goal Rush");
    }

    /**
     * The text goes to the dialog under the "amount" key, which GarroBexShareDialog reads back in
     * onCreate.
     */
    public final void showShareDialog(HashMap map, String text, boolean resetTitle) {
        GarroBexShareDialog dialog = new GarroBexShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("amount", text);
        dialog.i1(bundle);
        // When s0() is true, the dialog gets no listener and is not shown.
        if (dialog.s0()) {
            return;
        }
        // The handler keeps resetTitle and map. GarroBexShareDialog.onDismiss calls it with the
        // stored share type.
        dialog.dismissListener = new ShareDismissHandler(this, resetTitle, map, 5);
        dialog.show(a0(), "");
    }

    /**
     * Type values match GarroBexShareDialog.selectedShareType: 1 Facebook, 2 WhatsApp, 3 Twitter.
     * Any other value, including the dialog's default 0, shares nothing.
     */
    public final void shareTo(int type) {
        switch (type) {
            case 1:
                Context context = X();
                // For example, a base ending in "/referral/" with shareId 42 gives
                // ".../referral/42". Only the share text goes through urlEncode; the link is
                // placed in the u parameter as built.
                String link = shareBaseUrl + shareId;
                String encodedText = ViewUtils.urlEncode(shareText);
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + link + "&text=" + encodedText)));
                ((GarroBexViewModel) viewModel).trackEvent("Shared_Facebook_GR");
                break;
            case 2:
                // WhatsApp and Twitter receive the raw text and the built link as separate
                // arguments.
                ViewUtils.shareOnWhatsapp(X(), shareText, shareBaseUrl + shareId);
                ((GarroBexViewModel) viewModel).trackEvent("Shared_Whatsapp_GR");
                break;
            case 3:
                ViewUtils.shareOnTwitter(X(), shareText, shareBaseUrl + shareId);
                ((GarroBexViewModel) viewModel).trackEvent("Shared_Twitter_GR");
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The skeleton placeholder is shown as soon as the view exists, before any games arrive.
        SkeletonUtils.show((ViewGroup) view.findViewById(R.id.v_skeleton));
        ((FrameLayout) binding.j).setBackgroundColor(ColorUtils.resolveColor(b0(), R.attr.matches_list_background));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        super.onLoadingChanged(isLoading);
        // The null check skips the setup when emptyStateHelper is absent. Otherwise, after super
        // has handled the change, the helper gets a 100sdp top margin, a hidden action, and the
        // Goal Rush title, description and soccer icon.
        if (emptyStateHelper != null) {
            emptyStateHelper.setTopMargin(getResources().getDimensionPixelSize(R.dimen._100sdp));
            emptyStateHelper.setActionVisible(false);
            emptyStateHelper.setContent(R.string.no_games_available_goal_rush, 
                    R.string.no_games_available_highlights_descr, R.drawable.ic_sport_soccer);
        }
    }

    @Override
    public final GarroBexAdapter getAdapter() {
        if (sharePopup == null) {
            sharePopup = new GarroBexAdapter();
            sharePopup.setContext(b0());
            // The adapter's listener is an UpcomingFilterCallback holding this fragment and the
            // index 14.
            sharePopup.listener = new UpcomingFilterCallback(this, 14);
        }
        return sharePopup;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_recycler_view_scrollable_host;
    }

    @Override
    public final int getNotAvailableIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getNotAvailableMessageRes() {
        return R.string.no_games_available_highlights_descr;
    }

    @Override
    public final int getNotAvailableTitleRes() {
        // Asking for the title also hides the empty state's action button, matching the setup in
        // onLoadingChanged.
        emptyStateHelper.setActionVisible(false);
        return R.string.no_games_available_goal_rush;
    }
}
