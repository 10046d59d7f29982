/*
 * Lists leagues for the filter. onCreateViewHolder creates a LeagueFilterViewHolder tied to this
 * adapter. onBindViewHolder stores the league and position on the holder, shows the tick only on
 * the row at selectedIndex and writes the league name.
 */
package ok;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.tz.R;

import app.fentalor.FentalorListener;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;

public final class LeagueFilterAdapter extends BaseListAdapter {

  public FentalorListener presenter;

  /**
   * Position of the ticked row; it is 0 by default, so the first league shows the tick until
   * another value is set.
   */
  public int selectedIndex;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder vh = (BaseViewHolder) holder;
    int viewType = getItemViewType(position);
    if (viewType == R.layout.adapter_fentalor_league_filter_fentalor) {
        LeagueFilterViewHolder leagueFilterViewHolder = (LeagueFilterViewHolder) vh;
        FentalorLeague league = (FentalorLeague) items.get(position);
        // A null item binds nothing, so the holder keeps its previous league, position and tick.
        if (league == null) {
            return;
        }
        leagueFilterViewHolder.league = league;
        leagueFilterViewHolder.position = position;
        // The tick marks the row the holder's adapter has selected
        ((ImageView) leagueFilterViewHolder.binding.tickImage)
            .setVisibility(
                position == leagueFilterViewHolder.owner.selectedIndex
                    ? View.VISIBLE
                    : View.GONE);
        ((TextView) leagueFilterViewHolder.binding.leagueName)
            .setText(league.getName());
    }
  }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.adapter_fentalor_league_filter_fentalor) {
            return new LeagueFilterViewHolder(this, inflate(parent, R.layout.adapter_fentalor_league_filter_fentalor));
        }
        // Any other view type ends in the exception from unsupportedViewType.
        throw unsupportedViewType();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.adapter_fentalor_league_filter_fentalor;
    }

    @Override
    public final int getLoadingTextRes() {
        return R.string.loading_more_games;
    }
}
