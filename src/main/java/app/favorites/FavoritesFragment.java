/*
 * Shows the user's favorite matches in a list and passes presenter callbacks to an adapter that is
 * built on first use. MatchesPresenter supplies sports, markets, counts and limits.
 * SelectedOddsPresenter chooses the adapter class and reloads selections.
 * FavoritesPresenterBinding injects both presenters. The host returned by u6() must be a
 * MainActivity: the fragment registers with it as a listener in M7 and unregisters in P7. Several
 * callbacks write to the adapter without a null check, so getAdapter must have run before they
 * arrive.
 */
package app.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;

import adapters.BaseListAdapter;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.callbacks.TaskCallbacks;
import app.messages.TaskDispatcher;
import app.conversation.CallbackRouter;
import app.main.HomeView;
import app.matches.presenter.MatchesPresenter;
import app.matches.presenter.MatchesView;
import app.matches.ui.BaseMatchesFragment;
import app.ui.dialog.ActivityAwareFragment;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ui.MainActivity;
import favorites.ui.FavoritesMatchesAdapter;
import favorites.ui.FavoritesSingleMatchAdapter;

import java.util.List;
import java.util.Map;

@SuppressLint({"NonConstantResourceId"})
public class FavoritesFragment extends ActivityAwareFragment implements MatchesView, EventListener, HomeView {
    public static final int INITIAL_VALUE = 0;
    // Stays null until the first getAdapter call. The null-checked callbacks below rely on that to
    // ignore data that arrives before the list exists.
    public BaseMatchesFragment adapter;
    public SharedSixValueHolder binding;
    // Injected by FavoritesPresenterBinding type 1. W7 and onRefresh start its market
    // subscription, and M7 reaches its repository to log an event.
    public MatchesPresenter favoritesPresenter;
    // Injected by FavoritesPresenterBinding type 0. It must be set before the first getAdapter
    // call, because that call reads its feature flag.
    public SelectedOddsPresenter marketOddsPresenter;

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
    public final void showNoConnection() {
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
        return com.evtario.sportpesa.tz.R.string.favorites_no_favorites_second;
    }

    @Override
    public final int getEmptyIconRes() {
        return com.evtario.sportpesa.tz.R.drawable.ic_favorite_default;
    }

    @Override
    public final int getEmptyTitleRes() {
        return com.evtario.sportpesa.tz.R.string.favorites_no_favorites;
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final BaseListAdapter getAdapter() {
        // The adapter class is chosen only on the first call. If isFeatureEnabled changes later,
        // the adapter built earlier is kept.
        if (this.adapter == null) {
            if (this.marketOddsPresenter.isFeatureEnabled()) {
                this.adapter = new FavoritesMatchesAdapter();
            } else {
                this.adapter = new FavoritesSingleMatchAdapter();
            }
            BaseMatchesFragment adapter = this.adapter;
            adapter.oddsListener = new TaskCallbacks(this, 17);
            adapter.oddsSorter = new CallbackRouter(this, 7);
            adapter.oddsHeader = new TaskDispatcher(this, 9);
            adapter.onAttach(o7());
        }
        return this.adapter;
    }

    @Override
    public final void clearSelection() {
        // Does nothing until the adapter exists. After that, selections reload with argument 1
        // only if the odds presenter has been injected.
        if (this.adapter != null) {
            SelectedOddsPresenter marketOddsPresenter = this.marketOddsPresenter;
            if (marketOddsPresenter != null) {
                marketOddsPresenter.loadSelections(1);
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Passes true here, where W7 passes false.
        this.favoritesPresenter.subscribeToMarkets(true);
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        ((MainActivity) u6()).addListener(this);
        // P7 removes the listener that this method adds, so the two calls must stay paired. The
        // Access_to_favorites event is logged once for each M7 call.
        this.favoritesPresenter.liveMarketsRepository.trackEvent("Access_to_favorites");
    }

    @Override
    public final void P7() {
        super.P7();
        ((MainActivity) u6()).removeListener(this);
    }

    @Override
    public final View O7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the binding's root FrameLayout. The toolbar navigation gets ToolbarClickListener
        // type 0, a back press. The image j gets type 1, which pushes
        // app.favorites2.FavoritesFragment when the list has rows.
        FrameLayout layout = (this.binding = SharedSixValueHolder.i(r7())).e();
        ((Toolbar) this.binding.k).setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        ((ImageView) this.binding.j).setOnClickListener(new ToolbarClickListener(this, 1));
        return layout;
    }

    @Override
    public final void showSports(List list) {
        BaseMatchesFragment adapter2 = this.adapter;
        // Lists that arrive before getAdapter has run are dropped.
        if (adapter2 != null) {
            adapter2.updateFavorites(list);
        }
    }

    @Override
    public final void W7() {
        super.W7();
        // Subscribes with the refresh flag off, then reloads odds selections with the same
        // argument 1 that clearSelection uses.
        this.favoritesPresenter.subscribeToMarkets(false);
        this.marketOddsPresenter.loadSelections(1);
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
        // Reads the adapter without a null check, so getAdapter must already have run. The same
        // holds for setMultiPreMatchMaxGames, showMarkets and onParameters.
        this.adapter.extraCount = i;
    }

    @Override
    public final void setMultiPreMatchMaxGames(int i) {
        this.adapter.label = C7(com.evtario.sportpesa.tz.R.string.max_has_reached, Integer.valueOf(i));
    }

    @Override
    public final void showMarkets(boolean z, List list, Markets markets, List list2) {
        BaseMatchesFragment adapter2 = this.adapter;
        adapter2.hasOdds = z;
        // A null Markets gives a null marketList instead of an exception. marketsPending is set to
        // true on every call, whatever the inputs.
        List marketList = markets != null ? markets.getMarkets() : null;
        adapter2.columnTwoMarkets = list;
        adapter2.marketsPending = true;
        adapter2.marketList = marketList;
    }

    @Override
    public final void updateScore(int i, int i2) {
    }

    @Override
    public final void onParameters(Map params) {
        this.adapter.restoreSelections(params);
    }
}
