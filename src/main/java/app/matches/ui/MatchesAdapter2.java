/*
 * Adapts a mixed list of pre-match rows: an odds filter row, a market header, match rows, live
 * match rows and a loading row. setItems lays the list out in a fixed order. getItemViewType picks
 * a layout by each item's class and, for matches, by start time, sport and a non-zero
 * getBetGeniusId() value. The layout id itself is the view type that onCreateViewHolder inflates
 * and bindViewHolder dispatches on. State kept here, such as selectedMarket, useMarketId,
 * currentOdds and selectedOdds, is read by the holders while they bind.
 */
package app.matches.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation3.ClickActionListener;
import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import app.live2.LiveMatchViewHolder;
import sports.SportType;
import app.ui.DateHelper;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MatchesAdapter2 extends BaseMatchesFragment {

    public static final int DEFAULT_TYPE = 0;

    @Override
    public void setItems(List list) {
        // Order matters: defaultMarkets goes first because the filter row binds from position 0,
        // then the first market as the header, then the given items; two filter values, two
        // markets and ten matches give twelve items.
        items.clear();

        // With no new items, the filter row is kept only while a filter value is active, so an
        // empty result after filtering still shows the buttons; for example, currentOdds 1.5 and
        // an empty list leave just that one row.
        if (ValueUtils.isNotEmpty(defaultMarkets) && (!currentOdds.equals(0.0) || ValueUtils.isNotEmpty(list))) {
            items.add(defaultMarkets);
        }

        // The header holds only the first market, and it is added only when there are items to
        // show.
        if (ValueUtils.isNotEmpty(marketList) && ValueUtils.isNotEmpty(list)) {
            items.add(marketList.get(0));
        }

        items.addAll(list);
        notifyDataSetChanged();
    }

    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The view type stored on the holder is the layout id from getItemViewType, so each branch
        // matches a case in onCreateViewHolder; an unmatched type throws.
        int layout = baseViewHolder.viewType;
        if (layout == R.layout.adapter_matches_single) {
            ((MatchViewHolder2) baseViewHolder).bind((Match) items.get(position), position);
        } else if (layout == R.layout.adapter_live_single) {
            ((LiveMatchViewHolder) baseViewHolder).bind((Match) items.get(position), true);
        } else if (layout == BaseListAdapter.LOADING_LAYOUT) {
            ((LoadingViewHolder) baseViewHolder).bind();
        } else if (layout == R.layout.adapter_matches_single_select_market) {
            MarketSelectViewHolder marketSelectViewHolder = (MarketSelectViewHolder) baseViewHolder;
            MatchesAdapter2 matchesAdapter2 = marketSelectViewHolder.adapter;
            // selectedMarket is filled lazily with the first market, and match rows then use it
            // instead of each match's first market.
            if (matchesAdapter2.selectedMarket == null) {
                matchesAdapter2.selectedMarket = (Market) matchesAdapter2.marketList.get(0);
            }

            ((TextView) marketSelectViewHolder.binding.l).setVisibility(View.GONE);
            ((TextView) marketSelectViewHolder.binding.k).setVisibility(View.GONE);
            ((TextView) marketSelectViewHolder.binding.j).setVisibility(View.GONE);

            // The three outcome views start hidden; only selections that match a name or position
            // below make one visible again.
            if (ValueUtils.isNotEmpty(marketSelectViewHolder.adapter.selectedMarket.getSelections())) {
                List<Selection> selections = marketSelectViewHolder.adapter.selectedMarket.getSelections();
                // Selections are walked from last to first, so when two selections write the same
                // view, the one with the lower index is written last and stays. Names 1, X and 2
                // take the localized home, draw and away labels; any other name is written by
                // position 0, 1 or 2 into the view that takes the home, draw or away label.
                for (int index = selections.size() - 1; index >= 0; index--) {
                    Selection selection = selections.get(index);
                    String selectionType = selection.getName();
                    // A selection with a null name throws a NullPointerException here.
                    Objects.requireNonNull(selectionType);
                    switch (selectionType) {
                        case "1":
                            ((TextView) marketSelectViewHolder.binding.l).setText(marketSelectViewHolder.homeLabel);
                            break;
                        case "2":
                            ((TextView) marketSelectViewHolder.binding.j).setText(marketSelectViewHolder.awayLabel);
                            break;
                        case "X":
                            ((TextView) marketSelectViewHolder.binding.k).setText(marketSelectViewHolder.drawLabel);
                            break;
                        default:
                            if (index == 0) {
                                ((TextView) marketSelectViewHolder.binding.l).setText(selection.getName());
                            } else if (index == 1) {
                                ((TextView) marketSelectViewHolder.binding.k).setText(selection.getName());
                            } else if (index == 2) {
                                ((TextView) marketSelectViewHolder.binding.j).setText(selection.getName());
                            }
                            break;
                    }

                    // A named selection is shown only when it is among the first three; for
                    // example, X at index 4 receives the draw label but stays hidden, while any
                    // other name at index 1 shows the draw-label view.
                    if (index <= 2 && "1".equals(selectionType)) {
                        ((TextView) marketSelectViewHolder.binding.l).setVisibility(View.VISIBLE);
                    } else if (index <= 2 && "2".equals(selectionType)) {
                        ((TextView) marketSelectViewHolder.binding.j).setVisibility(View.VISIBLE);
                    } else if (index <= 2 && "X".equals(selectionType)) {
                        ((TextView) marketSelectViewHolder.binding.k).setVisibility(View.VISIBLE);
                    } else if (index == 0) {
                        ((TextView) marketSelectViewHolder.binding.l).setVisibility(View.VISIBLE);
                    } else if (index == 1) {
                        ((TextView) marketSelectViewHolder.binding.k).setVisibility(View.VISIBLE);
                    } else if (index == 2) {
                        ((TextView) marketSelectViewHolder.binding.j).setVisibility(View.VISIBLE);
                    }
                }
            }

            // The adjusted name below is shown uppercased, with arrowIcon as its right drawable.
            String marketName = marketSelectViewHolder.adapter.selectedMarket.getName();
            // Removes a 0 only from the last character of a decimal number: "Total 2.50" becomes
            // "Total 2.5"; other names, including an empty one, are kept as they are.
            String updatedMarketName = marketName.matches(".*\\.\\d*0") ? marketName.substring(0, marketName.length() - 1).concat(marketName.substring(marketName.length() - 1).replace("0", "")) : marketName;
            ((TextView) marketSelectViewHolder.binding.n).setText(updatedMarketName.toUpperCase());
            ((TextView) marketSelectViewHolder.binding.n).setCompoundDrawablesWithIntrinsicBounds(null, null, marketSelectViewHolder.adapter.arrowIcon, null);
        } else if (layout == R.layout.adapter_matches_single_odds_filter) {
            ((OddsFilterViewHolder2) baseViewHolder).bind((List) items.get(0));
        } else {
            throw unknownViewType();
        }
    }

    /**
     * Cleared together with selectedMarket in setMarkets.
     */
    public Selection selection;

    /**
     * Null until the header row binds, and again after setMarkets; while it is null,
     * MatchViewHolder2 falls back to each match's first market.
     */
    public Market selectedMarket = null;
    /**
     * Passed unchanged to Match.getMarketById along with selectedMarket.
     */
    public boolean useMarketId;
    /** The market picker, built on the header's first tap and reused for later taps. */
    public MarketSelectionDialog dialog;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Each view type is a layout id that is inflated as is; match rows get a
        // ClickActionListener on their clBet container.
        if (type == R.layout.adapter_matches_single) {
            MatchViewHolder2 matchViewHolder2 = new MatchViewHolder2(this, inflate(viewGroup, R.layout.adapter_matches_single));
            ClickActionListener clickListener = new ClickActionListener(this, matchViewHolder2, 16);
            ((ConstraintLayout) matchViewHolder2.binding.clBet).setOnClickListener(clickListener);
            return matchViewHolder2;
        }
        if (type == R.layout.adapter_live_single) {
            // Live rows take this adapter's context and favoritesStore as their listener.
            LiveMatchViewHolder liveMatchViewHolder = new LiveMatchViewHolder(inflate(viewGroup, R.layout.adapter_live_single));
            liveMatchViewHolder.context = this.context;
            liveMatchViewHolder.listener = favoritesStore;
            return liveMatchViewHolder;
        }
        if (type == BaseListAdapter.LOADING_LAYOUT) {
            return new LoadingViewHolder(this, inflate(viewGroup, BaseListAdapter.LOADING_LAYOUT));
        }
        if (type == R.layout.adapter_matches_single_select_market) {
            return new MarketSelectViewHolder(this, inflate(viewGroup, R.layout.adapter_matches_single_select_market));
        }
        if (type == R.layout.adapter_matches_single_odds_filter) {
            return new OddsFilterViewHolder2(this, inflate(viewGroup, R.layout.adapter_matches_single_odds_filter));
        }

        // Any other type gets a plain holder on the empty layout.
        return new BaseViewHolder(inflate(viewGroup, BaseListAdapter.EMPTY_LAYOUT));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // sportName is set here from R.string.id_label and appears in every match row's date line
        // when RegionFlags.isIom() is false.
        sportName = context.getString(R.string.id_label);
    }

    @Override
    public int getItemViewType(int position) {
        // When loading is set, the loading row occupies the last position regardless of the item
        // there.
        if (super.loading && position == getItemCount() - 1) {
            return BaseListAdapter.LOADING_LAYOUT;
        } else if (super.items.get(position) instanceof Market) {
            return R.layout.adapter_matches_single_select_market;
        } else if (super.items.get(position) instanceof ArrayList) {
            return R.layout.adapter_matches_single_odds_filter;
        } else {
            // Remaining items are treated as matches. Null entries, separators and matches not yet
            // started use the default match layout; a match starting exactly now is not after its
            // start, so it counts as not started.
            Date date = DateHelper.now();
            Match match = (Match) super.items.get(position);
            if (match == null)
                return getDefaultLayout();
            if (match.isSeparatorItem()) {
                return getDefaultLayout();
            }
            if (!date.after(match.getStartDateField())) {
                return getDefaultLayout();
            }

            // A started soccer, basketball or tennis match with a non-zero getBetGeniusId() goes
            // to the live layout; any other started match stays in the pre-match layout.
            if ((match.getSportId() == SportType.SOCCER.id
                    ||
                    match.getSportId() == SportType.BASKETBALL.id
                    ||
                    match.getSportId() == SportType.TENNIS.id)
                    &&
                    match.getBetGeniusId() != 0L
            ) {
                return R.layout.adapter_live_single;
            }
            // Marking the match as started is a side effect of computing its type;
            // MatchViewHolder2.bind passes this flag to each OddsCell, and RecyclerView asks for
            // the type before binding.
            match.isGameAlreadyStarted = true;
            return getDefaultLayout();
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.adapter_matches_single;
    }

    @Override
    public final void setMarkets(List columnOne, List columnTwo, long marketId) {
        // Clearing the market and selection makes the next header bind pick marketList.get(0)
        // again.
        super.setMarkets(columnOne, columnTwo, marketId);
        this.selectedMarket = null;
        this.selection = null;
    }

    @Override
    public final int getLoadingTextRes() {
        return R.string.loading_more_games;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((BaseViewHolder) viewHolder, position);
    }
}
