/*
 * Lists the additional markets of one match and keeps the odds selections shown there in step with
 * a shared selections presenter. In M7 it registers with MainActivity, reads the match id, the
 * unwrapped Match and a title from its arguments, and loads the first page through
 * JalveDorPresenter; P7 removes the registration. Selections are loaded with the value 1 in W7 and
 * clearSelection. Results come back through onParameters and selectSport, which rewrite the
 * adapter's matchesById map and clear the match's chosen odds before calling d().
 */
package app.markets2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.fragment.app.DialogFragment;

import app.ui.dialog.ActivityAwareFragment;

import app.alleto.JalveDorPresenter;
import app.alleto.JalveDorView;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.List;
import java.util.Map;

import app.main.HelpDialogFragment;
import app.main.HomeView;

import org.parceler.Parcels;

import adapters.BaseListAdapter;

import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;

public class MoreMarketsFragment extends ActivityAwareFragment implements JalveDorView, EventListener, HomeView {
    public MoreMarketsAdapter adapter;
    public long matchId;
    public Match match;
    public SelectedOddsPresenter marketOddsPresenter;
    public JalveDorPresenter presenter;
    public String title;

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        // Without an activity nothing is registered and no markets are loaded.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addListener(this);
            Bundle bundle2 = this.m;
            if (bundle2 != null) {
                this.matchId = bundle2.getLong("id");
                // The Match is unwrapped with Parceler from the "object" entry. createAdapter and
                // both load methods later dereference match, so they depend on this having run.
                this.match = (Match) Parcels.unwrap(bundle2.getParcelable("object"));
                this.title = bundle2.getString("title");
                // presenter.match is assigned inside the argument list, so it is set before
                // loadJalveDor runs. The first two flags are false, false for the first load, true,
                // false for a refresh and false, true for the next page.
                this.presenter.loadJalveDor(false, false, (this.presenter.match = this.match).getId(), this.title, this.matchId);
            }
        }
    }

    @Override
    public final void P7() {
        super.P7();
        // This mirrors the addListener call in M7, so the activity no longer holds this fragment
        // as a listener.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).removeListener(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return SharedSixValueHolder.j(getLayoutInflater()).e();
    }

    @Override
    public final void W7() {
        super.W7();
        // The value 1 here matches the value that MoreMarketsCallback passes when odds change.
        this.marketOddsPresenter.loadSelections(1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The refreshLayout inherited from the base fragment is disabled as soon as the view
        // exists.
        refreshLayout.setEnabled(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public final boolean[] getFeatureFlags() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.no_markets_available;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        // currentMatch is copied from match only when the adapter is first built, so later changes
        // to match do not reach the adapter.
        if (this.adapter == null) {
            this.adapter = new MoreMarketsAdapter();
            this.adapter.currentMatch = this.match;
            this.adapter.onAttach(o7());
            // These are two distinct MoreMarketsCallback objects, both bound to this fragment.
            this.adapter.callback = new MoreMarketsCallback(this);
            this.adapter.marketRenderer = new MoreMarketsCallback(this);
        }
        return this.adapter;
    }

    @Override
    public final void loadMoreMarkets() {
        if (!this.adapter.loading) {
            // The flags false, true ask for the next page. The loading check prevents a second
            // request while one is still running.
            this.presenter.loadJalveDor(false, true, this.match.getId(), this.title, this.matchId);
        }
    }

    @Override
    public final void refreshMarkets() {
        // The flags true, false reload from the start, and each refresh is also recorded as a
        // "More_markets" event.
        this.presenter.loadJalveDor(true, false, this.match.getId(), this.title, this.matchId);
        this.presenter.configRepository.track("More_markets");
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void updateScore(int homeScore, int awayScore) {
    }

    @Override
    public final void setMaxBets(int maxBets) {
        // maxBets fills the placeholder of max_has_reached. Only the adapter's title field
        // changes, and no redraw is requested here.
        this.adapter.title = getString(R.string.max_has_reached, maxBets);
    }

    @Override
    public final void openHelpDialog(String url) {
        HelpDialogFragment helpDialogFragment = HelpDialogFragment.newInstance(url);
        helpDialogFragment.D8(false);
        helpDialogFragment.F8(m7(), "");
    }

    @Override
    public final void clearSelection() {
        // Calling createAdapter makes sure an adapter exists before the selections are reloaded
        // with the value 1.
        if (createAdapter() != null && this.marketOddsPresenter != null) {
            this.marketOddsPresenter.loadSelections(1);
        }
    }

    @Override
    public final void onParameters(Map selections) {
        MoreMarketsAdapter adapter = this.adapter;
        if (adapter != null) {
            // The selection map is replaced rather than merged, and the match's chosen odds are
            // cleared too; a null map leaves no selections. currentMatch must be set, which
            // createAdapter does from match.
            adapter.matchesById.clear();
            adapter.currentMatch.clearChosenOddsSelections();
            if (selections != null) {
                adapter.matchesById.putAll(selections);
            }
            adapter.d();
        }
    }

    @Override
    public final void selectSport(long sportId) {
        MoreMarketsAdapter adapter = this.adapter;
        if (adapter != null) {
            // The id is removed by its boxed Long key. If the id is absent the map stays as it is,
            // but chosen odds are still cleared and d() still runs.
            adapter.matchesById.remove(Long.valueOf(sportId));
            adapter.currentMatch.clearChosenOddsSelections();
            adapter.d();
        }
    }

    @Override
    public final void showSports(List list) {
    }

    /** The loaded markets are appended to the list, as LoadingView's default does. */
    @Override
    public final void showCommands(List list) {
        addItems(list);
    }
}
