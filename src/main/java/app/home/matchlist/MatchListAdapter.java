/*
 * Adapter for a mixed list of matches, countries, leagues, league headers, an odds filter row and
 * a loading row. setItems rebuilds the backing list, puts the odds filter row first only when no
 * country or league is present, and refreshes the whole view. getItemViewType maps each entry's
 * class to a layout id. onCreateViewHolder uses that id to build the holder, giving country and
 * league holders the countryFilter listener, and bindItem uses it to fill the holder. The
 * superclass creates and binds match rows.
 */
package app.home.matchlist;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.List;

import app.matches.ui.MatchesAdapter;
import app.matches.ui.OddsFilterViewHolder;

import app.ui.ValueUtils;

public final class MatchListAdapter extends MatchesAdapter {

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == R.layout.adapter_countries) {
            CountryViewHolder holder = new CountryViewHolder(inflate(parent, R.layout.adapter_countries));
            holder.listener = countryFilter;
            return holder;

        } else if(viewType == R.layout.adapter_header_league_separator) {
            LeagueHeaderViewHolder holder = new LeagueHeaderViewHolder(inflate(parent, R.layout.adapter_header_league_separator));
            holder.listener = countryFilter;
            return holder;

        }

        // Loading and odds filter holders get this adapter as well as the inflated view; any other
        // type, including matches, is built by the superclass.
        int loadingType = BaseListAdapter.loadingType;
        if(viewType == loadingType) {
            return new LoadingViewHolder(this, inflate(parent, loadingType));

        } else if(viewType == R.layout.adapter_matches_multi_odds_filter) {
            return new OddsFilterViewHolder(this, inflate(parent, R.layout.adapter_matches_multi_odds_filter));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        // Checked first, so while loading the last position is always the loading row, whatever
        // entry sits there.
        if(loading && position == getItemCount() - 1) return BaseListAdapter.loadingType;

        if(items.get(position) instanceof Match) return R.layout.adapter_matches;

        // Any ArrayList entry is treated as the odds filter row; the Match test above runs first.
        if(items.get(position) instanceof ArrayList)
            return R.layout.adapter_matches_multi_odds_filter;

        else if(items.get(position) instanceof LeagueItemClose)
            return R.layout.adapter_header_league_separator;

        else if(items.get(position) instanceof Country ||
                items.get(position) instanceof League)
            return R.layout.adapter_countries;

        // An unrecognised entry yields 0, which bindItem rejects through unknownViewType because
        // no branch matches it.
        return 0;
    }

    @Override
    public final void bindItem(@NonNull BaseViewHolder m_holder, int position) {
        // This test stands apart from the chain below, so an odds filter row is passed to the
        // superclass here and then also reaches the bindOdds branch.
        if(m_holder.viewType == R.layout.adapter_matches_multi_odds_filter)
            super.bindItem(m_holder, position);

        if(m_holder.viewType == R.layout.adapter_matches) {
            super.bindItem(m_holder, position);

        } else if(m_holder.viewType == R.layout.adapter_countries) {
            // Countries and leagues share a layout; the flag tells the holder which one it shows,
            // and that changes which positions it styles as the first or a lone row.
            if(items.get(position) instanceof Country) {
                Country country = (Country) items.get(position);
                ((CountryViewHolder) m_holder).bind(
                        items, country.getName(), country.getId(), position, true);

            } else {
                League league = (League) items.get(position);
                ((CountryViewHolder) m_holder).bind(
                        items, league.getName(), league.getId(), position, false);
            }

        } else if(m_holder.viewType == R.layout.adapter_header_league_separator) {
            // Header rows come from LeagueItemClose entries; the title is set only when the entry
            // is also a League.
            if(items.get(position) instanceof League) {
                LeagueHeaderViewHolder holder = (LeagueHeaderViewHolder) m_holder;
                League league = (League) items.get(position);
                holder.binding.title.setText(league.getName());
            }
        } else if(m_holder.viewType == BaseListAdapter.loadingType) {
            ((LoadingViewHolder) m_holder).bind();
        } else if(m_holder.viewType == R.layout.adapter_matches_multi_odds_filter) {
            ((OddsFilterViewHolder) m_holder).bindOdds(defaultMarkets);
        } else {
            throw unknownViewType();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind goes through bindItem, so dispatch by view type lives in one place.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.adapter_countries;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void setItems(List items) {
        this.items.clear();

        // isFilter turns true at the first Country or League, and the loop stops there; an empty
        // list leaves it false. For example, [match, league] gives true, so no odds row is added.
        boolean isFilter = false;
        for (Object object : items) {
            if (object instanceof Country
                    || object instanceof League) {
                isFilter = true;
                break;
            } else {
                isFilter = false;
            }
        }

        // The odds filter row is only shown when the list holds no countries or leagues
        if (!isFilter && ValueUtils.isNotEmpty(defaultMarkets)) {
            this.items.add(0, defaultMarkets);
        }

        // The caller's entries follow any odds row put first, in their own order.
        this.items.addAll(items);

        notifyDataSetChanged();
    }
}
