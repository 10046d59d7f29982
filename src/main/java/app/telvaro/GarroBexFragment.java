/*
 * Shows the day's games and their picks, with pageHost loading data and placing bets and then
 * calling back into this class, which pushes what it receives into the lazily built garroBexData
 * adapter. onGamesLoaded and onFiltersChanged fill the adapter, and onResultsLoaded shows the
 * outcome and sets garroBexData.locked, which onDismiss clears and validateHost reads. Sharing
 * takes values from several calls: shareText and shareId come from onGamesLoaded, shareBaseUrl
 * from onBetPlaced, and onErrorCode joins them for the codes 1 to 3 that ShareDialogFragment sets
 * in its shareType. pageHost must be set before M7 runs, and getGarroBexData must run before any
 * callback that reads garroBexData.
 */
package app.telvaro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.SkeletonViewHelper;
import androidx.appcompat.widget.SharedSixValueHolder;

import app.events4.EventListener;
import app.events4.GarroBexPresenter;
import messages.ConversationFieldsTask;
import app.messages.TaskDispatcher;
import app.registration.ActionRunnable;
import app.sharing.ContextDataStore;
import app.ui.ThemeUtils;
import app.ui.dialog.ActivityAwareFragment;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.tz.R;
import app.events5.AppEvents;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class GarroBexFragment extends ActivityAwareFragment
        implements EventListener, MatchAdapter {

    /**
     * Created on the first call to getGarroBexData(); onFiltersChanged, onGamesLoaded, onDismiss
     * and the result handling read this field directly, so they throw if no earlier call has
     * created it.
     */
    public GarroBexAdapter garroBexData;

    /**
     * Set only by the default branch of onResultsLoaded and cleared at the end of that same call,
     * so it never carries over to the next result.
     */
    public boolean hasError;

    // for sharing
    public String shareText;
    /**
     * A share link is plain string concatenation of this and shareId: a base "b/" with id 42 gives
     * "b/42".
     */
    public String shareBaseUrl;
    public Long shareId;

    public boolean isActiveUser;
    public String userId;

    public GarroBexPresenter pageHost;
    public String activeUserTitle;
    public SpannableStringBuilder activeUserDescription;

    public SharedSixValueHolder binding;
    public SkeletonViewHelper skeletonView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // The view returned here becomes the fragment's root, so onViewCreated can only run after
        // this binding exists.
        binding = SharedSixValueHolder.j(r7());
        return binding.e();
    }

    @Override
    public final int getEmptyTitleRes() {
        // Asking for the title also hides the empty state's action button, on every call.
        emptyStateView.setActionVisible(false);
        return R.string.no_games_available_goal_rush;
    }

    @Override
    public final int getEmptyDescriptionRes() {
        return R.string.no_games_available_highlights_descr;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recycler_view_scrollable_host;
    }

    @Override
    public final boolean[] getVisibilityFlags() {
        return new boolean[] { true, false, true, true, true };
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Built from the v_skeleton container; showSkeleton needs this field, so it must not be
        // called before onViewCreated.
        skeletonView = new SkeletonViewHelper((ViewGroup)
                view.findViewById(R.id.v_skeleton), false);

        // The cast requires this view to be a FrameLayout; its background comes from the theme
        // attribute bg_goal_rush_page.
        FrameLayout rootView = (FrameLayout) binding.j;
        rootView.setBackgroundColor(
                ThemeUtils.resolveAttrData(o7(), R.attr.bg_goal_rush_page));
    }

    @Override
    public final void M7(Bundle savedState) {
        super.M7(savedState);

        activeUserTitle = B7(R.string.active_user);
        String plainDesc = B7(R.string.active_user_desc);
        String moreDetails = B7(R.string.more_details);
        int moreDetailsColor = ThemeUtils.resolveAttrData(o7(), R.attr.bet_history_reset_dates);

        // The spans cover only the appended "more details" text: with a 30-char description and a
        // 12-char link text they run from 30 to 42, so only that tail is coloured and clickable.
        activeUserDescription = new SpannableStringBuilder(plainDesc + moreDetails);
        activeUserDescription.setSpan(new TermsLinkSpan(this, 1), plainDesc.length(),
                plainDesc.length() + moreDetails.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activeUserDescription.setSpan(new ForegroundColorSpan(moreDetailsColor),
                plainDesc.length(), plainDesc.length() + moreDetails.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Sets up the banner hidden at first; showGarroBexPage later calls it again with true and
        // the same texts.
        pageHost.loadTodayGames(false, activeUserTitle, activeUserDescription);
    }

    @Override
    public final void openGarroBexLink() {
        ((MainActivity) hostActivity).showLink("SCGarroBex");
    }

    @Override
    public final void Q7() {
        super.Q7();
        // pageHost must still be set here, since dispose is called on it without a null check.
        pageHost.dispose();
    }

    @Override
    public final void showSkeleton(boolean visible) {
        // we are using our own skeleton
        skeletonView.a(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final GarroBexAdapter getGarroBexData() {
        // The adapter, its onAttach call and its dispatcher are set up only on the first call;
        // every later call returns that same instance.
        if (garroBexData == null) {
            garroBexData = new GarroBexAdapter();
            garroBexData.onAttach(o7());
            garroBexData.dispatcher = new TaskDispatcher(this, 11);
        }
        return garroBexData;
    }


    @Override
    public final void validateHost() {
        // locked is true after onResultsLoaded reports a finished bet and false again after
        // onDismiss; only while it is false is pageHost required to be non-null.
        boolean inBetMode = getGarroBexData().locked;
        if (!inBetMode)
            Objects.requireNonNull(pageHost);
    }

    @Override
    public final void onFiltersChanged(HashMap filters) {
        // A null map is ignored; otherwise each request is applied to the adapter under its own
        // event id, with keys cast to Long.
        if (filters == null) return;
        for (GarroBexEventRequest req : ((HashMap<Long, GarroBexEventRequest>) filters).values()) {
            // The whole map is stored as the adapter's predictions; with an empty map the loop
            // never runs, so the earlier predictions are kept.
            garroBexData.predictions = filters;
            garroBexData.updatePeriodAndMinute(req.getEventId(),
                    req.getPeriod(), req.getMinuteValue());
            garroBexData.updateAddedTime(req.getEventId(), req.getAddedTimeValue());
            garroBexData.updatePredictionType(req.getEventId(), req.getPredictionType());
        }
    }

    @Override
    public final void showGarroBexPage() {
        // Clears the list before loading again, and passes true so the banner built in M7 is now
        // shown with the same texts.
        resetList();
        pageHost.loadTodayGames(true, activeUserTitle, activeUserDescription);
        pageHost.analytics.trackScreen("Goal Rush");
    }

    @Override
    public final void onGamesLoaded(GarroBexGamesResponse dataResponse, String currencyCode) {
        // Kept for the share link that onErrorCode builds later.
        shareText = dataResponse.getShareLinkText();
        shareId = dataResponse.getId();
        // userId comes from onBetPlaced, so it is still null if no bet has been placed before the
        // games load.
        garroBexData.setData(dataResponse, currencyCode, userId);
    }

    @Override
    public final void onResultsLoaded(List items, int error, boolean keepOpen) {
        String topLabel, bottomMessage;
        // Maps the result code to a title and description pair: 120 and 142 share the same texts,
        // and any code not listed is treated as a generic error and sets hasError.
        switch (error) {
            case -1: // Bet not shared yet
                topLabel = B7(R.string.bet_not_shared_yet_title);
                bottomMessage = B7(R.string.bet_not_shared_yet_desc);
                break;
            case 119: // Bet already placed
                topLabel = B7(R.string.bet_already_placed_title);
                bottomMessage = B7(R.string.bet_already_placed_desc);
                break;
            case 120: // Game not available
            case 142:
                topLabel = B7(R.string.game_not_available_title);
                bottomMessage = B7(R.string.game_not_available_desc);
                break;
            case 141: // Account not active
                topLabel = B7(R.string.non_active_user_title);
                bottomMessage = B7(R.string.non_active_user_desc);
                break;
            default: // Generic error
                hasError = true;
                topLabel = B7(R.string.generic_error_title);
                bottomMessage = B7(R.string.generic_error_desc);
                break;
        }

        // The list must hold at least two items with a GarroBexError second from the end; that
        // item gets the texts before the whole list is shown.
        SpannableStringBuilder descr = new SpannableStringBuilder(bottomMessage);
        ((GarroBexError) items.get(items.size() - 2)).setTexts(topLabel, descr, keepOpen);
        showItems(items);
        // Locks only for a closed result that is neither 141 nor generic: keepOpen false with 119
        // locks, while keepOpen true, 141 or an unknown code leave it unlocked.
        garroBexData.locked = !keepOpen &&
                error != 141 &&
                !hasError;
        hasError = false;
        // new Handler() posts to the current thread's Looper, so this call needs a thread that has
        // one; the runnable starts 100 ms later.
        new Handler().postDelayed(new ActionRunnable(this, 15), 100);
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        super.setEnabled2(enabled);
        // emptyStateView can be null, in which case nothing changes; otherwise it is pushed down
        // by _100sdp and shows the same title, text and icon as the getters above.
        if (emptyStateView != null) {
            emptyStateView.setTopMargin(y7()
                    .getDimensionPixelSize(R.dimen._100sdp));
            emptyStateView.setActionVisible(false);
            emptyStateView.showState(R.string.no_games_available_goal_rush,
                    R.string.no_games_available_highlights_descr,
                    R.drawable.ic_sport_soccer);
        }
    }

    @Override
    public final void onDismiss() {
        // Scrolls back to the top and unlocks, so validateHost requires pageHost again.
        recyclerView.scrollToPosition(0);
        garroBexData.locked = false;
    }

    @Override
    public final void onErrorCode(int error) {
        // Codes 1, 2 and 3 match the shareType values set in ShareDialogFragment; any other code,
        // including 0, does nothing.
        switch (error) {
            case 1: { // Facebook
                Context context = getViewContext();
                String text = shareText;
                String link = shareBaseUrl + shareId;
                // Only the text is URL-encoded; the link goes into the query as it is.
                String encodedText = ContextDataStore.urlEncode(text);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + link + "&text=" + encodedText)));
                pageHost.logEvent("Shared_Facebook_GR");
                break;
            }

            case 2: // WhatsApp
                ContextDataStore.shareWhatsapp(getViewContext(), shareText,
                        shareBaseUrl + shareId);
                pageHost.logEvent("Shared_Whatsapp_GR");
                break;

            case 3: // Twitter
                ContextDataStore.shareTwitter(getViewContext(), shareText,
                        shareBaseUrl + shareId);
                pageHost.logEvent("Shared_Twitter_GR");
                break;
        }
    }

    @Override
    public final void onBetPlaced(String shareBaseUrl, String userId, String shareText, boolean isActiveUser) {
        this.shareBaseUrl = shareBaseUrl;
        this.userId = userId;
        this.isActiveUser = isActiveUser;
    }

    /**
     * The game's button: play places the picks as today's bet; share (no picks) offers the share
     * choices for the prize.
     */
    public final void submit(HashMap predictions, Long gameId, boolean play) {
        // Playing sends the given map and game id; sharing ignores both arguments and uses the
        // adapter's stored predictions and winnerName instead.
        if (play) {
            pageHost.placeBet(predictions, gameId);
        } else {
            showShareDialog(garroBexData.predictions, garroBexData.winnerName, false);
        }
    }

    /** Playing needs an account: asks the main screen to open the login. */
    public final void showLoginPrompt() {
        // Sends a broadcast rather than opening a screen directly, so a receiver for
        // openLoginEvent must be registered for anything to happen.
        requireActivity().sendBroadcast(new Intent(AppEvents.openLoginEvent));
    }

    public final void showShareDialog(HashMap pricings, String netWin, boolean fromHistory) {
        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        // The amount is passed as an argument under "amount", which the dialog reads back in its
        // M7 and shows in its description.
        bundle.putString("amount", netWin);
        dialog.t8(bundle);
        if (dialog.F7()) return;


        // Set before the dialog is shown, so its onDismiss can pass shareType back along with
        // fromHistory and the pricings map.
        dialog.dismissListener = new ConversationFieldsTask(this, fromHistory, pricings, 5);
        dialog.F8(m7(), "");

    }
}
