/*
 * Backs a RecyclerView of matches built from the inherited items list: an optional odds-filter row
 * first, then Match rows, and a loading row at the end while more games load. setItems rebuilds
 * items, getItemViewType maps each position to a layout id, onCreateViewHolder builds the matching
 * holder, and bindItem dispatches on the holder's layoutId. The filter row shares currentOdds and
 * selectedCount with OddsFilterViewHolder, which writes them when a filter button is pressed.
 */
package app.matches.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import app.conversation3.ClickActionListener;
import app.live2.LiveMatchViewHolder;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;
import compat.ColorResolver;
import sports.SportType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * View adapter for upcoming or live matches.
 *
 */
public class MatchesAdapter extends BaseMatchesFragment {

    public static final int UNSET = 0;
    /**
     * Built in onAttach from the select_a_market text, padding spaces and an up-pointing triangle,
     * with only the triangle tinted.
     */
    public SpannableString marketHint;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        sportName = context.getString(R.string.label_gameid);
        String str = context.getString(R.string.select_a_market) + "                    \u25b2";
        marketHint = new SpannableString(str);
        // The span runs from str.length() - 1 to str.length(), so it covers just the final
        // triangle; exclusive ends keep text inserted at either edge uncoloured.
        marketHint.setSpan(
                new ForegroundColorSpan(ColorResolver.getColor(context, R.color.multibet_separator)),
                str.length() - 1,
                str.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    @Override
    public void setItems(List list) {
        items.clear();

        // The filter row is added only when default markets exist and either a filter is active
        // (currentOdds not 0.0) or there are matches, so an active filter keeps its row visible
        // even when it yields no matches.
        if (ValueUtils.isNotEmpty(defaultMarkets) && (!currentOdds.equals(0.0) || ValueUtils.isNotEmpty(list))){
            items.add(defaultMarkets);
        }

        // list must not be null here, since addAll would throw.
        items.addAll(list);
        // A full refresh is needed because adding or dropping the filter row shifts every later
        // position by one.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.adapter_matches) {
            MatchViewHolder holder = new MatchViewHolder(this, inflate(parent, R.layout.adapter_matches));
            // One listener with kind 15 is shared by all six clickable views of the row.
            ClickActionListener listener = new ClickActionListener(this, holder, 15);
            holder.views.tvMarketCount.setOnClickListener(listener);
            ((View) holder.views.imgMarketCount).setOnClickListener(listener);
            holder.views.clBet.setOnClickListener(listener);
            holder.views.tvDc.setOnClickListener(listener);
            holder.views.tvBs.setOnClickListener(listener);
            holder.views.tvOu.setOnClickListener(listener);
            return holder;
        } else if (viewType == R.layout.adapter_live) {
            LiveMatchViewHolder holder = new LiveMatchViewHolder(inflate(parent, R.layout.adapter_live));
            // The live holder's constructor takes only the view, so its context and favourites
            // listener are assigned here.
            holder.context = context;
            holder.listener = favoritesStore;
            return holder;
        } else if (viewType == BaseListAdapter.LOADING_VIEW_TYPE) {
            return new LoadingViewHolder(this, inflate(parent, BaseListAdapter.LOADING_VIEW_TYPE));
        } else if (viewType == R.layout.adapter_matches_multi_odds_filter) {
            return new OddsFilterViewHolder(this, inflate(parent,
                    R.layout.adapter_matches_multi_odds_filter));
        } else {
            throw newUnsupportedViewTypeException();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loading check runs first, so the last position is never looked up in items while
        // loading.
        if (loading && position == getItemCount() - 1) {
            return BaseListAdapter.LOADING_VIEW_TYPE;
        } else if(items.get(position) instanceof ArrayList<?>) {
            return R.layout.adapter_matches_multi_odds_filter;
        }

        Date now = DateHelper.now();
        Match match = (Match) items.get(position);
        if (!match.isSeparatorItem() && now.after(match.getStartDateField())) {
            // The live layout needs both a listed sport and a nonzero betGeniusId; a started
            // soccer match with id 0 stays on the default layout.
            if ((match.getSportId() == SportType.SOCCER.id ||
                 match.getSportId() == SportType.BASKETBALL.id ||
                 match.getSportId() == SportType.TENNIS.id)
                 && match.getBetGeniusId() != 0L
                    ) {
                return R.layout.adapter_live;

            } else {
                // Side effect of computing the view type: the match is flagged as started each
                // time its type is requested.
                match.isGameAlreadyStarted = true;
            }
        }

        return getDefaultLayout();
    }

    /**
     * Binds the row at position by holder layout; match rows get a Calendar when a date header is
     * due and null otherwise. Example with a filter row (startIndex 1) and isSelectable: position
     * 1 always keeps its date; at position 2, Monday before and Tuesday current differ, so Tuesday
     * is passed; a second Tuesday row at position 3 gets null.
     */
    public void bindItem(BaseViewHolder holder, final int position) {
        int _type = holder.layoutId;

        if(_type == R.layout.adapter_matches_multi_odds_filter) {
            ((OddsFilterViewHolder) holder).bindOdds(defaultMarkets);

        } else if (_type == R.layout.adapter_matches) {
            Calendar nextCal = Calendar.getInstance();
            Calendar currentCal = Calendar.getInstance();

            // Default index for start row given an existing filter cell at top
            int startIndex = (ValueUtils.isNotEmpty(defaultMarkets)) ? 1: 0;

            // Clear the calendars if no start date headers should be set
            boolean setCal = !isLoading && position >= startIndex &&
                    (position < items.size() - 1 ||
                    // The last row is only set when games can be selected
                    position >= 1 && position <= items.size() - 1 && isSelectable);

            /* Set the current calendar or clear it, depending on previous item in
               respect to current item in recycler adapter */
            if (setCal) {
                // The position > startIndex guard stops position 1 from casting the filter row, a
                // List rather than a Match, when it looks back.
                if (position > startIndex && !((Match) items.get(position - 1)).isSeparatorItem()) {
                    currentCal.setTime(((Match) items.get(position - 1)).getStartDateField());
                } else if (!((Match) items.get(position)).isSeparatorItem()) {
                    currentCal.setTime(((Match) items.get(position)).getStartDateField());
                } else {
                    // A separator with no usable previous match has no reference date, which later
                    // forces nextCal to null unless this is the first game row.
                    currentCal = null;
                }
            }

            /* If NOT loading more Games... Set nextCal if current position is not last row ||
               games can select. Otherwise we set nextCal to null */
            if (setCal &&
                    ((position < items.size() - 1 && !((Match) items.get(position + 1)).isSeparatorItem()) ||
                        (isSelectable && !((Match) items.get(position)).isSeparatorItem()))
            ) {
                // If games can select, set nextCal to CURRENT, otherwise next item
                if (isSelectable && !((Match) items.get(position)).isSeparatorItem()) {
                    nextCal.setTime(((Match) items.get(position)).getStartDateField());
                } else {
                    // Reached only when the row is not a selectable match, so the outer condition
                    // guarantees position + 1 is an existing non-separator item.
                    nextCal.setTime(((Match) items.get(position + 1)).getStartDateField());
                }

                Date nextDate = DateHelper.clearTimeIn(nextCal);
                Date currentDate = currentCal == null ? null : DateHelper.clearTimeIn(currentCal);

                /* Keep the date header on the first game row, otherwise only when the day
                   differs from the previous row */
                if (position != ((ValueUtils.isNotEmpty(defaultMarkets)) ? 1: 0) &&
                        (currentCal == null || currentDate.compareTo(nextDate) == 0)) {
                    // Same day as the reference row, or no reference row at all, means no header.
                    nextCal = null;
                }
            } else {
                nextCal = null;
            }

            ((MatchViewHolder) holder).bind((Match) items.get(position), position, nextCal);

        } else if (_type == R.layout.adapter_live) {
            ((LiveMatchViewHolder) holder).bind((Match) items.get(position), false);
        } else if (_type == BaseListAdapter.LOADING_VIEW_TYPE) {
            ((LoadingViewHolder) holder).bind();
        } else {
            throw newUnknownViewTypeException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public int getLoadingMessageId() {
        return com.evtario.sportpesa.tz.R.string.loading_more_games;
    }

    @Override
    public int getDefaultLayout() {
        return com.evtario.sportpesa.tz.R.layout.adapter_matches;
    }
}
