/*
 * Base list adapter for live markets. It groups the current markets into columns 2, 3 and 4 and
 * holds the odds filter, the chosen selections and the theme colours that subclasses use when
 * binding. LiveFragment feeds it through setMarkets, setSelectedOdds and selectMarket.
 * selectMarket reaches back to the fragment through oddsChangeListener.screen, so that listener
 * must be set before the first call. onAttach must run before binding, because it resolves the
 * colours and the arrow drawable from the theme.
 */
package app.live2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import adapters.BaseListAdapter;
import comparators.MarketComparator;
import compat.ColorResolver;
import compat.DrawableResolver;
import app.matches.ui.LiveUpdateListener;
import sports.SportType;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.tz.R;

import live.events.EventsSubscriber;
import live.events.LiveEventsPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LiveMarketsAdapter extends BaseListAdapter {
    public MatchActionListener actionListener;
    public Drawable arrowDrawable;
    /**
     * Holds setMarkets' third argument, which LiveFragment passes as its sport id.
     */
    public long timestamp;
    public List markets;
    public List marketsByColumn;
    public List allMarkets;
    public int marketCount;
    /**
     * 1 to 3 for the active filter button, 0 when none is active.
     */
    public int selectedButtonIndex;
    /**
     * 0.0 means no odds filter.
     */
    public Double selectedOdd = Double.valueOf(0.0d);
    public OddsFilterListener oddsFilterListener;
    public int oddsTextColor;
    /**
     * Maps each event id to the event holding its chosen selections. This map is replaced as a
     * whole in setSelectedOdds.
     */
    public final HashMap<Long, LiveEvent> selectedOdds = new HashMap<>();
    public int selectedOddsTextColor;
    public LiveScreenCallbacks oddsChangeListener;
    public final ArrayList<LiveMarket> column2Markets = new ArrayList<>();
    public final ArrayList<LiveMarket> column3Markets = new ArrayList<>();
    public final ArrayList<LiveMarket> column4Markets = new ArrayList<>();
    /**
     * Column markets keyed by getColumn, rebuilt on each soccer setMarkets call while maxReached
     * is set.
     */
    public final HashMap marketsByColumnId = new HashMap<>();
    /**
     * Results of MarketUtils.indexOfEntryMarket for each column. They are 0 unless maxReached is
     * set and the sport is soccer.
     */
    public int column2Count = 0;
    public int column3Count = 0;
    public int column4Count = 0;
    public int marketCountColor;
    public int disabledOddsBg;
    public boolean maxReached;
    public String maxReachedText;
    public LiveUpdateListener liveListener;
    public LiveMarket selectedMarket = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.oddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_odds);
        this.selectedOddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_selected_odds);
        this.marketCountColor = ColorResolver.resolveColor(context, R.color.round_market_count_selected);
        this.disabledOddsBg = ThemeUtils.resolveAttrData(context, R.attr.odd_disable_bg);
        this.arrowDrawable = DrawableResolver.resolveDrawable(context, ThemeUtils.resolveAttrResourceId(context, R.attr.ic_arrow_market_selector));
    }

    /**
     * A null or empty list changes only the timestamp, leaving the previous markets, columns and
     * counts in place. A market whose column is not 2, 3 or 4 stays in markets but is placed in no
     * column.
     */
    public void setMarkets(List<? extends LiveMarket> list, List<? extends LiveMarket> list2, long j2) {
        this.timestamp = j2;
        if (ValueUtils.isNotEmpty(list)) {
            this.markets = list;
            this.marketsByColumn = list2;
            this.column2Markets.clear();
            this.column3Markets.clear();
            this.column4Markets.clear();
            // Markets are grouped by the column they are shown in
            for (int i2 = 0; i2 < list.size(); i2++) {
                LiveMarket liveMarket = list.get(i2);
                int inColumn = liveMarket.getInColumn();
                if (inColumn != 2) {
                    if (inColumn != 3) {
                        if (inColumn == 4) {
                            this.column4Markets.add(liveMarket);
                        }
                    } else {
                        this.column3Markets.add(liveMarket);
                    }
                } else {
                    this.column2Markets.add(liveMarket);
                }
            }
            // Only column 3 is sorted; columns 2 and 4 keep the order of list.
            Collections.sort(this.column3Markets, new MarketComparator(this, 7));
            // Counts are computed only when both conditions hold. With maxReached false, for
            // example, all three counts reset to 0 and list2 is only stored.
            if (this.maxReached && j2 == SportType.SOCCER.id) {
                this.marketsByColumnId.clear();
                if (ValueUtils.isNotEmpty(list2)) {
                    for (LiveMarket next : list2) {
                        this.marketsByColumnId.put(next.getColumn(), next);
                    }
                }
                this.column2Count = MarketUtils.indexOfEntryMarket(this.marketsByColumnId, this.column2Markets, false);
                this.column3Count = MarketUtils.indexOfEntryMarket(this.marketsByColumnId, this.column3Markets, true);
                this.column4Count = MarketUtils.indexOfEntryMarket(this.marketsByColumnId, this.column4Markets, false);
                return;
            }
            this.column2Count = 0;
            this.column3Count = 0;
            this.column4Count = 0;
        }
    }

    /**
     * Records the market here and on the fragment. If it differs by reference from the presenter's
     * market, the old market feed is unsubscribed and the presenter takes the new one. The refetch
     * by event ids is skipped once while hasPending is set from LiveFragment.a8, and hasPending is
     * cleared on every call.
     */
    public final void selectMarket(LiveMarket liveMarket) {
        this.selectedMarket = liveMarket;
        this.oddsChangeListener.screen.selectedLiveMarket = liveMarket;
        LiveEventsPresenter liveEventsPresenter = this.oddsChangeListener.screen.presenter;
        if (liveMarket != liveEventsPresenter.selectedMarket) {
            liveEventsPresenter.unsubscribeEventMarkets();
            liveEventsPresenter.selectedMarket = liveMarket;
            if (!liveEventsPresenter.hasPending) {
                liveEventsPresenter.disposable.add(liveEventsPresenter.fetchEventsByIds(liveEventsPresenter.liveEvents).subscribe(new EventsSubscriber(liveEventsPresenter, 1)));
            }
        }
        liveEventsPresenter.hasPending = false;
    }

    /**
     * An odd of 0.0 also clears the button index; z decides whether the list redraws now.
     */
    public final void setSelectedOdd(Double d2, boolean z) {
        this.selectedOdd = d2;
        if (d2.equals(0.0d)) {
            this.selectedButtonIndex = 0;
        }
        if (z) {
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the chosen selections on every LiveEvent item and redraws, then loads the new map and
     * redraws again. A null map leaves the selections empty.
     */
    public final void setSelectedOdds(Map<Long, ? extends LiveEvent> map) {
        this.selectedOdds.clear();
        for (Object next : this.items) {
            if (next instanceof LiveEvent) {
                ((LiveEvent) next).clearChosenOddsSelections();
            }
        }
        notifyDataSetChanged();
        if (map != null) {
            this.selectedOdds.putAll(map);
        }
        notifyDataSetChanged();
    }
}
