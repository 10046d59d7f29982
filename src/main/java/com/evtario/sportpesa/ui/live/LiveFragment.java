/*
 * Lists live events for the sport chosen in MainActivity, which registers this fragment as its
 * live request listener. makeRequest stores the sport, resets the presenter's events and reloads.
 * Load-more and pull-to-refresh reuse the stored sportId. Tapping an event pushes
 * LiveMarketsFragment for that match, and onDestroy ends the presenter's socket subscription.
 */
package com.evtario.sportpesa.ui.live;

import android.os.Bundle;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.LiveView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import java.util.List;

public class LiveFragment extends BaseRViewFragment implements LiveView,
        RequestListener {

    /**
     * This is package-private so the presenter binder can assign it.
     */
    LivePresenter presenter;

    private LiveAdapter adapter;
    /**
     * -1 marks that no sport has been chosen yet; requests made before makeRequest send -1.
     */
    private long sportId = -1;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    public LiveFragment() {
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_live;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_games_available;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) getActivity()).setLiveRequestListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket subscription ends together with the fragment, so no updates reach a destroyed
        // view.
        presenter.unsubscribeToSocket();
    }

    @Override
    public void onLoadMore() {
        presenter.getLiveEvents(sportId, true, false);
    }

    @Override
    public void onPullToRefresh() {
        // The endless-scroll state is cleared before refreshing, so paging can start again after
        // the reload.
        resetEndlessState();
        presenter.getLiveEvents(sportId, false, true);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LiveAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(new LiveAdapter.Callback() {
                @Override
                public void openLiveMarkets(long matchId) {
                    // A tapped event opens its live markets screen on the fragment stack.
                    fragmentPushListener.pushFragment(
                            LiveMarketsFragment.newInstance(matchId));
                }

                @Override
                public void openLiveEventsList() {
                    // Not used
                }
            });
        }
        return adapter;
    }

    @Override
    public void loadSportsList() {
        // The request for the sports list goes to the hosting page through mainPageCallback.
        mainPageCallback.passSportsList();
    }

    @Override
    public void makeRequest(long sportId) {
        this.sportId = sportId;
        // This guard covers calls that arrive before the presenter is bound. sportId is still
        // stored, so later load-more and refresh calls use it.
        if (presenter != null) {
            presenter.setSportId(sportId);
            // Old events are dropped before the refreshing request, so results for the previous
            // sport do not mix with the new ones.
            presenter.resetEvents();
            presenter.getLiveEvents(sportId, false, true);
        }
    }

    @Override
    public void makeRequest(List<Market> preMarkets,
                            List<Market> jackpotMarkets, long sportId) {
        // Not used
    }

    @Override
    public void refreshFavorites(List<Integer> favIds) {
        // Not used
    }

    @Override
    public void notifyPreMatchAdapter() {
        // Not used
    }

    @Override
    public void notifyJackpotAdapter(int sportId, int marketId) {
        // Not used
    }

    @Override
    public void clearAllSelectedOdds() {
        // Not used
    }

    @Override
    public void removeSpecificOdds(long outcomeId) {
        // Not used
    }
}
