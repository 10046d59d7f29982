/*
 * Hosts the favorites screen. It owns a FavoritesAdapter created lazily in getAdapter and acts as
 * the view for two presenters: one loads favorite teams and their matches, and the other tracks
 * selected odds and markets. Presenter callbacks such as setFavoritesCount,
 * setDefaultMarketsAndAuthenticated and setAlreadySelectedOdds push results straight into the
 * adapter. The adapter's callbacks push new screens through fragmentPushListener or hand odds back
 * to the odds presenter. Every load uses the soccer sport id. onResume and pull to refresh both
 * request favorites, differing only in the boolean they pass, and load more requests further
 * matches from favorite teams.
 */
package com.evtario.sportpesa.ui.favorites;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.List;
import java.util.Map;

public class FavoritesFragment extends BaseRViewFragment implements FavoritesView, MarketOddsView,
        RequestListener {

    /**
     * Filled through FavoritesFragment$$PresentersBinder rather than a constructor, so it stays
     * null until the MVP library binds it.
     */
    FavoritesPresenter presenter;

    MarketOddsPresenter marketOddsPresenter;

    @BindView(R.id.tb_favorites)
    Toolbar tbFavorites;

    private FavoritesAdapter adapter;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, true};
    }

    @Override
    public void onLoadMore() {
        presenter.matchesFromFavoriteTeams(SportIcons.SOCCER.getSportId(), true, false);
    }

    @Override
    public void onPullToRefresh() {
        presenter.getFavorites(SportIcons.SOCCER.getSportId(), true);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Built once, on the first call; the callbacks, odds listener and context are attached
        // before the adapter is first returned.
        if (adapter == null) {
            adapter = new FavoritesAdapter();
            // FavoritesCallback has two abstract methods and can't be a lambda, so this
            // one-argument lambda goes to another setCallback overload from MatchesAdapter that
            // forwards custom markets to the odds presenter.
            adapter.setCallback(map -> marketOddsPresenter.setCustomMarkets(map));
            adapter.setCallback(new FavoritesCallback() {

                @Override
                public void openMatches(int teamId, int sportId, String teamName) {
                    fragmentPushListener.pushFragment(FavoriteMatchesFragment.newInstance(sportId,
                            teamId, teamName));
                }

                @Override
                public void removeFavorite(int teamId) {
                    // Do nothing
                }
            });
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public boolean onOddsSelected(Map<Long, Object> selectedOdds, boolean isOnline,
                                              long marketId) {
                    // The trailing 1 is the same constant that onResume passes to
                    // setAlreadySelectedOdds.
                    return marketOddsPresenter.onOddsSelected(selectedOdds, isOnline, marketId, 1);
                }

                @Override
                public void openMoreMarkets(long matchId, long sportId) {
                    fragmentPushListener.pushFragment(MoreMarketsFragment.newInstance(
                            SportIcons.SOCCER.getSportId(), sportId));
                }
            });

            adapter.setCtx(getContext());
        }
        return adapter;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.favorites_no_favorites;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.favorites_no_favorites_second;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast below requires the host activity to be MainActivity and throws
        // ClassCastException otherwise.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // tbFavorites is bound during the super call, so this must come after it; the toolbar's
        // navigation icon then behaves like the system back button.
        tbFavorites.setNavigationOnClickListener(v1 -> getActivity().onBackPressed());

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        marketOddsPresenter.setAlreadySelectedOdds(1);
        presenter.getFavorites(SportIcons.SOCCER.getSportId(), false);
    }

    @OnClick(R.id.img_settings)
    public void settingsClick() {
        // Settings opens only when the list holds at least one row, and that row may be the
        // loading row rather than a favorite.
        if (adapter.getItemCount() != 0) {
            fragmentPushListener.pushFragment(FavoritesSettingsFragment.newInstance());
        }
    }

    @Override
    public void setFavoritesCount(int count) {
        // The count must arrive before favorite rows bind, because it decides each row's rounded
        // shape.
        adapter.setFavoritesCount(count);
    }

    @Override
    public void notifyJackpotAdapter(int jackpotCount, int preMatchCount) {
        // Do nothing
    }

    @Override
    public void notifyPreMatchAdapter() {
        // Do nothing
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean isAuthenticated, Markets allMarkets,
                                                  Markets defaultMarkets, long sportId) {
        adapter.setIsUserAuthenticated(isAuthenticated);
        // Default markets are passed only when they are non-null and the sport is soccer; for any
        // other sportId the adapter gets null in their place alongside allMarkets.
        adapter.setMarkets(
                allMarkets.getMarkets(),
                defaultMarkets != null && sportId == SportIcons.SOCCER.getSportId() ?
                        defaultMarkets.getMarkets() : null,
                sportId);
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxCount) {
        // The text is formatted here, with maxCount inserted into max_has_reached, so the adapter
        // receives a finished message.
        adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, maxCount));
    }

    @Override
    public void clearAllSelectedOdds() {
        // Like the two methods below, does nothing if getAdapter has not created the adapter yet.
        if (adapter != null) adapter.clearAllOdds();
    }

    @Override
    public void removeSpecificOdds(long oddId) {
        if (adapter != null) adapter.removeSpecificOdds(oddId);
    }

    @Override
    public void refreshFavorites(List<Integer> favoriteTeamIds) {
        if (adapter != null) adapter.updateFavorites(favoriteTeamIds);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        adapter.setAlreadySelectedOdds(alreadySelectedOdds);
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
        adapter.setShowMultipleLayout(isSelected);
    }

    @Override
    public void makeRequest(long requestId) {
        // Do nothing
    }

    @Override
    public void makeRequest(List<Market> selectedMarkets, List<Market> multiSelectedMarkets,
                            long requestId) {
        // Do nothing
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_favorites;
    }
}
