/*
 * Single-market variant of the mixed match list that adds market rows and a single odds filter
 * row. When the incoming list holds no country or league and marketList is not empty, setItems
 * puts defaultMarkets and the first market before the caller's entries. getItemViewType maps each
 * entry's class to a layout id. onCreateViewHolder builds the country, league header, odds filter
 * and loading holders itself, while match and market rows go to the superclass. The odds filter
 * row is bound from index 0, so it relies on setItems placing it first.
 */
package app.home.matchlist;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.List;

import app.matches.ui.MatchesAdapter2;
import app.matches.ui.OddsFilterViewHolder2;

import app.ui.ValueUtils;

public final class SingleMarketListAdapter extends MatchesAdapter2 {

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == R.layout.adapter_countries) {
            CountryViewHolder holder = new CountryViewHolder(inflate(parent, R.layout.adapter_countries));
            holder.listener = countryFilter;
            return holder;

        } else if(viewType == R.layout.adapter_header_league_separator) {
            LeagueHeaderViewHolder holder = new LeagueHeaderViewHolder(inflate(parent, R.layout.adapter_header_league_separator));
            holder.listener = countryFilter;
            return holder;

        } else if(viewType == R.layout.adapter_matches_single_odds_filter) {
            return new OddsFilterViewHolder2(this, inflate(parent, R.layout.adapter_matches_single_odds_filter));

        }

        // Loading is tested after the layouts above; other types, such as match and market rows,
        // are built by the superclass.
        int loadingType = BaseListAdapter.loadingType;
        if(viewType == loadingType) {
            return new LoadingViewHolder(this, inflate(parent, loadingType));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        if(loading && position == getItemCount() - 1) return BaseListAdapter.loadingType;

        // Market is tested before ArrayList and Match, so a Market entry always shows as a
        // select-market row.
        if(items.get(position) instanceof Market) return R.layout.adapter_matches_single_select_market;

        if(items.get(position) instanceof ArrayList)
            return R.layout.adapter_matches_single_odds_filter;

        else if(items.get(position) instanceof Match)
            return R.layout.adapter_matches_single;

        else if(items.get(position) instanceof LeagueItemClose)
            return R.layout.adapter_header_league_separator;

        else if(items.get(position) instanceof Country ||
                items.get(position) instanceof League)
            return R.layout.adapter_countries;

        // Unknown entries give 0, which bindViewHolder rejects through unknownViewType.
        return 0;
    }
    @Override
    public final void bindViewHolder(@NonNull BaseViewHolder m_holder, int position) {
        // Market and match rows, which the superclass builds, are bound there too.
        if(m_holder.viewType == R.layout.adapter_matches_single_select_market || m_holder.viewType == R.layout.adapter_matches_single) {
            super.bindViewHolder(m_holder, position);

        } else if(m_holder.viewType == R.layout.adapter_matches_single_odds_filter) {
            ((OddsFilterViewHolder2) m_holder).bind((List) items.get(0));

        } else if(m_holder.viewType == R.layout.adapter_countries) {
            // The flag tells the holder whether it shows a country or a league, and that shifts
            // which position counts as the first row.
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
            // The title is set only when the header entry is also a League.
            if(items.get(position) instanceof League) {
                LeagueHeaderViewHolder holder = (LeagueHeaderViewHolder) m_holder;
                League league = (League) items.get(position);
                holder.binding.title.setText(league.getName());
            }
        } else if(m_holder.viewType == BaseListAdapter.loadingType) {
            ((LoadingViewHolder) m_holder).bind();

        } else {
            throw unknownViewType();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.adapter_countries;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void setItems(List items) {
        this.items.clear();

        // isFilter turns true at the first Country or League, and the loop stops there; otherwise
        // it stays false, including for an empty list.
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

        // The odds filter row and the first market are only shown when the list holds no countries or leagues
        if (!isFilter && ValueUtils.isNotEmpty(marketList)) {
            if (ValueUtils.isNotEmpty(defaultMarkets))
                this.items.add(0, defaultMarkets);
            // The market goes right after the odds row, at index 1 with odds or 0 without. It is
            // added only when the incoming list has at least one entry.
            if (items.size() > 0)
                this.items.add((ValueUtils.isNotEmpty(defaultMarkets) ? 1 : 0), marketList.get(0));

        }

        // The caller's entries always come last, after any rows added before them.
        this.items.addAll(items);

        notifyDataSetChanged();
    }

}
