/*
 * Shows live events for one sport at a time, with a horizontal sport picker above a market list.
 * The fragment keeps the sport id, the chosen live market and the odds filter value.
 * LiveEventsPresenter does the loading and holds a socket whose listeners feed results back
 * through the LiveEventListener callbacks here. onEventsRemoved receives a list of Sport items,
 * fills the picker and calls loadSport, which resets presenter state, opens the socket once and
 * fetches events. onEventsMerged passes results to the adapter and keeps a valid selected market,
 * and Q7 disposes the presenter and tears the socket down.
 */
package app.live2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import app.binding2.AvatarBinding;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.help.UiUpdateTask;
import app.util3.Logger2;
import app.main.HomeView;
import app.main.SportsAdapter;
import app.matches.ui.DispatchClickListener;
import app.messages.TaskDispatcher;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.registration.ResultCallbacks;
import sports.SportType;
import app.ui.ValueUtils;
import app.ui.dialog.ActivityAwareFragment;
import bindings.AboutBetSpinnerBinding;
import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.SmoothLinearLayoutManager;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import io.socket.client.IO;
import io.socket.client.Manager;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import live.events.EventsSubscriber;
import live.events.LiveEventListener;
import live.events.ApiFetchFunction;
import live.events.LiveEventsPresenter;
import live.events.MarketsSubscriber;

public class LiveFragment extends ActivityAwareFragment implements LiveEventListener, EventListener, HomeView, BalanceView {
    public static final int DEFAULT_SPORT_INDEX = 0;
    public LiveMarketsAdapter adapter;
    public BalancePresenter balancePresenter;
    public LiveEventsPresenter presenter;
    public SelectedOddsPresenter oddsPresenter;
    public AboutBetSpinnerBinding binding;
    /**
     * Market highlighted in the list, kept in step by LiveMarketsAdapter.selectMarket; loadSport
     * clears it when the user picks a new sport.
     */
    public LiveMarket selectedLiveMarket;
    /**
     * A value of -1 means no sport has been chosen yet, and onEventsRemoved then loads the first
     * sport in its list.
     */
    public long sportId = -1L;
    public SportsAdapter sportsAdapter;
    /**
     * Odds filter value, where 0.0 means no filter; the reset button is shown only while this is
     * non-zero.
     */
    public Double selectedOdd = 0.0d;

    @Override
    public final void clearSelection() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void Z7() {
        super.Z7();
    }

