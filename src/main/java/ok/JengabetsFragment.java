/*
 * Shows a list of event cards with a collapsible league filter above it. onCreateView checks and
 * binds the layout's views, sets up the league list and wires the header and shadow to
 * toggleLeagueFilter. The presenter fields are assigned from outside, as PresenterBinder does, and
 * are used by M7, onFirstVisible and Q7. The overridden view methods such as setLeagues and
 * setFilterEnabled update the filter views. isFilterOpen is shared with FilterAnimationListener,
 * which sets it once the arrow rotation ends.
 */
package ok;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.BalancePresenter;
import app.presenter.BalanceView;

import app.callbacks.TaskCallbacks;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.CustomLinearLayoutManager;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.messages.TaskDispatcher;

import app.ui.dialog.ActivityAwareFragment;

import java.util.List;

import app.fentalor.FentalorPresenter;
import app.fentalor.FentalorViewListener;

import mainthread.MainScheduler;

import adapters.BaseListAdapter;

import schedulers.IoScheduler;

import app.binding2.PickerRowBinding;

import app.auth.commands.ResponseSubscriber;

import rx.Subscription;

import bindings.AboutBetSpinnerBinding;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class JengabetsFragment extends ActivityAwareFragment
        implements FentalorViewListener, BalanceView {

    /**
     * Used as kind 0 for FilterToggleClickListener and mode 0 for FilterAnimationListener.
     */
    public static final int ZERO_INDEX = 0;

    /**
     * Read from the "any_bool" argument in M7; it blocks the balance refresh in onFirstVisible and
     * sets the second tab flag.
     */
    public boolean anyBoolArg;
    /**
     * Set by setAuthenticated; onFirstVisible refreshes the balance only when this is true and
     * anyBoolArg is false.
     */
    public boolean isPaging;
    /**
     * When non-null, it is passed to the presenter in onFirstVisible and its name is shown in the
     * filter header.
     */
    public FentalorLeague league;
    public FentalorPresenter presenter;
    public BalancePresenter userBalancePresenter;
    public PickerRowBinding binding;
    public String allLeaguesLabel;
    public EventCardAdapter eventsAdapter;
    public LeagueFilterAdapter leagueFilterAdapter;
    /**
     * True while the league list is open; reset in onCreateView and set to true by
     * FilterAnimationListener.
     */
    public boolean isFilterOpen;

    @Override
    public final BaseListAdapter createAdapter() {
        if (eventsAdapter == null) {
            eventsAdapter = new EventCardAdapter();
            eventsAdapter.onAttach(o7());
            eventsAdapter.presenter = new TaskDispatcher(this, 13);
        }
        return eventsAdapter;
    }

    @Override
    public final void onFirstVisible() {
        // presenter must already be injected; loadBets(true) runs on each pull to refresh.
        presenter.loadBets(true);
        // Refreshes only in one case: isPaging true and anyBoolArg false, that is, authenticated
        // with any_bool false.
        if (isPaging && !anyBoolArg) userBalancePresenter.refreshBalance();
        if (league != null) presenter.setLeague(league);
        presenter.preferences.logEvent("Jengabets");
    }

    /**
     * Builds the fragment with a Bundle holding "id" and "any_bool", the two keys M7 checks before
     * it loads leagues; the Bundle is handed to t8.
     */
    public static JengabetsFragment newInstance(long rawId, boolean any) {
        Bundle args = new Bundle();
        JengabetsFragment fragment = new JengabetsFragment();
        args.putLong("id", rawId);
        args.putBoolean("any_bool", any);
        fragment.t8(args);
        return fragment;
    }

    @Override
    public final void M7(Bundle state) {
        super.M7(state);
        // Both keys must be present; if either is missing, no leagues or bets are requested here.
        if (m != null && m.containsKey("id")
                && m.containsKey("any_bool")) {
            long id = m.getLong("id");
            anyBoolArg = m.getBoolean("any_bool");
            // The league request runs on the IO scheduler and delivers on the main thread to a
            // ResponseSubscriber with code 16. Its Subscription is kept in
            // presenter.subscriptions, and bets are then loaded with false.
            Subscription subscription = presenter.fentalorService.api.getFentaLorLeagues(id)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResponseSubscriber(presenter, 16));
            presenter.subscriptions.add(subscription);
            presenter.loadBets(false);
        }
        // Only the all-leagues string is kept, in allLeaguesLabel; onCreateView shows it in the
        // header when no league is set.
        B7(R.string.err_fentalor_generic);
        B7(R.string.fentalor_title);
        B7(R.string.fentalorNoFentalorMain);
        B7(R.string.fentalorNoFentalorSecond);
        allLeaguesLabel = B7(R.string.fentalorAllLeague);
        B7(R.string.jalvedorAlert1);
        B7(R.string.jalvedorAlert2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle state) {
        // The container argument is not used: the layout is inflated through r7() with a null
        // parent, and its root must be a FrameLayout.
        View rootView = r7()
                .inflate(R.layout.fragment_fentalor_jengabets, null, false);
        FrameLayout root = (FrameLayout) rootView;
        // Every required child is looked up; the first missing one is reported
        int missingId = R.id.img_league_filter_arrow;
        ImageView filterArrow = (ImageView) ViewFinder.findChildView(rootView, R.id.img_league_filter_arrow);
        if (filterArrow != null) {
            missingId = R.id.rl_fentalor_filter_header;
            RelativeLayout filterHeader = (RelativeLayout) ViewFinder.findChildView(rootView,
                    R.id.rl_fentalor_filter_header);
            if (filterHeader != null) {
                missingId = R.id.rv_filter_league_fentalor;
                RecyclerView leagueListView = (RecyclerView) ViewFinder.findChildView(rootView,
                        R.id.rv_filter_league_fentalor);
                if (leagueListView != null) {
                    missingId = R.id.rv_fentalor_detail;
                    RecyclerView detailListView = (RecyclerView) ViewFinder.findChildView(rootView,
                            R.id.rv_fentalor_detail);
                    if (detailListView != null) {
                        missingId = R.id.tv_selected_league_item;
                        TextView selectedLeagueView = (TextView) ViewFinder.findChildView(rootView,
                                R.id.tv_selected_league_item);
                        if (selectedLeagueView != null) {
                            missingId = R.id.v_block_icon;
                            ImageView blockIcon = (ImageView) ViewFinder.findChildView(rootView, R.id.v_block_icon);
                            if (blockIcon != null) {
                                missingId = R.id.v_filter_shadow;
                                View filterShadowView = ViewFinder.findChildView(rootView, R.id.v_filter_shadow);
                                if (filterShadowView != null) {
                                    missingId = R.id.v_fentalor_filter_shadow;
                                    View fentalorFilterShadow = ViewFinder.findChildView(rootView,
                                            R.id.v_fentalor_filter_shadow);
                                    if (fentalorFilterShadow != null) {
                                        missingId = R.id.v_not_available;
                                        View notAvailable = ViewFinder.findChildView(rootView, R.id.v_not_available);
                                        if (notAvailable != null) {
                                            // The not-available child is wrapped in its own
                                            // AboutBetSpinnerBinding before the PickerRowBinding
                                            // is built from all the found views.
                                            AboutBetSpinnerBinding notAvailableBinding =
                                                    AboutBetSpinnerBinding.bind(notAvailable);
                                            binding = new PickerRowBinding(root, root, filterArrow, filterHeader,
                                                    leagueListView, detailListView, selectedLeagueView, blockIcon,
                                                    filterShadowView, fentalorFilterShadow, notAvailableBinding);
                                            FrameLayout content = (FrameLayout) binding.getContainer();

                                            ((MainActivity) listener).expandAppBar();
                                            // Reset on each view creation; the league list
                                            // starts collapsed.
                                            this.isFilterOpen = false;

                                            // A new LeagueFilterAdapter is made on each view
                                            // creation, so leagues set earlier have to be
                                            // delivered again through setLeagues.
                                            leagueFilterAdapter = new LeagueFilterAdapter();
                                            leagueFilterAdapter.onAttach(o7());

                                            RecyclerView list = binding.leagueList;
                                            LeagueFilterAdapter adapter = this.leagueFilterAdapter;
                                            list.setLayoutManager(new CustomLinearLayoutManager(o7()));
                                            list.setAdapter(adapter);
                                            list.setHasFixedSize(true);
                                            list.setDrawingCacheEnabled(true);
                                            list.setDrawingCacheQuality(1048576);

                                            // League rows report through a TaskCallbacks with code
                                            // 18.
                                            leagueFilterAdapter.presenter = new TaskCallbacks(
                                                this, 18
                                            );

                                            // With no league the header shows the all-leagues
                                            // label; with one, that league's name.
                                            if (league == null) {
                                                binding.selectedLeague.setText(allLeaguesLabel);
                                            } else {
                                                binding.selectedLeague.setText(league.getName());
                                            }
                                            // The presenter's leagueName starts as the all-leagues
                                            // label even when league is set.
                                            presenter.leagueName = allLeaguesLabel;

                                            // Header and shadow both toggle the league filter.
                                            binding.filterHeader
                                                    .setOnClickListener(new FilterToggleClickListener(this, ZERO_INDEX));
                                            binding.filterShadow.setOnClickListener(new FilterToggleClickListener(this, 1));

                                            return content;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void Q7() {
        super.Q7();
        presenter.dispose();
    }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
    // Forwarded to startActivityForResult on the object u6() returns; when u6() returns null the
    // request is dropped.
    if (u6() != null) u6().startActivityForResult(intent, requestCode);
  }

    @Override
    public final void setLeagues(List list) {
        // Replaces the league rows; leagueFilterAdapter exists only after onCreateView has run.
        leagueFilterAdapter.setItems(list);
    }

    @Override
    public final void setFilterEnabled(boolean enabled) {
        // Passing true makes the header unclickable and hides the arrow; passing false makes it
        // clickable and shows the arrow.
        binding.filterHeader.setClickable(!enabled);
        binding.filterArrow.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void clearLeaguesFilter() {
        leagueFilterAdapter.clear();
    }

    @Override
    public final void setAuthenticated(boolean authenticated) {
        // Only stores the flag; it takes effect at the next onFirstVisible.
        this.isPaging = authenticated;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fentalor_jengabets;
    }

    @Override
    public final void onPageReset() {}

    @Override
    public final void showBalance(
            String currency,
            String development) {
    }

    @Override
    public final boolean[] getTabEnabledFlags() {
        // Five tab flags: the first is always false, the second follows anyBoolArg, and the last
        // three are always true.
        return new boolean[]{false, anyBoolArg, true, true, true};
    }

    @Override
    public final int getTabIconRes() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.fentalorNoFentalorMain;
    }

    @Override
    public final int getEmptyDescriptionRes() {
        return R.string.fentalorNoFentalorSecond;
    }

    /**
     * First sets the arrow image from the current state (up while open, down while closed). Then
     * it turns the arrow 180 degrees about its centre in 200 ms at a steady speed and holds the
     * end position. The mode 0 FilterAnimationListener then opens the list or runs the closing
     * step when the rotation ends.
     */
    public final void toggleLeagueFilter() {
        Animation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setFillEnabled(true);
        rotate.setFillAfter(true);
        binding.filterArrow.setImageResource(isFilterOpen
                ? R.drawable.ic_arrow_up_white
                : R.drawable.ic_arrow_down_white);
        binding.filterArrow.startAnimation(rotate);
        rotate.setAnimationListener(new FilterAnimationListener(this, ZERO_INDEX));
    }
}
