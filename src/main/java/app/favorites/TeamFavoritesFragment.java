/*
 * Lists the matches of one team within one sport, using the favorites layout. In M7 it reads the
 * sport id, team id and title from the fragment's argument bundle, then asks MatchesPresenter to
 * load matches. onRefresh repeats the same request. Results go to an adapter built on first use,
 * whose class SelectedOddsPresenter decides. The host returned by u6() must be a MainActivity,
 * which the fragment joins as a listener in M7 and leaves in P7.
 */
package app.favorites;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;

import adapters.BaseListAdapter;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.callbacks.TaskCallbacks;
import app.messages.TaskDispatcher;
import app.main.HomeView;
import app.matches.presenter.MatchesPresenter;
import app.matches.presenter.MatchesView;
import app.matches.ui.BaseMatchesFragment;
import app.matches.ui.MatchesAdapter;
import app.matches.ui.MatchesAdapter2;
import sports.SportType;
import app.ui.dialog.ActivityAwareFragment;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ui.MainActivity;
import ui.actions.ClickHandler;

import java.util.List;
import java.util.Map;

@SuppressLint({"NonConstantResourceId"})
public class TeamFavoritesFragment extends ActivityAwareFragment implements MatchesView, EventListener, HomeView {
    public static final int INITIAL_VALUE = 0;
    public BaseMatchesFragment adapter;
    public SharedSixValueHolder binding;
    // Read from the id argument. It is sent with teamId to loadMatchesByTeams and compared with
    // SportType.SOCCER.id in showMarkets.
    public long eventId;
    public MatchesPresenter favoritesPresenter;
    public SelectedOddsPresenter marketOddsPresenter;
    public long teamId;
    // Read in M7 and shown as the toolbar title in a8. It is null when the fragment has no
    // arguments.
    public String teamNameTitle;

    @Override
    public final void clearSelection() {
    }

    @Override
    public final int getLayoutId() {
        return com.evtario.sportpesa.tz.R.layout.fragment_favorites;
    }

    @Override
    public final boolean[] getListOptions() {
        return new boolean[]{false, false, false, false, true};
    }

    @Override
    public final int getEmptyDescriptionRes() {
        return com.evtario.sportpesa.tz.R.string.not_currently_available_games;
    }

    @Override
    public final int getEmptyIconRes() {
        return com.evtario.sportpesa.tz.R.drawable.ic_favorite_default;
    }

    @Override
    public final int getEmptyTitleRes() {
        return com.evtario.sportpesa.tz.R.string.no_games_available;
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final BaseListAdapter getAdapter() {
        if (this.adapter == null) {
            // Picks MatchesAdapter or MatchesAdapter2 once. Unlike FavoritesFragment, it assigns
            // no oddsSorter.
            if (this.marketOddsPresenter.isFeatureEnabled()) {
                this.adapter = new MatchesAdapter();
            } else {
                this.adapter = new MatchesAdapter2();
            }
            BaseMatchesFragment adapter = this.adapter;
            adapter.oddsListener = new TaskCallbacks(this, 16);
            adapter.oddsHeader = new TaskDispatcher(this, 8);
            adapter.onAttach(o7());
        }
        return this.adapter;
    }

    @Override
    public final void onRefresh() {
        this.favoritesPresenter.loadMatchesByTeams(this.eventId, this.teamId);
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        ((MainActivity) u6()).addListener(this);
        BaseBundle baseBundle = this.m;
        // Without arguments, both ids keep their default of 0 and the load below still runs with 0
        // and 0. A missing key also reads as 0 from getLong.
        if (baseBundle != null) {
            this.eventId = baseBundle.getLong("id");
            this.teamId = baseBundle.getLong("team_id");
            this.teamNameTitle = baseBundle.getString("team1");
        }
        this.favoritesPresenter.loadMatchesByTeams(this.eventId, this.teamId);
    }

    @Override
    public final void P7() {
        super.P7();
        ((MainActivity) u6()).removeListener(this);
    }

    @Override
    public final View O7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only creates the binding. a8 later sets the title, icon and listener, so it needs this
        // binding to exist.
        this.binding = SharedSixValueHolder.i(r7());
        return this.binding.e();
    }

    @Override
    public final void W7() {
        super.W7();
        // Only reloads odds selections. Matches load in M7 and onRefresh.
        this.marketOddsPresenter.loadSelections(1);
    }

    @Override
    public final void a8(View view, Bundle bundle) {
        // After the superclass call, image j is hidden, so the click FavoritesFragment wires there
        // is absent on this screen. The navigation becomes a white back icon handled by
        // ClickHandler(this, 24).
        super.a8(view, bundle);
        ((TextView) this.binding.l).setText(this.teamNameTitle);
        ((ImageView) this.binding.j).setVisibility(View.GONE);
        ((Toolbar) this.binding.k).setNavigationIcon(com.evtario.sportpesa.tz.R.drawable.ic_back_white);
        ((Toolbar) this.binding.k).setNavigationOnClickListener(new ClickHandler(this, 24));
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showSports(List list) {
        BaseMatchesFragment adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.updateFavorites(list);
        }
    }

    @Override
    public final void onParameters(Map params) {
        // Unlike FavoritesFragment.onParameters, this checks the adapter for null.
        BaseMatchesFragment adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.restoreSelections(params);
        }
    }

    @Override
    public final void showNoConnection() {
    }

    @Override
    public final void selectSport(long j) {
        BaseMatchesFragment adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.clearMatchSelection(j);
        }
    }

    @Override
    public final void setFavoritesCount(int i) {
    }

    @Override
    public final void setMultiPreMatchMaxGames(int i) {
        // No null check here: getAdapter must have run before this callback.
        this.adapter.label = C7(com.evtario.sportpesa.tz.R.string.max_has_reached, Integer.valueOf(i));
    }

    @Override
    public final void showMarkets(boolean z, List list, Markets markets, List list2) {
        BaseMatchesFragment adapter2 = this.adapter;
        // Also needs the adapter to exist already.
        adapter2.hasOdds = z;
        // Markets are passed only for soccer. When eventId equals SportType.SOCCER.id and markets
        // is non-null, the list goes through. For any other sport id, or for null markets,
        // setMarkets receives null.
        adapter2.setMarkets(list2, markets != null && this.eventId == SportType.SOCCER.id ? markets.getMarkets() : null, this.eventId);
    }

    @Override
    public final void updateScore(int i, int i2) {
    }
}
