/*
 * Shows a regular or mega jackpot's match list, with prize, game-count and skeleton-loading views,
 * and reacts to selection, balance and shake events. newInstance packs the arguments into a
 * Bundle, and M7 reads them back, asks the quick-pick presenter to load matches, and creates a
 * shake detector when the summary is active. W7 registers the accelerometer and resyncs the
 * adapter. U7 stops the detector, and P7 unregisters it. The adapter is built lazily in
 * getListAdapter, and its jackpot and currency fields are kept in step with this fragment's own
 * fields. Selection calls pass group 2 for mega and 3 otherwise.
 */
package jackpot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.SkeletonViewHelper;
import androidx.appcompat.widget.SharedSevenValueHolder;

import adapters.BaseListAdapter;

import app.presenter.BalancePresenter;
import app.presenter.BalanceView;

import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;

import bindings.AboutBetSpinnerBinding;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.util3.Logger2;

import app.ui.dialog.ActivityAwareFragment;

import app.jackpot.JackpotPresenter;
import app.jackpot.JackpotView;
import app.jackpot.JackpotView2;
import app.jackpot.QuickPickPresenter;

import java.util.List;
import java.util.Map;

import app.main.HomeView;

import org.parceler.Parcels;

import app.shake.ShakeDetector;
import app.shake.ShakeListener;