    @Override
    public final void Q7() {
        super.Q7();
        // Disposes the presenter's subscriptions first. Only if a socket was opened does it
        // unsubscribe the sport and market feeds, remove the same five listeners loadSport
        // registered, and disconnect. Setting the socket to null lets the next loadSport build a
        // fresh one.
        this.presenter.dispose();
        LiveEventsPresenter livePresenter = this.presenter;
        if (livePresenter.socket != null) {
            livePresenter.unsubscribeSport();
            livePresenter.unsubscribeEventMarkets();
            livePresenter.socket.off("connect", livePresenter.onConnect);
            livePresenter.socket.off("disconnect", livePresenter.onDisconnect);
            livePresenter.socket.off("EVENT_UPDATE", livePresenter.onEventUpdate);
            livePresenter.socket.off("MARKET_UPDATE", livePresenter.onMarketUpdate);
            livePresenter.socket.off("STATUS_UPDATE", livePresenter.onStatusUpdate);
            livePresenter.socket.disconnect();
            livePresenter.socket = null;
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void refreshData() {
        this.presenter.loadLiveEvents(this.sportId, true, false, this.selectedOdd);
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        // Registers as a MainActivity listener only when an activity is present; the cast requires
        // that host type.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addListener(this);
        }
    }

    @Override
    public final void showBalance(String str, String str2) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError() {
        // Reloads stored selections only once both the adapter and the odds presenter exist, so an
        // error raised before provideAdapter has run does nothing.
        if (this.adapter != null && this.oddsPresenter != null) {
            this.oddsPresenter.loadSelections(4);
        }
    }

    @Override
    public final void showSports(List list) {
    }

    @Override
    public final void updateScore(int i2, int i3) {
    }

    /**
     * Switches the screen to sport j. z is true when the user picks from the picker (see
     * LiveScreenCallbacks.onSportSelected), and then the selected market is dropped as well. z is
     * false when onEventsRemoved reloads, and the current market is kept.
     */
    public final void loadSport(long j, boolean z) {
        this.sportsAdapter.setSelectedSportId(j);
        this.sportsAdapter.iconStyle = 2;
        this.sportId = j;
        if (z) {
            this.selectedLiveMarket = null;
        }
        if (this.emptyState != null) {
            this.emptyState.setIcon(SportType.sportTypeIdOf(j, true));
        }
        resetScrollState();
        if (this.presenter != null) {
            // The old sport and market subscriptions are dropped before the presenter's sport id
            // changes, so updates for the previous sport stop before the new load starts.
            this.presenter.unsubscribeSport();
            this.presenter.unsubscribeEventMarkets();
            this.presenter.sportId = j;
            // Both branches clear the event list. Only a user pick also forgets the presenter's
            // selected market.
            if (z) {
                LiveEventsPresenter liveEventsPresenter = this.presenter;
                liveEventsPresenter.liveEvents.clear();
                liveEventsPresenter.selectedMarket = null;
            } else {
                this.presenter.liveEvents.clear();
            }
            LiveEventsPresenter livePresenter = this.presenter;
            Double odd = this.selectedOdd;
            // The live socket is opened once and reused for later sport changes
            if (livePresenter.socket == null) {
                try {
                    // The presenter's OkHttp client serves both the websocket and the polling
                    // transport.
                    IO.setDefaultOkHttpWebSocketFactory(livePresenter.httpClient);
                    IO.setDefaultOkHttpCallFactory(livePresenter.httpClient);
                    IO.Options options = new IO.Options();
                    // Websocket is tried before polling. secure follows the URL scheme, so an
                    // https URL sets it to true. Reconnection delay and timeout are both 1000 ms
                    // and are set on the Options and again on the Manager.
                    options.transports = new String[]{"websocket", "polling"};
                    options.secure = livePresenter.socketUrl.startsWith("https");
                    options.upgrade = true;
                    options.reconnection = true;
                    options.reconnectionDelay = 1000L;
                    options.timeout = 1000L;
                    Manager manager = (livePresenter.socket = IO.socket(livePresenter.socketUrl, options)).io();
                    manager.reconnection(true);
                    manager.reconnectionDelay(1000L);
                    manager.timeout(1000L);
                    livePresenter.socket.on("connect", livePresenter.onConnect);
                    livePresenter.socket.on("disconnect", livePresenter.onDisconnect);
                    livePresenter.socket.on("EVENT_UPDATE", livePresenter.onEventUpdate);
                    livePresenter.socket.on("STATUS_UPDATE", livePresenter.onStatusUpdate);
                    livePresenter.socket.on("MARKET_UPDATE", livePresenter.onMarketUpdate);
                    livePresenter.socket.connect();
                } catch (URISyntaxException e) {
                    Logger2.log(e.toString());
                }
            }
            // Logged-in users first fetch their custom live markets with their username and token,
            // then pass through ApiFetchFunction before MarketsSubscriber handles the result.
            // Guests go straight to refreshEvents with the same odds filter.
            if (((AppPreferences) livePresenter.userPreferences).isLoggedIn()) {
                livePresenter.sportsRepository.fetchLiveCustomMarkets(ApiVersionDetector.getApiVersion(),
                        ((AppPreferences) livePresenter.userPreferences).getUsername(),
                        ((AppPreferences) livePresenter.userPreferences).getToken())
                        .flatMap(new ApiFetchFunction(livePresenter, 1), ResultCallbacks.CALLBACK_17)
                        .subscribe(new MarketsSubscriber(livePresenter, odd, 0));
            } else {
                livePresenter.refreshEvents(odd);
            }
        }
    }

    @Override
    public final void onParameters(Map map) {
        // Requires provideAdapter to have created the adapter before selections arrive.
        this.adapter.setSelectedOdds(map);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public final int getNoGamesMessageId() {
        return R.string.no_games_available;
    }

    @Override
    public final int getSelectSportMessageId() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public final int getSportTypeId() {
        return SportType.sportTypeIdOf(this.sportId, true);
    }

    @Override
    public final boolean[] getFilterVisibility() {
        // Five filter visibility flags: the first two are hidden and the last three shown.
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        SelectedOddsPresenter selectedOddsPresenter = this.oddsPresenter;
        // Skips the reload when oddsPresenter has not been assigned yet.
        if (selectedOddsPresenter != null) {
            selectedOddsPresenter.loadSelections(4);
        }
    }

    @Override
    public final void onCountChanged(Integer num) {
        LiveMarketsAdapter liveMarketsAdapter = this.adapter;
        if (liveMarketsAdapter != null) {
            // The count is kept only if the adapter exists; otherwise it is dropped.
            liveMarketsAdapter.marketCount = num;
        }
    }

    @Override
    public final void Y7() {
        super.Y7();
        this.oddsPresenter.loadSelections(4);
    }

    @Override
    public final void onStateChanged(boolean z, int i2) {
        LiveMarketsAdapter liveMarketsAdapter = this.adapter;
        if (liveMarketsAdapter != null) {
            // setMarkets reads maxReached to decide whether column counts are computed for soccer.
            // i2 is inserted into the limit message.
            liveMarketsAdapter.maxReached = z;
            liveMarketsAdapter.maxReachedText = getString(R.string.max_has_reached_live, new Object[]{Integer.valueOf(i2)});
        }
    }

    @Override
    public final void selectSport(long j) {
    }

    @Override
    public final void a8(View view, Bundle bundle) {
        // Wires the reset button, builds the sport picker with LiveScreenCallbacks kind 0 as its
        // listener, and then requests the live sports list. Setting hasPending to true makes the
        // first selectMarket skip its fetch by event ids.
        super.a8(view, bundle);
        ((AvatarBinding) this.binding.resetOddsFilter).avatar.setOnClickListener(new DispatchClickListener(this, 12));
        this.sportsAdapter = new SportsAdapter();
        this.sportsAdapter.onAttach(getContext());
        SmoothLinearLayoutManager smoothLinearLayoutManager = new SmoothLinearLayoutManager(getContext());
        this.sportsAdapter.listener = new LiveScreenCallbacks(this, 0);
        ((RecyclerView) this.binding.rvLiveSports).setLayoutManager(smoothLinearLayoutManager);
        ((RecyclerView) this.binding.rvLiveSports).setAdapter(this.sportsAdapter);
        this.presenter.liveEvents.clear();
        LiveEventsPresenter liveEventsPresenter = this.presenter;
        liveEventsPresenter.hasPending = true;
        liveEventsPresenter.disposable.add(liveEventsPresenter.liveRepository.liveSports().subscribe(new EventsSubscriber(liveEventsPresenter, 0)));
    }

    @Override
    public final void W7() {
        // Resets the scroll state, reloads events for the current sport and filter, refreshes the
        // balance, and records a "Live" screen view.
        super.W7();
        resetScrollState();
        this.presenter.loadLiveEvents(this.sportId, false, true, this.selectedOdd);
        this.balancePresenter.refreshBalance();
        this.presenter.trackingService.trackScreen("Live");
    }

    /**
     * Writes the filter in the reset button with two decimals, so 1.5 shows as 1.50. INVISIBLE
     * hides the button but keeps its layout space.
     */
    public final void updateResetButton(boolean z) {
        ((AvatarBinding) this.binding.resetOddsFilter).title.setText(String.format(Locale.ENGLISH, "%.2f", new Object[]{this.selectedOdd}));
        ((AvatarBinding) this.binding.resetOddsFilter).container.setVisibility(!z ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void onEventsMerged(List list, List list2, long j2) {
        // Column markets in list2 reach the adapter only for soccer; for other sports, or when
        // list2 is null, the adapter gets null. sportId is passed as setMarkets' third argument,
        // which setMarkets compares with the soccer id.
        this.adapter.setMarkets(list, list2 == null || this.sportId != SportType.SOCCER.id ? null : list2, this.sportId);
        // The selection falls back to the first market when none is chosen or the chosen one is no
        // longer in list. An empty list keeps the old choice.
        if (this.selectedLiveMarket == null && ValueUtils.isNotEmpty(list)) {
            this.selectedLiveMarket = (LiveMarket) list.get(0);
        } else if (ValueUtils.isNotEmpty(list) && !list.contains(this.selectedLiveMarket)) {
            this.selectedLiveMarket = (LiveMarket) list.get(0);
        }
        this.adapter.selectMarket(this.selectedLiveMarket);
    }

    @Override
    public final void onEventsRemoved(List list) {
        // An empty list gets a soccer entry, so list.get(0) below always has an element; this
        // requires a mutable list.
        if (list.isEmpty()) {
            list.add(new Sport(Long.valueOf(SportType.SOCCER.id), getString(R.string.sp_football)));
        }
        ((RecyclerView) this.binding.rvLiveSports).post(new UiUpdateTask(this, list, 21));
        // The picker update is posted to the RecyclerView's message queue, but loadSport runs at
        // once. It uses the first sport when sportId is still -1 and keeps the current market,
        // since z is false.
        long j2 = this.sportId;
        loadSport(j2 == -1L ? ((Sport) list.get(0)).getId() : j2, false);
    }

    @Override
    public final void onEventsUpdated(List list) {
        // OddsFilterViewHolder.onFilterClick reads this list's size to decide how many filter
        // buttons to update.
        this.adapter.allMarkets = list;
    }

    @Override
    public final void onMarketsChanged(LiveMarkets liveMarkets, LiveMarkets liveMarkets2, long j2) {
        // The sport id is taken from j2, and the presenter receives the markets of the first
        // LiveMarkets argument.
        this.sportId = j2;
        this.presenter.selectedMarkets = liveMarkets.getMarkets();
    }

    @Override
    public final BaseListAdapter provideAdapter() {
        // Builds the adapter once and reuses it afterwards. The feature flag on oddsPresenter
        // picks the adapter class, so oddsPresenter must be bound first. Two separate
        // LiveEventsNavigator instances act as action listener and live listener.
        // LiveScreenCallbacks kind 1 becomes oddsChangeListener, which selectMarket uses to reach
        // this fragment.
        if (this.adapter == null) {
            if (this.oddsPresenter.isFeatureEnabled()) {
                this.adapter = new LiveMatchesAdapter();
            } else {
                this.adapter = new LiveMatchesAdapter2();
            }
            this.adapter.onAttach(getContext());
            LiveMarketsAdapter liveMarketsAdapter = this.adapter;
            liveMarketsAdapter.actionListener = new LiveEventsNavigator(this);
            liveMarketsAdapter.oddsFilterListener = new TaskDispatcher(this, 15);
            liveMarketsAdapter.liveListener = new LiveEventsNavigator(this);
            liveMarketsAdapter.oddsChangeListener = new LiveScreenCallbacks(this, 1);
            if (liveMarketsAdapter instanceof LiveMatchesAdapter) {
                // The compact adapter gets kind 2 and the other adapter kind 3. Both end up on the
                // same path in onScrolled.
                this.scrollCallback = new LiveScreenCallbacks(this, 2);
            } else {
                this.scrollCallback = new LiveScreenCallbacks(this, 3);
            }
        }
        return this.adapter;
    }

    @Override
    public final View O7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout and binds three required child views. id follows the view being
        // looked up, so the exception names the first one missing; if rv_live_sports is absent,
        // for example, the message ends with its resource name.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_live, null, false);
        FrameLayout root = (FrameLayout) inflate;
        int id = R.id.include_reset_odds_filter;
        View resetOddsFilter = ViewFinder.findChildViewById(inflate, R.id.include_reset_odds_filter);
        if (resetOddsFilter != null) {
            AvatarBinding resetOddsFilterBinding = AvatarBinding.bind(resetOddsFilter);
            id = R.id.rv_live_sports;
            RecyclerView rvLiveSports = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rv_live_sports);
            if (rvLiveSports != null) {
                id = R.id.v_not_available;
                View notAvailable = ViewFinder.findChildViewById(inflate, R.id.v_not_available);
                if (notAvailable != null) {
                    AboutBetSpinnerBinding notAvailableBinding = AboutBetSpinnerBinding.bind(notAvailable);
                    return (this.binding = new AboutBetSpinnerBinding(root, root, resetOddsFilterBinding, rvLiveSports, notAvailableBinding, 20)).getRoot();
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
