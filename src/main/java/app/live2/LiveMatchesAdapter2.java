/*
 * Builds the rows of a live-matches RecyclerView list. setItems puts up to two header rows ahead
 * of the events: the allMarkets odds filter and the first market as a selector. getItemViewType
 * returns a layout id for each position, and onCreateViewHolder and onBindViewHolder switch on
 * that same id to create and fill the holder. Match rows show the clock, scores, up to three odds
 * buttons and status icons. They read adapter state inherited from LiveMarketsAdapter:
 * selectedMarket, showAllMarkets, selectedOdds and selectedOdd. Each match-row holder owns a
 * Handler that drives a one-second soccer clock, and every bind clears it first.
 */
package app.live2;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.TaskRouter;
import app.conversation3.ClickActionListener;
import app.live.odds.SingleOddsHolder;
import app.ui.DateHelper;
import app.ui.HtmlSpans;
import app.ui.ValueUtils;
import app.text.StringUtils;
import org.joda.time.DateTime;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.tz.R;
import sports.SportType;
import compat.ColorResolver;
import tasks.DelayedRefresh;
import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import app.live2.MarketUtils;
import com.evtario.sportpesa.utils.LiveUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LiveMatchesAdapter2 extends LiveMarketsAdapter {
    public static final int INITIAL_STATE = 0;

    /**
     * Set back to null every time setMarkets replaces the market list.
     */
    public MarketDialogFragment pendingFilter;
    /**
     * Passed to LiveEvent.getMarketById when a market is selected, so it changes which market each
     * match row shows.
     */
    public boolean showAllMarkets;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        context.getString(R.string.id_label);
    }
    /**
     * Rebuilds the list in a fixed order: the odds filter row (the allMarkets list itself), then
     * the first market as the selector row, then the incoming items. getItemViewType recognises
     * the header rows by their types, ArrayList and LiveMarket.
     */
    @Override
    public final void setItems(List items) {
        // Reset adapter data
        this.items.clear();
        // Check if filters should be added
        if (ValueUtils.isNotEmpty(allMarkets)) {
            // The filter row needs allMarkets to be non-empty and one more condition: either
            // selectedOdd is not 0.0, or at least one event has a status other than NOT_STARTED.
            // Example: with selectedOdd 0.0 and only NOT_STARTED events, no filter row is added.
            if (!selectedOdd.equals(0.0) || (ValueUtils.isNotEmpty(items) && items.stream().anyMatch(item -> item instanceof LiveEvent
                    && ((LiveEvent) item).getState() != null
                    && ((LiveEvent) item).getState().getStatus() != null
                    && !StringUtils.hasStatus((LiveEvent) item, "NOT_STARTED")))) {
                this.items.add(allMarkets);
            }
        }
        // The selector row is skipped when the first incoming item is an upcoming separator. The
        // cast requires that first item to be a LiveEvent.
        if (ValueUtils.isNotEmpty(markets) && ValueUtils.isNotEmpty(items)) {
            if (ValueUtils.isNotEmpty(items) && !((LiveEvent) items.get(0)).isUpcomingSeparator())
                this.items.add(markets.get(0));
        }
        // Add actual items
        this.items.addAll(items);
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged();
    }
    @Override
    public final void setMarkets(List markets, List odds, long industryId) {
        super.setMarkets(markets, odds, industryId);
        // Any pending filter no longer applies once the markets have been replaced.
        pendingFilter = null;
    }
    @Override
    public final int getDefaultLayoutId() {
        return R.layout.adapter_matches_single_live;
    }

    /**
     * Returns layout ids as view types, so onCreateViewHolder can inflate by the same value. The
     * checks run in order. The trailing loading row comes first, then the selector row
     * (LiveMarket), then the filter row (ArrayList), then NOT_STARTED events, then separators. Any
     * other item is cast to LiveEvent.
     */
    @Override
        public final int getItemViewType(int position) {
            if (loading && position == getItemCount() - 1)
                return BaseListAdapter.VIEW_TYPE_LOADING;

            else if (items.get(position) instanceof LiveMarket)
                return R.layout.adapter_matches_single_select_market_live;

            else if (items.get(position) instanceof ArrayList)
                return R.layout.adapter_matches_single_odds_filter;

            else if (items.get(position) instanceof LiveEvent
                    && ((LiveEvent) items.get(position)).getState() != null
                    && ((LiveEvent) items.get(position)).getState().getStatus() != null
                    && StringUtils.hasStatus((LiveEvent) items.get(position), "NOT_STARTED")) {
                // Among NOT_STARTED events, an upcoming separator gets its own header layout;
                // every other event uses the upcoming-match layout.
                if (((LiveEvent) items.get(position)).isUpcomingSeparator()) {
                    return R.layout.adapter_matches_single_upcoming_separator;
                }
                return R.layout.adapter_upcoming_live_single;
            } else if (((LiveEvent) items.get(position)).isUpcomingSeparator()) {
                return R.layout.adapter_matches_single_upcoming_separator;
            } else {
                // Started events of every sport, and events without a start time, use the match
                // row; its binding draws the soccer and basketball clocks and the tennis scores.
                Date matchDate = DateHelper.now();
                LiveEvent match = (LiveEvent) items.get(position);
                if (match != null && !match.isSeparatorItem()
                        && match.getStartDateField() != null && matchDate.after(match.getStartDateField())) {
                    if (match.getSportId() != SportType.SOCCER.id
                            && match.getSportId() != SportType.BASKETBALL.id
                            && match.getSportId() != SportType.TENNIS.id) {
                        return R.layout.adapter_matches_single_live;
                    }else {
                        return R.layout.adapter_matches_single_live;
                    }
                }else {
                    return R.layout.adapter_matches_single_live;
                } }



        }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the match row gets a row click listener, with code 18, and its own Handler.
        if (viewType == R.layout.adapter_matches_single_live) {
            MatchDetailViewHolder holder = new MatchDetailViewHolder(this, createView(parent, R.layout.adapter_matches_single_live));
            holder.views.rowLayout.setOnClickListener(new ClickActionListener(this, holder, 18));
            // The soccer clock branch in onBindViewHolder posts to this Handler, so every
            // match-row holder is given one here.
            holder.handler = new Handler();
            return holder;
        } else if (viewType == R.layout.adapter_live_single) {
            // Live and upcoming holders get the context and action listener as fields, not a
            // reference to this adapter.
            LiveMatchViewHolder holder = new LiveMatchViewHolder(createView(parent, R.layout.adapter_live_single));
            holder.context = context;
            holder.listener = actionListener;
            return holder;
        } else if (viewType == R.layout.adapter_upcoming_live_single){
            UpcomingLiveViewHolder holder = new UpcomingLiveViewHolder(createView(parent, R.layout.adapter_upcoming_live_single));
            holder.context = context;
            holder.listener = actionListener;
            return holder;
        }else if(viewType == R.layout.adapter_matches_single_upcoming_separator) {
            SeparatorViewHolder holder = new SeparatorViewHolder(createView(parent, R.layout.adapter_matches_single_upcoming_separator));
            return holder;
        }else if (viewType == BaseListAdapter.VIEW_TYPE_LOADING) {
            // The loading row uses the VIEW_TYPE_LOADING constant rather than a layout id.
            return new LoadingViewHolder(this, createView(parent, BaseListAdapter.VIEW_TYPE_LOADING));
        }else if (viewType == R.layout.adapter_matches_single_select_market_live) {
            return new MarketSelectViewHolder(this, createView(parent, R.layout.adapter_matches_single_select_market_live));
        }else if (viewType == R.layout.adapter_matches_single_odds_filter) {
            return new OddsFilterViewHolder(this, createView(parent, R.layout.adapter_matches_single_odds_filter));
        } else {
            // Any unrecognised view type gets a plain BaseViewHolder.
            return new BaseViewHolder(createView(parent, BaseListAdapter.VIEW_TYPE_DEFAULT));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Match-row binding has several parts: the divider, a separator header or the clock, the
        // odds for the chosen market, names and scores, and the icons.
        if (holder.getItemViewType() == R.layout.adapter_matches_single_live) {
            MatchDetailViewHolder matchHolder = (MatchDetailViewHolder) holder;
            LiveEvent event = (LiveEvent) items.get(position);
            matchHolder.event = event;
            matchHolder.position = position;
            if (event != null) {
                // Counts the non-null LiveEvent items in the whole list on every bind. With
                // exactly one event in the list, no divider is drawn.
                int eventCount = 0;
                for (int j = 0; j < matchHolder.adapter.items.size(); j++) {
                    if (matchHolder.adapter.items.get(j) instanceof LiveEvent && (LiveEvent) matchHolder.adapter.items.get(j) != null) {
                        eventCount++;
                    }
                }
                int next = position + 1;
                // A divider shows only when a next item exists, the list holds more than one
                // event, and the next item is neither kind of separator. Example: with [filter,
                // selector, A, B], A at position 2 gets a divider and B at position 3 does not.
                // The casts require the next item to be a LiveEvent.
                if (next < matchHolder.adapter.items.size() && eventCount != 1
                        && !((LiveEvent) matchHolder.adapter.items.get(next)).isSeparatorItem()
                        && !((LiveEvent) matchHolder.adapter.items.get(next)).isUpcomingSeparator()) {
                    matchHolder.views.divider.setVisibility(View.VISIBLE);
                } else {
                    matchHolder.views.divider.setVisibility(View.GONE);
                }
                // A separator item hides the match row and the details, and shows "country -
                // competition". Its match count is written as "(n)" but that view stays GONE.
                if (event.isSeparatorItem()) {
                    matchHolder.views.separatorLayout.setVisibility(View.VISIBLE);
                    String title = event.getDividerCompCountry() + " - " + event.getDividerCompName();
                    matchHolder.views.tvSeparatorTitle.setText(title);
                    matchHolder.views.tvSeparatorCount.setVisibility(View.GONE);
                    matchHolder.views.detailsLayout.setVisibility(View.GONE);
                    matchHolder.views.rowLayout.setVisibility(View.GONE);
                    String count = "(" + event.getDividerCompMatchesCount() + ")";
                    matchHolder.views.tvSeparatorCount.setText(count);
                } else {
                    matchHolder.views.separatorLayout.setVisibility(View.GONE);
                    matchHolder.views.rowLayout.setVisibility(View.VISIBLE);
                    // Now and the event start are each printed with dateTimeSecondsFormatter and
                    // read back with parseSafely, so both are compared in the same form.
                    DateTime now = new DateTime();
                    String nowText = DateHelper.dateTimeSecondsFormatter.print(now);
                    LiveEvent current = matchHolder.event;
                    Handler handler = matchHolder.handler;
                    if (handler != null) {
                        // Holders are recycled across events, so callbacks posted for a previous
                        // event are removed before this bind can post new ones.
                        handler.removeCallbacksAndMessages(null);
                    }
                    // Clock logic compares getSportId with the liveId values. Tennis rows hide the
                    // clock entirely with GONE.
                    if (current.getSportId() != SportType.TENNIS.liveId) {
                        // The running clock needs STARTED, no BREAK, a period other than HalfTime,
                        // and a non-null time. This line requires getState() and getPeriod() to be
                        // non-null.
                        if (StringUtils.hasStatus(current, "STARTED") && !StringUtils.hasStatus(current, "BREAK")
                                && !current.getState().getPeriod().equals("HalfTime")
                                && current.getState().getTime() != null) {
                            if (current.getSportId() == SportType.SOCCER.liveId) {
                                // Elapsed match clock, refreshed every second
                                DateTime startTime = new DateTime(current.getState().getTime());
                                String startText = DateHelper.dateTimeSecondsFormatter.print(startTime);
                                Calendar elapsed = Calendar.getInstance();
                                // Elapsed time is now minus start when now is later. Otherwise it
                                // is 1000 ms, so the clock reads at least 00:01. The Calendar only
                                // carries a millisecond count.
                                if (DateHelper.parseSafely(nowText, DateHelper.dateTimeSecondsFormatter).getMillis() > DateHelper.parseSafely(startText, DateHelper.dateTimeSecondsFormatter).getMillis()) {
                                    elapsed.setTimeInMillis(Math.abs(DateHelper.parseSafely(nowText, DateHelper.dateTimeSecondsFormatter).getMillis()
                                            - DateHelper.parseSafely(startText, DateHelper.dateTimeSecondsFormatter).getMillis()));
                                } else {
                                    elapsed.setTimeInMillis(1000L);
                                }
                                // LiveUtils.addTimeByPeriod adjusts elapsed before it is
                                // formatted, so the minutes shown depend on the event's period.
                                LiveUtils.addTimeByPeriod(current, elapsed);
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                long minutes = unit.toMinutes(elapsed.getTimeInMillis());
                                // Example: 1,385,000 ms after adjustment gives 23 minutes and
                                // 1,385,000 − 1,380,000 = 5,000 ms, so the row reads "23:05 – "
                                // followed by the live label. %02d pads but does not cap, so 105
                                // minutes prints as 105.
                                matchHolder.views.tvMatchTime.setText(String.format("%02d:%02d \u2013 %s", Long.valueOf(minutes),
                                        Long.valueOf(unit.toSeconds(elapsed.getTimeInMillis()
                                        - TimeUnit.MINUTES.toMillis(minutes))), matchHolder.getLiveLabel(current)));
                                matchHolder.views.tvMatchTime.setVisibility(View.VISIBLE);
                                handler.postDelayed(new DelayedRefresh(matchHolder, current, elapsed, handler, 8), 1000L);
                            } else if (current.getSportId() == SportType.BASKETBALL.liveId) {
                                // Basketball shows the state time through formatMinutes and posts
                                // no callback, so this text changes only when the row is rebound.
                                matchHolder.views.tvMatchTime.setText(String.format(Locale.getDefault(), "%s \u2013 %s",
                                        DateHelper.formatMinutes(current.getState().getTime()), matchHolder.getLiveLabel(current)));
                                matchHolder.views.tvMatchTime.setVisibility(View.VISIBLE);
                            }
                        } else if (StringUtils.hasStatus(current, "BREAK") && current.getState().getPeriod().equals("HalfTime")) {
                            // At half-time only the live label is shown, with no clock.
                            matchHolder.views.tvMatchTime.setText(String.format("%s", matchHolder.getLiveLabel(current)));
                            matchHolder.views.tvMatchTime.setVisibility(View.VISIBLE);
                        } else {
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            // INVISIBLE keeps the clock's space in the layout, unlike the GONE
                            // used for tennis.
                            matchHolder.views.tvMatchTime.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        matchHolder.views.tvMatchTime.setVisibility(View.GONE);
                    }
                    // isSoccer compares against SportType.SOCCER.id, not liveId. It later decides
                    // whether the middle odds slot is shown.
                    matchHolder.isSoccer = matchHolder.event.getSportId() == SportType.SOCCER.id;
                    // inJalveDor is true when selectedOdds has an entry for this event id.
                    // oddSelected starts false and becomes true when a bind call below returns
                    // true.
                    matchHolder.inJalveDor = matchHolder.adapter.selectedOdds.containsKey(matchHolder.event.getId());
                    matchHolder.oddSelected = false;
                    matchHolder.inJalveDor = matchHolder.adapter.selectedOdds.containsKey(matchHolder.event.getId());
                    LiveMatchesAdapter2 owner = matchHolder.adapter;
                    LiveMarket selected = owner.selectedMarket;
                    LiveMarket market;
                    // With no selected market the event's first market is shown. Otherwise the
                    // matching market is looked up, and its column count is overwritten with the
                    // selected market's.
                    if (selected == null) {
                        market = matchHolder.event.getMarket(0);
                    } else {
                        market = matchHolder.event.getMarketById(selected, owner.showAllMarkets);
                        if (matchHolder.adapter.selectedMarket != null && market != null
                                && market.getColumns() != matchHolder.adapter.selectedMarket.getColumns()) {
                            market.setColumns(matchHolder.adapter.selectedMarket.getColumns());
                        }
                    }
                    // A NullPointerException while copying sequences ends this bind early.
                    try {
                        // Each selection gets its market's sequence before binding. Null entries
                        // are skipped.
                        if (market != null && market.getSelections() != null) {
                            for (int k = 0; k < market.getSelections().size(); k++) {
                                LiveSelection sel = market.getSelections().get(k);
                                if (sel != null) {
                                    sel.setSequence(market.getSequence());
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        return;
                    }
                    View oddsLayout = matchHolder.views.oddsLayout;
                    SingleOddsHolder firstOdd = matchHolder.homeOdds;
                    SingleOddsHolder secondOdd = matchHolder.drawOdds;
                    SingleOddsHolder thirdOdd = matchHolder.awayOdds;
                    // Without a market the odds area is GONE and no holder is bound or given a
                    // listener.
                    oddsLayout.setVisibility(market == null ? View.GONE : View.VISIBLE);
                    if (market != null) {
                        // With columns == 2, the first and third holders are bound and the second
                        // is hidden. Any other value binds all three holders.
                        int columns = market.getColumns();
                        // chosenSelections is null when selectedOdds has no entry for this event.
                        LinkedHashSet chosenSelections = matchHolder.adapter.selectedOdds.get(matchHolder.event.getId()) != null
                                ? matchHolder.adapter.selectedOdds.get(matchHolder.event.getId()).getChosenOddsSelections() : null;
                        if (firstOdd.bind(market.getSelections(), 0, 0, matchHolder.inJalveDor, chosenSelections, matchHolder.adapter.selectedOdd, market)) {
                            matchHolder.oddSelected = true;
                        }
                        if (columns == 2) {
                            // Two-way market: the last selection goes into the third slot, the middle one is hidden
                            if (thirdOdd.bind(market.getSelections(), 1, 2, matchHolder.inJalveDor, chosenSelections, matchHolder.adapter.selectedOdd, market)) {
                                matchHolder.oddSelected = true;
                            }
                            if (secondOdd != null) {
                                secondOdd.setRowVisible(false);
                            }
                        } else {
                            if (secondOdd != null && secondOdd.bind(market.getSelections(), 1, 1, matchHolder.inJalveDor, chosenSelections, matchHolder.adapter.selectedOdd, market)) {
                                matchHolder.oddSelected = true;
                            }
                            if (thirdOdd.bind(market.getSelections(), 2, 2, matchHolder.inJalveDor, chosenSelections, matchHolder.adapter.selectedOdd, market)) {
                                matchHolder.oddSelected = true;
                            }
                            if (secondOdd != null) {
                                // The middle slot shows for soccer or when there is more than one
                                // column. Example: 3 columns shows it; 1 column in a non-soccer
                                // sport hides it.
                                secondOdd.setRowVisible(matchHolder.isSoccer || columns > 1);
                            }
                        }
                        // All three odds holders share one TaskRouter carrying this market and
                        // code 13.
                        TaskRouter clickAction = new TaskRouter(matchHolder, market, 13, null);
                        firstOdd.listener = clickAction;
                        if (secondOdd != null) {
                            secondOdd.listener = clickAction;
                        }
                        thirdOdd.listener = clickAction;
                    }
                    matchHolder.views.tvTeam1.setText(HtmlSpans.truncate(matchHolder.event.getTeam1()));
                    matchHolder.views.tvTeam2.setText(HtmlSpans.truncate(matchHolder.event.getTeam2()));
                    // ENDED, FINISHED, SUSPENDED and CANCELLED replace the clock text set above
                    // and hide the odds, even when a market was found. getStatus() must be
                    // non-null.
                    boolean cancelled = event.getStatus().equals("SUSPENDED") || event.getStatus().equals("CANCELLED");
                    if (event.getStatus().equals("ENDED") || event.getStatus().equals("FINISHED") || cancelled) {
                        matchHolder.views.tvMatchTime.setText(matchHolder.adapter.context.getText(cancelled ? R.string.live_Cancelled : R.string.live_Ended));
                        matchHolder.views.tvMatchTime.setVisibility(View.VISIBLE);
                        matchHolder.views.oddsLayout.setVisibility(View.GONE);
                    }
                    // Non-tennis rows put the competitor fields in the score views and collapse
                    // the market area.
                    if (event.getSportId() != SportType.TENNIS.liveId) {
                        matchHolder.views.tvScoreA.setText(matchHolder.event.getState().getCompetitorA());
                        matchHolder.views.tvScoreB.setText(matchHolder.event.getState().getCompetitorB());
                        matchHolder.setMarketsVisible(false);
                    } else {
                        LiveEvent tennisEvent = matchHolder.event;
                        matchHolder.views.tvMatchScoreA.setText(tennisEvent.getState().getMatchScoreCompetitorA());
                        matchHolder.views.tvMatchScoreB.setText(tennisEvent.getState().getMatchScoreCompetitorB());
                        // Shows only the last space-separated word of each tennis name. Example:
                        // "Rafael Nadal" gives "Nadal". Because split uses limit 0, trailing
                        // spaces are dropped, so "Nadal " also gives "Nadal".
                        String[] namePartsA = tennisEvent.getState().getCompetitorA().split(" ", 0);
                        matchHolder.views.tvPlayerA.setText(namePartsA[namePartsA.length - 1]);
                        String[] namePartsB = tennisEvent.getState().getCompetitorB().split(" ", 0);
                        matchHolder.views.tvPlayerB.setText(namePartsB[namePartsB.length - 1]);
                        matchHolder.views.tvSubScoreA.setText(tennisEvent.getState().getSubScoreCompetitorA());
                        matchHolder.views.tvSubScoreB.setText(tennisEvent.getState().getSubScoreCompetitorB());
                        matchHolder.setMarketsVisible(true);
                    }
                    // The icon shows when this event is in selectedOdds but none of the odds bound
                    // here reported itself selected.
                    matchHolder.views.ivInJalveDor.setVisibility(matchHolder.inJalveDor && !matchHolder.oddSelected ? View.VISIBLE : View.INVISIBLE);
                    QuareVik quareVik = event.getQuareVik();
                    Date currentDate = DateHelper.now();
                    // This is the total minutes to kick-off. It is negative once the match has
                    // started, so a started event with a provider always shows the icon. An event
                    // without a start date shows no icon.
                    Date startDate = matchHolder.event.getStartDateField();
                    long minutesToStart = startDate == null ? Long.MAX_VALUE
                            : (startDate.getTime() - currentDate.getTime()) / 60000L;
                    // Integer division truncates toward zero. Example: 15 min 59 s to kick-off
                    // gives 15 and shows the icon; 16 min gives 16 and hides it.
                    if (quareVik != null && ValueUtils.isNotBlank(quareVik.getProvider()) && minutesToStart <= 15L) {
                        matchHolder.views.ivQuareVik.setVisibility(View.VISIBLE);
                        matchHolder.views.ivQuareVik.setColorFilter(ColorResolver.getColor(matchHolder.adapter.context, R.color.watch_and_bet_not_started));
                    } else {
                        matchHolder.views.ivQuareVik.setVisibility(View.GONE);
                    }
                }
            }
        }

        else if (holder.getItemViewType() == R.layout.adapter_upcoming_live_single)
            ((UpcomingLiveViewHolder) holder).bind((LiveEvent) items.get(position), marketCount, position + 1 < items.size() && (items.stream().filter(item -> item instanceof LiveEvent && (LiveEvent) item != null).count() != 1) && !((LiveEvent) items.get(position + 1)).isSeparatorItem());

        else if (holder.getItemViewType() == BaseListAdapter.VIEW_TYPE_LOADING)
            ((LoadingViewHolder) holder).bind();

        else if (holder.getItemViewType() == R.layout.adapter_matches_single_select_market_live) {
            // When no market is selected, the first market is stored as the adapter's
            // selectedMarket, and match rows read it on their next bind.
            MarketSelectViewHolder marketHolder = (MarketSelectViewHolder) holder;
            LiveMarketsAdapter owner = marketHolder.adapter;
            if (owner.selectedMarket == null)
                owner.selectedMarket = (LiveMarket) owner.markets.get(0);

            ((TextView) marketHolder.binding.g).setVisibility(View.GONE);
            ((TextView) marketHolder.binding.f).setVisibility(View.GONE);
            ((TextView) marketHolder.binding.e).setVisibility(View.GONE);

            // All three column labels start hidden. "1", "X" and "2" always get the home, draw and
            // away labels in fixed columns. Other names go into the column at their index. Each
            // index 0 to 2 makes its own column visible. Example: ["Over", "Under"] fills and
            // shows g and f, and e stays GONE.
            if (ValueUtils.isNotEmpty(marketHolder.adapter.selectedMarket.getSelections())) {

                List selections = marketHolder.adapter.selectedMarket.getSelections();
                for (int i = selections.size() - 1; i >= 0; i--) {
                    LiveSelection selection = (LiveSelection) selections.get(i);
                    switch (selection.getName()) {
                        case "1":
                            ((TextView) marketHolder.binding.g).setText(marketHolder.labelHome);
                            break;
                        case "X":
                            ((TextView) marketHolder.binding.f).setText(marketHolder.labelDraw);
                            break;
                        case "2":
                            ((TextView) marketHolder.binding.e).setText(marketHolder.labelAway);
                            break;
                        default:
                            if (i == 0) {
                                ((TextView) marketHolder.binding.g).setText(selection.getName());
                            } else if (i == 1) {
                                ((TextView) marketHolder.binding.f).setText(selection.getName());
                            } else if (i == 2) {
                                ((TextView) marketHolder.binding.e).setText(selection.getName());
                            }
                            break;
                    }

                    if (i == 0) {
                        ((TextView) marketHolder.binding.g).setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ((TextView) marketHolder.binding.f).setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        ((TextView) marketHolder.binding.e).setVisibility(View.VISIBLE);
                    }
                }
            }
            ((TextView) marketHolder.binding.i).setText(marketHolder.adapter.selectedMarket.getName().toUpperCase());
            ((TextView) marketHolder.binding.i).setCompoundDrawablesWithIntrinsicBounds(null, null, marketHolder.adapter.arrowDrawable, null);

        } else if (holder.getItemViewType() == R.layout.adapter_matches_single_odds_filter) {
            ((OddsFilterViewHolder) holder).bindOdds((List) items.get(0));

        } else if (holder.getItemViewType() == R.layout.adapter_matches_single_upcoming_separator) {

            // Separator rows show only their layout, so nothing is bound.
            SeparatorViewHolder pViewHolder = (SeparatorViewHolder) holder;

            return;
        } else {
            // Any view type not handled above ends in the exception from unknownViewType.
            throw unknownViewType();
        }
    }

    @Override
    public final int getLoadingMessageRes() {
        // Returns the message resource for the loading-more row.
        return R.string.loading_more_games;
    }
}
