/*
 * Shows sports bet history for one category, named by the "title" argument, using
 * BHSportsViewModel. C0 inflates the layout and checks that the not-available placeholder has its
 * required children. If one is missing, it throws a NullPointerException naming the first absent
 * ID. P0 reads the title, sets up the empty state, hands the date range to the view model and
 * observes its five streams. applyFilter and onRetryRequested start fetches, and M0 saves the
 * active filter as JSON. The static draveNorHost links the fragment to its host: z0 checks it on
 * attach, and selectCasinoTab walks the host's tabs.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewBindings;

import clickactions.ClickAction;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import commonres.ViewIds;

import emptystate.EmptyStateActions;

import factories.FragmentViewModelFactory;

import historyhost.DraveNorHost;
import historyhost.DraveNorSportsListener;

import historyobservers.SportsObserver;

import json.JsonSerializer;

import runnables.RefreshRunnable;

import sportsadapter.BetHistorySportsHelper;

import org.joda.time.DateTime;

import app.text.StringUtils;

@SuppressLint("NonConstantResourceId")
public class BHSportsFragment extends BaseRViewFragmentMVVM<BHSportsViewModel>
        implements DraveNorSportsListener {

    /**
     * Static and shared by all instances; z0 redirects when it is unset, and selectCasinoTab
     * expects it to be a DraveNorFragment.
     */
    public static DraveNorHost draveNorHost;

    public BetHistorySportsHelper helper;
    public DateTime refreshListener, loadMoreListener;
    public String title;
    public DraveNorFilter currentFilter;

    /**
     * Built lazily once, with the context and listener wired at creation; D0 releases and clears
     * it.
     */
    @Override
    public final BetHistorySportsHelper getAdapter() {
        if (helper == null) {
            helper = new BetHistorySportsHelper();
            helper.setContext(b0());
            helper.listener = this;
        }
        return helper;
    }

    @Override
    public final void D0() {
        super.D0();
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }

    @Override
    public final BaseRecyclerViewModel createViewModel2() {
        // Uses this fragment as the owner passed to j_2, together with a factory bound to the same
        // fragment.
        return new j_2(this,
                new FragmentViewModelFactory(this)).v(BHSportsViewModel.class);
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // The container is not used as parent and nothing is attached, so the returned root is
        // added by the caller; the root must be a FrameLayout or the cast fails.
        View view = e0().inflate(R.layout.fragment_bh_sports, null, false);
        FrameLayout root = (FrameLayout) view;
        // The not-available placeholder must contain all of its child views
        View notAvailable = ViewBindings.findChildViewById(view, R.id.v_not_available);
        if (notAvailable == null) {
            String resourceName = view.getResources().getResourceName(R.id.v_not_available);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // missingId always holds the ID currently being checked, so a failure reports the first
        // missing child. The checks run in order img_icon, tv_err_desc, tv_err_title,
        // v_center_divider; for example, with the icon and description present but no title, the
        // message names tv_err_title.
        int missingId = ViewIds.img_icon;
        if ((ImageView) ViewBindings.findChildViewById(notAvailable, missingId) != null) {
            missingId = ViewIds.tv_err_desc;
            if ((TextView) ViewBindings.findChildViewById(notAvailable, missingId) != null) {
                missingId = ViewIds.tv_err_title;
                if ((TextView) ViewBindings.findChildViewById(notAvailable, missingId) != null) {
                    missingId = ViewIds.v_center_divider;
                    if (ViewBindings.findChildViewById(notAvailable, missingId) != null) {
                        // The cast requires the placeholder to be a ConstraintLayout; the variable
                        // itself is not used further.
                        ConstraintLayout notAvailableLayout = (ConstraintLayout) notAvailable;
                        return root;
                    }
                }
            }
        }
        String resourceName = notAvailable.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_bh_sports;
    }

    /**
     * No fetch on initial load; in this fragment, requests are started from onRetryRequested and
     * applyFilter.
     */
    @Override
    public final void loadInitialData() {

    }

    @Override
    public final int getNotAvailableTitleRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public final int getNotAvailableMessageRes() {
        return R.drawable.ic_clock;
    }

    /**
     * The switch is case-sensitive and matches exact keys, so "jackpot" gives
     * no_jackpot_bets_found while "Jackpot", any unlisted key or an empty title gives
     * at_no_results_bet_history.
     */
    @Override
    public final int getNotAvailableIconRes() {
        if (StringUtils.isNotEmpty(title)) {
            switch (title) {
                case "live":
                    return R.string.no_live_bets_found;
                case "prematch":
                    return R.string.no_sport_bets_found;
                case "jackpot":
                    return R.string.no_jackpot_bets_found;
                case "lucky numbers":
                    return R.string.no_lucky_bets_found;
                case "velrimex":
                    return R.string.no_velrimex_bets_found;
                case "esports":
                    return R.string.no_esport_bets_found;
                default:
                    return R.string.at_no_results_bet_history;
            }
        } else return R.string.at_no_results_bet_history;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[5];
    }

    @Override
    public final void onRetryRequested() {
        // Clears scroll state, refetches with the refresh flag set, the stored filter and the
        // title, then records a screen view.
        resetScrollState();
        ((BHSportsViewModel) viewModel2).fetchHistory(false, true, currentFilter, title);
        ((BHSportsViewModel) viewModel2).analytics.trackScreen("Dravenor");
    }

    @Override
    public final void M0(Bundle outState) {
        // Nothing is written when no filter has been applied; otherwise the filter is stored as
        // JSON under "rinstance".
        if (currentFilter != null) {
            outState.putString("rinstance",
                    new JsonSerializer().toJson(currentFilter));
        }
    }

    // Switches the host screen to its casino tab
    public final void selectCasinoTab() {
        if (draveNorHost != null) {
            DraveNorFragment draveNorFragment = (DraveNorFragment) draveNorHost;
            // Each tab whose FilterItem key equals "casino" is selected, and the loop does not
            // stop at the first match.
            for (int i = 0; i < draveNorFragment.tabItems.size(); i++) {
                FilterItem item = (FilterItem) draveNorFragment.tabItems.get(i);
                if (item.getKey().equals("casino")) {
                    TabLayout tabLayout = (TabLayout) draveNorFragment.binding.tabLayout;
                    tabLayout.n(tabLayout.getTabAt(i), true);
                }
            }
        }
    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);

        // The code below calls title.equals without a null check, so it relies on the arguments
        // carrying "title".
        if (m != null) {
            title = m.getString("title");
        }

        emptyStateHelper.init();
        // The value from getNotAvailableIconRes is used as the title text; a zero resource hides
        // the title view instead.
        int titleRes = getNotAvailableIconRes();
        boolean noTitle = title.equals("");
        if (titleRes != 0) {
            emptyStateHelper.titleView.setText(titleRes);
            emptyStateHelper.titleRes = titleRes;
        } else {
            emptyStateHelper.titleView.setVisibility(View.GONE);
        }
        emptyStateHelper.descriptionView.setText(R.string.at_try_other_parameters);
        emptyStateHelper.iconView.setImageResource(R.drawable.ic_clock);
        // The action button is visible only when the title is the empty string.
        emptyStateHelper.button.setVisibility(noTitle ? View.VISIBLE : View.GONE);
        emptyStateHelper.button.setOnClickListener(new EmptyStateActions(emptyStateHelper, 1));
        // Click id 22 identifies this fragment's empty-state action.
        emptyStateHelper.buttonAction = new ClickAction(this, 22);

        ((BHSportsViewModel) viewModel2).fromDate = refreshListener;
        ((BHSportsViewModel) viewModel2).toDate = loadMoreListener;
        ((BHSportsViewModel) viewModel2).progress.observe(getViewLifecycleOwner(), new SportsObserver(this, 0));
        ((BHSportsViewModel) viewModel2).showError.observe(getViewLifecycleOwner(), new SportsObserver(this, 1));
        ((BHSportsViewModel) viewModel2).userInfo.observe(getViewLifecycleOwner(), new SportsObserver(this, 2));
        ((BHSportsViewModel) viewModel2).historyItems.observe(getViewLifecycleOwner(), new SportsObserver(this, 3));
        ((BHSportsViewModel) viewModel2).nextPageItems.observe(getViewLifecycleOwner(), new SportsObserver(this, 4));
    }

    /**
     * The filter is stored even before the view model exists. Once it exists, clearing the dates
     * and the cursor makes fetchHistory take the range from the filter. For example, a filter with
     * no dates gives toDate = now and fromDate = now minus 7 days.
     */
    public final void applyFilter(DraveNorFilter filter) {
        currentFilter = filter;
        if (viewModel2 != null) {
            resetScrollState();
            refreshAdapterData();
            BHSportsViewModel viewModel = (BHSportsViewModel) viewModel2;
            viewModel.fromDate = null;
            viewModel.toDate = null;
            viewModel.pageCursor = 0L;
            viewModel.fetchHistory(false, true, filter, title);
        }
    }

    /**
     * Posting queues the change on the refresh view's message queue, so it runs on the UI thread
     * after the current work.
     */
    @Override
    public final void updateRefreshing(boolean whether) {
        refreshView.post(new RefreshRunnable(this, whether, 3));
    }

    /**
     * When no host has been registered, MainActivity's home intent is passed to o1.
     */
    @Override
    public final void z0(Context context) {
        super.z0(context);
        if (draveNorHost == null) {
            o1(MainActivity.homeIntent(context));
        }
    }

    /**
     * Builds the view model exactly as createViewModel2 does.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this,
                new FragmentViewModelFactory(this)).v(BHSportsViewModel.class);
    }
}