import app.binding.SkeletonBinding;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class JackpotFragment2 extends ActivityAwareFragment implements JackpotView, JackpotView2,
        EventListener, HomeView, ShakeListener, BalanceView {
    public JackpotAdapter presenter;
    public SkeletonViewHelper skeletonLoader;
    /**
     * Chooses between mega and regular behaviour: selection group 2 or 3, the analytics screen
     * name, the quick-pick source tag and which summary amount is shown.
     */
    public boolean isMega;
    /**
     * Drives the second entry of getSectionFlags and, when true, stops refreshData from refreshing
     * the balance.
     */
    public boolean isNew;
    public JackpotSummary summary;
    public String currency;
    public SensorManager sensorManager;
    public ShakeDetector shakeListener;
    public long timestamp;
    public int jackpotId;
    /**
     * Holds the authentication state set by setAuthenticated, not view visibility; refreshData
     * refreshes the balance only while it is true.
     */
    public boolean visible;
    public SelectedOddsPresenter tracker;
    public QuickPickPresenter controller;
    public BalancePresenter ticker;
    public JackpotPresenter refresher;
    public SharedSevenValueHolder binding;
    public String sportName;
    public String threeWayLabel;

    /**
     * The bundle keys here must match the ones M7 reads. M7 reads any of them only when both
     * "any_bool" and "object" are present.
     */
    public static JackpotFragment2 newInstance(boolean isMega,
                                              JackpotSummary summary,
                                              String currency,
                                              boolean isNew,
                                              int id) {
        Bundle args = new Bundle();
        JackpotFragment2 fragment = new JackpotFragment2();
        args.putBoolean("any_bool", isMega);
        args.putParcelable("object", Parcels.wrap(summary));
        args.putString("currency", currency);
        args.putBoolean("any_new_bool", isNew);
        args.putInt("id", id);
        fragment.t8(args);
        return fragment;
    }

    @Override
    public final BaseListAdapter getListAdapter() {
        // The adapter is created once, with the currency and summary present at that moment. Later
        // changes reach it only through W7 and setJackpotSummary, which copy the fields again.
        if (presenter == null) {
            presenter = new JackpotAdapter(isMega);
            presenter.setContext(o7());
            presenter.currency = currency;
            presenter.jackpot = summary;
            presenter.betCallback = new JackpotJalveDorCallback(this);
            presenter.boundListener = new JackpotJalveDorCallback(this);
        }
        return presenter;
    }

    @Override
    public final boolean[] getSectionFlags() {
        // Five section flags; only the second varies, following isNew.
        return new boolean[]{false, isNew, true, true, true};
    }

    @Override
    public final void setAuthenticated(boolean authenticated) {
        this.visible = authenticated;
    }

    @Override
    public final void showGeneratedQuickPicks(Map selections) {
        // Mega passes group 2 and the mega lucky source tag, and regular passes group 3, so picks
        // land in the matching selection set before the quick-pick preference is set.
        tracker.updateSelections(selections, false, -1L, isMega ? 2 : 3,
                isMega ? "from_mega_jackpot_lucky" : "from_jackpot_lucky");
        ((AppPreferencesImpl) controller.preferences).setQuickPick(true);
    }

    @Override
    public final void clearSelection() {
        // No action
    }

    @Override
    public final void setFreeJpAvailable(boolean show) {
        presenter.freeJpAvailable = show;
    }

    @Override
    public final void onRefresh() {
        // No action
    }

    @Override
    public final void refreshData() {
        // Config is reloaded on every call. The balance is refreshed only for an authenticated
        // user on a jackpot that is not new.
        refresher.loadJackpotConfig();
        if (visible && !isNew) {
            ticker.refreshBalance();
        }
        controller.analytics.trackScreen(isMega ? "MegaJackpot" : "Jackpot");
    }

    @Override
    public final void showError() {
        // No action
    }

    @Override
    public final void showEmpty() {
        // No action
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showSports(List sports) {
        // No action
    }

    @Override
    public final void L7(Context context) {
        super.L7(context);
        // Both collaborators are null-checked because this can run before they are assigned.
        if (controller != null) {
            controller.updateFreeJackpotView();
        }
        if (tracker != null) {
            tracker.loadSelections(isMega ? 2 : 3);
        }
    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        sportName = B7(R.string.sp_football);
        threeWayLabel = B7(R.string.three_way);
        ((MainActivity) u6()).addListener(this);
        // When either required key is missing, summary and the flags keep their current values and
        // no match load is requested.
        Bundle b = this.m;
        if (b != null) {
            if (b.containsKey("any_bool") && b.containsKey("object")) {
                summary = (JackpotSummary) Parcels.unwrap(b.getParcelable("object"));
                isMega = b.getBoolean("any_bool");
                isNew = b.getBoolean("any_new_bool");
                currency = b.getString("currency");
                jackpotId = b.getInt("id");
                controller.loadJackpotMatches(false, isMega);
            }
        }
        // Only an active summary gets a shake detector. The sensor itself is registered later in
        // W7, so an inactive jackpot never listens for shakes.
        if (summary != null && summary.isActive(isMega)) {
            sensorManager = (SensorManager) u6().getSystemService(
                    Context.SENSOR_SERVICE);
            shakeListener = new ShakeDetector(this);
        }
    }

    @Override
    public final View O7(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        // Required child views are looked up in a fixed order, and i always holds the ID currently
        // being looked up. For example, if tv_prize is absent, i is R.id.tv_prize and the
        // exception names that resource.
        View rootView = this.r7().inflate(R.layout.fragment_jp,
                null, false);
        FrameLayout frameLayout = (FrameLayout) rootView;
        int i = R.id.ll_prize;
        LinearLayout llPrize = (LinearLayout) ViewFinder
                .findChildViewById(rootView, R.id.ll_prize);
        if (llPrize != null) {
            i = R.id.tv_num_games;
            TextView tvNumGames = (TextView) ViewFinder
                    .findChildViewById(rootView, R.id.tv_num_games);
            if (tvNumGames != null) {
                i = R.id.tv_prize;
                TextView tvPrize = (TextView) ViewFinder
                        .findChildViewById(rootView, R.id.tv_prize);
                if (tvPrize != null) {
                    i = R.id.v_not_available;
                    View notAvailableView = ViewFinder
                            .findChildViewById(rootView, R.id.v_not_available);
                    if (notAvailableView != null) {
                        AboutBetSpinnerBinding vNotAvailable = AboutBetSpinnerBinding.bind(notAvailableView);
                        i = R.id.v_skeleton;
                        View skeletonView = ViewFinder
                                .findChildViewById(rootView, R.id.v_skeleton);
                        if (skeletonView != null) {
                            SkeletonBinding vSkeleton = SkeletonBinding.bind(skeletonView);
                            // j is the game count and k the prize panel (refreshGameCount, showLoading).
                            binding = new SharedSevenValueHolder(frameLayout, frameLayout,
                                    tvNumGames, llPrize, tvPrize, vNotAvailable, vSkeleton);
                            return binding.f();
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        // Needs the v_skeleton view produced by O7 and a non-null tracker to decide the helper's
        // mode.
        skeletonLoader = new SkeletonViewHelper(
                (ViewGroup) view.findViewById(R.id.v_skeleton), tracker.isFeatureEnabled());
    }

    @Override
    public final void P7() {
        super.P7();
        ((MainActivity) u6()).removeListener(this);
        // Both are required, because W7 stores the manager on the detector only after a sensor is
        // found.
        if (shakeListener != null && sensorManager != null) {
            shakeListener.stop();
            sensorManager.unregisterListener(shakeListener);
        }
    }

    @Override
    public final void U7() {
        super.U7();
        // Only stops the detector; the sensor listener stays registered until P7.
        if (shakeListener != null) shakeListener.stop();
    }

    @Override
    public final void W7() {
        super.W7();

        if (shakeListener != null) {
            SensorManager manager = sensorManager;
            // Register the accelerometer only once per shake detector
            if (manager != null && shakeListener.accelerometer == null) {
                Sensor defaultSensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                shakeListener.accelerometer = defaultSensor;
                // On a device without an accelerometer the field stays null, so each later W7 call
                // retries the lookup instead of registering.
                if (defaultSensor != null) {
                    shakeListener.sensorManager = manager;
                    manager.registerListener(shakeListener, defaultSensor, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        }

        if (tracker != null) {
            tracker.loadSelections(isMega ? 2 : 3);
        }
        // Copies fields that setJackpotSummary or refreshGameCount may have changed while the
        // adapter kept older values.
        if (presenter != null) {
            presenter.jackpot = summary;
            presenter.currency = currency;
        }
    }

    @Override
    public final void refreshGeneratedQuickPicks() {
        tracker.loadSelections(isMega ? 2 : 3);
        if (presenter != null) presenter.d();
    }

    @Override
    public final void clearJackpot() {

    }

    @Override
    public final void updateScore(int groupId, int score) {
        // Clears all selections when a mega jackpot gets groupId 0 or a regular one gets score 0.
        // For example, regular with groupId 5 and score 0 clears; any other case only reloads the
        // stored selections.
        if (presenter != null && ((groupId == 0 && isMega) || (score == 0 && !isMega))) {
            presenter.clearSelections();
            presenter.d();
        } else if (tracker != null) {
            tracker.loadSelections(isMega ? 2 : 3);
        }
    }

    @Override
    public final void selectSport(long sportId) {
        if (presenter != null) {
            // Drops the match from all three selection stores; selectedMatches is keyed by a boxed
            // Long.
            presenter.selectedMatches.remove(Long.valueOf(sportId));
            presenter.pendingSelections.remove(sportId);
            presenter.confirmedSelections.remove(sportId);
            for (int i = 0; i < presenter.items.size(); i++) {
                Match m = (Match) presenter.items.get(i);
                if (m.getId() == sportId) {
                    m.clearChosenOddsSelections();
                    // The adapter position is shifted by one when a header row exists; for
                    // example, the match at index 2 maps to position 3. It stops at the first
                    // match with this id.
                    presenter.e((presenter.hasHeader() ? 1 : 0) + i);
                    return;
                }
            }
        }
    }

    @Override
    public final void showLoading(boolean show) {
        // The skeleton and the prize panel are shown in opposite states, so only one is visible at
        // a time.
        skeletonLoader.a(show ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.k).setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void refreshGameCount(String currency, int gameCount) {
        this.currency = currency;
        StringBuilder b = new StringBuilder();
        b.append(sportName).append(" ");
        // The text is the sport name, a space, then the formatted title string filled with
        // gameCount.
        b.append(C7(R.string.megajackpot_title, gameCount));
        ((TextView) binding.j).setText(b.toString());
        b = new StringBuilder();
        b.append(this.currency).append(" ");
        // summary must be non-null here; the amount comes from the mega or the regular field
        // according to isMega.
        b.append(Logger2.formatAmount(isMega ? summary.getMegaAmount() : summary.getAmount()));
        ((TextView) binding.l).setText(b.toString());
    }

    @Override
    public final void setJackpotFlags(boolean isJpEnabled,
                                      boolean isMegajpEnabled,
                                      boolean isMjpLimitExceeded) {
        // No action
    }

    @Override
    public final void setJackpotEnabled(boolean enabled) {
        // recyclerView comes from the superclass and must already be set when this is called.
        recyclerView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setJackpotSummary(JackpotSummary summary,
                                        String currency) {
        this.summary = summary;
        this.currency = currency;
        // Assumes getListAdapter has already created presenter.
        presenter.jackpot = summary;
        presenter.currency = currency;
        // Reloads matches with true, unlike the initial load in M7, which passes false.
        controller.loadJackpotMatches(true, isMega);
    }

    @Override
    public final void showBalance(String formattedBalance, String currency) {
    }

    @Override
    public final void onParameters(Map parameters) {
        if (presenter != null) {
            // Existing selections are cleared first, so null parameters leave the adapter with
            // none before it is notified.
            presenter.clearSelections();
            if (parameters != null) {
                presenter.selectedMatches.putAll(parameters);
                presenter.reapplySelections();
            }
            presenter.d();
        }
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getEmptyTextRes() {
        return R.string.empty_string;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_jp;
    }

    @Override
    public final int getUnavailableTextRes() {
        return R.string.not_currently_available_games;
    }
}
