/*
 * Shows the matches of one team in a list, with a toolbar that carries the team name and a back
 * arrow. newInstance puts the sport id, team id and name into the arguments bundle, and onCreate
 * reads them back. onCreate then asks the favorites presenter for the matches, and a pull to
 * refresh repeats that request. The list uses a MatchesAdapter that is built lazily. Odds and
 * market events from the adapter go to the market odds presenter, and that presenter's view
 * callbacks push selections, markets and limits back into the same adapter.
 */
package com.evtario.sportpesa.ui.favorites;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.List;
import java.util.Map;

public class FavoriteMatchesFragment extends BaseRViewFragment implements FavoritesView, MarketOddsView,
    RequestListener {
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;
  FavoritesPresenter presenter;
  MarketOddsPresenter marketOddsPresenter;

  @BindView(R.id.tb_favorites)
  Toolbar tbFavorites;
  @BindView(R.id.img_settings)
  ImageView imgSettings;

  private MatchesAdapter adapter;

  /**
   * Both ids stay 0 when the fragment has no arguments.
   */
  private long sportId, teamId;
  private String teamName;

  /**
   * The bundle keys written here must match the ones onCreate reads.
   */
  public static FavoriteMatchesFragment newInstance(long sportId, long teamId, String teamName) {
    FavoriteMatchesFragment fragment = new FavoriteMatchesFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("id", sportId);
    bundle.putLong("team_id", teamId);
    bundle.putString("team1", teamName);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_favorites;
  }

  @Override
  public boolean[] viewsVisibilities() {
    return new boolean[]{false, false, false, false, true};
  }

  @Override
  public int getNotAvailableImgResource() {
    return R.drawable.ic_favorite_default;
  }

  @Override
  public int getNotAvailableTitle() {
    return R.string.no_games_available;
  }

  @Override
  public int getNotAvailableDesc() {
    return R.string.not_currently_available_games;
  }

  @Override
  public void notifyJackpotAdapter(int additionalDataCount, int betCardsCount) {
  }

  @Override
  public void notifyPreMatchAdapter() {
  }

  @Override
  public void onPullToRefresh() {
    // Sends the same request as the first load in onCreate, except that the last flag is true.
    presenter.getMatchesByTeamId(sportId, teamId, true);
  }

  @Override
  public void onLoadMore() {
  }

  /**
   * Registers the fragment with its host through a cast to MainActivity, so any other host throws
   * ClassCastException. It then reads the arguments and starts the first load.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MainActivity) getActivity()).setRequestListener(this);
    Bundle bundle = getArguments();
    if (bundle != null) {
      sportId = bundle.getLong("id");
      teamId = bundle.getLong("team_id");
      teamName = bundle.getString("team1");
    }
    // This runs before any view exists, so the presenter field must already be bound. With no
    // arguments, it requests sport 0 and team 0.
    presenter.getMatchesByTeamId(sportId, teamId, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // teamName is null when no arguments were given, and the title then shows empty.
    tvHeaderTitle.setText(teamName);
    imgSettings.setVisibility(View.GONE);
    tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
    // The back arrow acts like the system back key.
    tbFavorites.setNavigationOnClickListener(v -> getActivity().onBackPressed());
  }

  @Override
  public void onResume() {
    super.onResume();
    // 1 is the same value passed as the last argument of onOddsSelected below; keep the two
    // consistent.
    marketOddsPresenter.setAlreadySelectedOdds(1);
  }

  @Override
  public BaseRViewAdapter getAdapter() {
    // The adapter is built once and cached, so the listeners below are attached only the first
    // time.
    if (adapter == null) {
      adapter = new MatchesAdapter();
      // Custom markets reported by the adapter go straight to the market odds presenter.
      adapter.setCallback(spannedMarkets -> marketOddsPresenter.setCustomMarkets(spannedMarkets));
      adapter.setOddsSelectedListener(new OddsSelectedListener() {
        @Override
        public boolean onOddsSelected(Map<Long, Object> oddsSelected, boolean calUniSymbol, long isWhichGameTypeHasLoadMore) {
          // The presenter decides, and its boolean result goes back to the adapter unchanged.
          return marketOddsPresenter.onOddsSelected(oddsSelected, calUniSymbol, isWhichGameTypeHasLoadMore, 1);
        }

        @Override
        public void openMoreMarkets(long matchId, long marketId) {
          // Opens the extra markets screen for this fragment's sport and the tapped market.
          fragmentPushListener.pushFragment(MoreMarketsFragment.newInstance(sportId, marketId));
        }
      });
      adapter.setCtx(getContext());
    }
    return adapter;
  }

  @Override
  public void setAlreadySelectedOdds(Map<Long, Object> selections) {
    // Uses adapter without a null check, so this callback must only arrive after getAdapter has
    // run. The three methods below check for a missing adapter instead.
    adapter.setAlreadySelectedOdds(selections);
  }

  @Override
  public void removeSpecificOdds(long oddId) {
    if (adapter != null) adapter.removeSpecificOdds(oddId);
  }

  @Override
  public void clearAllSelectedOdds() {
    if (adapter != null) adapter.clearAllOdds();
  }

  @Override
  public void refreshFavorites(List<Integer> list) {
    if (adapter != null) adapter.updateFavorites(list);
  }

  @Override
  public void setMultiPreMatchMaxGames(int max) {
    // The adapter receives the formatted max_has_reached message with max filled in, not the
    // number itself.
    adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, max));
  }

  @Override
  public void makeRequest(long sportId) {
  }

  @Override
  public void setFavoritesCount(int betCardCount) {
  }

  @Override
  public void setMultipleLayoutSelected(boolean multiple) {
    adapter.setShowMultipleLayout(multiple);
  }

  @Override
  public void makeRequest(List<Market> markets1, List<Market> markets2, long sportId) {
  }

  @Override
  public void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets markets,
                                                Markets customMarkets, long sportId) {
    adapter.setIsUserAuthenticated(authenticated);
    // Custom markets are passed only for soccer and only when present. For any other sportId, or
    // when customMarkets is null, the adapter gets null for them. markets itself must not be null.
    adapter.setMarkets(markets.getMarkets(),
        customMarkets == null || sportId != SportIcons.SOCCER.getSportId() ? null : customMarkets.getMarkets(),
        sportId);
  }
}
