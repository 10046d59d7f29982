/*
 * Shows live and upcoming matches in a RecyclerView list. An optional odds-filter row can sit at
 * the top, and a loading row is used while more items load. setItems rebuilds the shared items
 * list and decides whether the filter row leads it. getItemViewType maps each entry to a layout
 * id, which also serves as the view type. onCreateViewHolder inflates that layout and wires click
 * listeners and a per-holder Handler. onBindViewHolder fills the holder: a running clock for
 * soccer, a score layout for tennis, four market columns, and ended, cancelled and watch icon
 * states. onAttach must run before binding, because it builds the header text and the adapter
 * context is read during binding.
 */
package app.live2;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation3.ClickActionListener;
import app.ui.DateHelper;
import app.ui.HtmlSpans;
import app.ui.ValueUtils;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import com.evtario.sportpesa.utils.LiveUtils;
import compat.ColorResolver;
import sports.SportType;
import tasks.DelayedRefresh;
import org.joda.time.DateTime;
import app.text.StringUtils;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Adds the mixed live and upcoming list on top of LiveMarketsAdapter, whose items, allMarkets,
 * selectedOdd, loading and column fields it reads and writes.
 */
public final class LiveMatchesAdapter extends LiveMarketsAdapter {
    public static final int ZERO = 0;

    /**
     * Stays null until onAttach runs; after that it holds the market prompt followed by a gray
     * arrow.
     */
    public SpannableString headerText;

    /**
     * Builds headerText from the select_a_market string, padded with spaces and ended by an up
     * arrow; the arrow alone is tinted with the multibet_separator color.
     */
    @Override
    public final void onAttach(Context c) {
        super.onAttach(c);
        super.onAttach(c);
        c.getString(R.string.label_gameid);
        String label = c.getString(R.string.select_a_market) + "                    ▲";
        SpannableString spannable = new SpannableString(label);
        headerText = spannable;

        ForegroundColorSpan grayColor = new ForegroundColorSpan(ColorResolver.resolve(c, R.color.multibet_separator));
        // start is length minus one and end is length, so the span covers exactly the final arrow
        // character; for a 30-character label it covers the range 29 to 30.
        int start = label.length() - 1;
        int end = label.length();
        spannable.setSpan(grayColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Sets new LiveEvent list. The odds filter row is put first when a filter value is set,
     * or when at least one event has already started.
     */
    @Override
    public final void setItems(List events) {
        // The list is rebuilt from scratch on each call, so any earlier filter row or events are
        // dropped first.
        items.clear();

        // No filter row is added when allMarkets is empty, whatever the events are.
        if (ValueUtils.isNotEmpty(allMarkets)) {
            // A zero filter value means no odds filter is active, so the row appears only if some
            // event is live. Any other value always puts the row first.
            if (selectedOdd.equals(0.0)) {
                boolean shouldAdd = false;
                if (ValueUtils.isNotEmpty(events)) {
                    for (int i = 0; i < events.size(); i++) {
                        if (events.get(i) instanceof LiveEvent) {
                            LiveEvent event = (LiveEvent) events.get(i);
                            if (event.getState() != null && event.getState().getStatus() != null) {
                                // This finds the first event whose non-null status is anything
                                // other than NOT_STARTED. For example, events [NOT_STARTED,
                                // STARTED] stop the loop at index 1 and the filter row is added.
                                // Events with a null state or status are skipped.
                                if (!StringUtils.matchesStatus((LiveEvent) events.get(i), "NOT_STARTED")) {
                                    shouldAdd = true;
                                    break;
                                }
                            }

                        }
                    }
                }

                if (shouldAdd) {
                    items.add(allMarkets);
                }
            } else {
                items.add(allMarkets);
            }

        }

        // events is appended with no null check, so callers must pass a list, even an empty one.
        items.addAll(events);
        notifyDataSetChanged();
    }

    /**
     * Layout resource ids double as view types, and onCreateViewHolder and onBindViewHolder branch
     * on those same ids.
     */
    @Override
    public final int getItemViewType(int position) {

        // The loading row is checked first, so it takes the last position even if an event sits
        // there.
        if (loading && position == getItemCount() - 1) {
            return BaseListAdapter.LOADING_VIEW_TYPE;
        }
        // The filter row is found by its runtime type, so allMarkets must be an ArrayList for its
        // entry to get the filter layout.
        if (items.get(position) instanceof ArrayList) {
            return R.layout.adapter_matches_single_odds_filter;
        }
        if(items.get(position) instanceof LiveEvent){
            if(((LiveEvent) items.get(position)).getState() != null && ((LiveEvent) items.get(position)).getState().getStatus() != null){
                // Only a LiveEvent whose non-null status is NOT_STARTED gets the upcoming layout.
                if(StringUtils.matchesStatus(  ((LiveEvent) items.get(position)), "NOT_STARTED")){
                    return R.layout.adapter_upcoming_live;
                }
            }
        }

        // All other entries fall through to the live match layout, including live events whose
        // state or status is null.
        return R.layout.adapter_live_matches;

    }

    /**
     * Each supported view type inflates its layout and creates the matching holder; any other type
     * throws.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == R.layout.adapter_live_matches) {
            View v = inflate(parent, R.layout.adapter_live_matches);
            LiveEventViewHolder matchHolder = new LiveEventViewHolder(this, v);
            holder = matchHolder;
            // One listener, created with action code 17, is shared by all six clickable views of
            // the match row, so a tap on any of them goes through the same handler.
            ClickActionListener clickListener = new ClickActionListener(this, holder, 17);
            matchHolder.views.marketsCountText.setOnClickListener(clickListener);
            matchHolder.views.marketsButton.setOnClickListener(clickListener);
            matchHolder.views.matchContainer.setOnClickListener(clickListener);
            matchHolder.views.label2.setOnClickListener(clickListener);
            matchHolder.views.label3.setOnClickListener(clickListener);
            matchHolder.views.label4.setOnClickListener(clickListener);

            // Each match holder owns its own Handler, so the clock ticks posted for one row can be
            // cleared without touching other rows.
            matchHolder.handler = new Handler();
        } else if (viewType == R.layout.adapter_live) {
            View v = inflate(parent, R.layout.adapter_live);
            LiveMatchViewHolder liveHolder = new LiveMatchViewHolder(v);
            holder = liveHolder;
            liveHolder.context = context;
            liveHolder.listener = actionListener;
        } else if (viewType == R.layout.adapter_upcoming_live) {
            View v = inflate(parent, R.layout.adapter_upcoming_live);
            UpcomingLiveViewHolder upcomingHolder = new UpcomingLiveViewHolder(v);
            holder = upcomingHolder;
            upcomingHolder.context = context;
            upcomingHolder.listener = actionListener;
        } else if (viewType == BaseListAdapter.LOADING_VIEW_TYPE) {
            View v = inflate(parent, BaseListAdapter.LOADING_VIEW_TYPE);
            holder = new LoadingViewHolder(this, v);
        } else if (viewType == R.layout.adapter_matches_single_odds_filter) {
            View v = inflate(parent, R.layout.adapter_matches_single_odds_filter);
            holder = new OddsFilterViewHolder(this, v);
        } else {
            // An unexpected view type fails fast here instead of returning a null holder.
            throw unsupportedViewType();
        }
        return holder;
    }

    /**
     * Dispatches on the holder's layout id. The match-row branch binds the separator or the full
     * match row, while the other branches hand off to their holders' own bind methods.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        if ((vh.l == R.layout.adapter_matches_single_odds_filter)) {
            OddsFilterViewHolder vh_ = (OddsFilterViewHolder) vh;
            vh_.bindOdds(allMarkets);
        } else if(vh.l == R.layout.adapter_live_matches){

            LiveEventViewHolder vh_ = (LiveEventViewHolder) vh;
            LiveEvent item = (LiveEvent) items.get(position);
            vh_.event = item;
            vh_.eventIndex = position;


            if(item!=null){
                // A separator entry is shown as a competition header of the form country -
                // competition name, with the match content hidden.
                if(item.isSeparatorItem()){
                        vh_.views.separator.setVisibility(View.VISIBLE);
                        String line = item.getDividerCompCountry() + " - " + item.getDividerCompName();
                        vh_.views.dividerText.setText(line);
                        vh_.views.dividerLine.setVisibility(View.VISIBLE);
                        vh_.views.extraContainer.setVisibility(View.GONE);
                        vh_.views.matchContainer.setVisibility(View.GONE);
                        vh_.views.dividerLine.setVisibility(View.GONE);

                }else{

                    vh_.views.separator.setVisibility(View.GONE);
                    vh_.views.matchContainer.setVisibility(View.VISIBLE);



                    DateTime now = new DateTime();
                    // The current time is formatted with second precision so that, parsed back
                    // below, it compares to the start time at the same precision.
                    String nowStr = DateHelper.dateTimeSecondsFormatter.print(now);


                    final LiveEvent event = vh_.event;

                    Handler handler = vh_.handler;
                    if(handler!=null) {
                        // A recycled holder may still have a tick queued from its previous event;
                        // clearing it first stops that tick from writing into this row.
                        handler.removeCallbacksAndMessages(null);
                    }

                    // Tennis rows never show the status clock; the GONE branch hides it.
                    if (event.getSportId() != SportType.TENNIS.liveId) {


                        // The clock runs only while the event is STARTED, not in BREAK, not in the
                        // HalfTime period, and has a state time.
                        if (StringUtils.matchesStatus(event, "STARTED") &&
                                !StringUtils.matchesStatus(event, "BREAK")
                                && !event.getState().getPeriod().equals("HalfTime")
                                && event.getState().getTime() != null) {

                            // Only soccer gets a ticking clock; basketball gets a static minutes
                            // label, and other sports leave the status text as it is.
                            if(event.getSportId() ==  SportType.SOCCER.liveId) {
                                DateTime startDate = new DateTime(event.getState().getTime());
                                String evStartStr = DateHelper.dateTimeSecondsFormatter.print(startDate);
                                Calendar cal = Calendar.getInstance();


                                // Both times go through the second-precision format and parse, so
                                // milliseconds are dropped before the elapsed time is taken.
                                if ((DateHelper.parseSafely(nowStr, DateHelper.dateTimeSecondsFormatter).getMillis() > DateHelper.parseSafely(evStartStr, DateHelper.dateTimeSecondsFormatter).getMillis())) {
                                    long diff = Math.abs(DateHelper.parseSafely(nowStr, DateHelper.dateTimeSecondsFormatter).getMillis() - DateHelper.parseSafely(evStartStr, DateHelper.dateTimeSecondsFormatter).getMillis());
                                    cal.setTimeInMillis(diff);
                                } else {
                                    // A start time in the future or equal to now is shown as one
                                    // second elapsed instead of a negative clock.
                                    cal.setTimeInMillis(1000);
                                }

                                // LiveUtils adjusts the elapsed time held in the calendar
                                // according to the event's period before it is displayed.
                                LiveUtils.addTimeByPeriod(event, cal);
                                // Minutes and leftover seconds come from the calendar's
                                // millisecond value. For example, 125000 ms gives minutes 2 and
                                // seconds 125 minus 120, which is 5, so the text reads 02:05
                                // followed by the period label.
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(cal.getTimeInMillis());


                                vh_.views.statusText.setText(String.format("%02d:%02d – %s", minutes, TimeUnit.MILLISECONDS.toSeconds(cal.getTimeInMillis()
                                        - TimeUnit.MINUTES.toMillis(minutes)), vh_.getLiveLabel(event)));

                                vh_.views.statusText.setVisibility(View.VISIBLE);

                                // After one second a DelayedRefresh, built with this holder,
                                // event, calendar and handler, is posted to update the clock. The
                                // removeCallbacksAndMessages calls above and below cancel it.
                                handler.postDelayed(new DelayedRefresh(
                                        vh_,
                                        event,
                                        cal,
                                        handler,
                                        7
                                ), 1000L);

                            }else{
                                if(event.getSportId() ==  SportType.BASKETBALL.liveId) {

                                    vh_.views.statusText.setText(String.format(Locale.getDefault(), "%s – %s",
                                            DateHelper.formatMinutes(event.getState().getTime()), vh_.getLiveLabel(event)));
                                    vh_.views.statusText.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (StringUtils.matchesStatus(event, "BREAK")&& event.getState().getPeriod().equals("HalfTime")) {
                            // During a half-time break only the period label is shown, with no
                            // clock.
                            vh_.views.statusText.setText(String.format("%s", vh_.getLiveLabel(event)));
                            vh_.views.statusText.setVisibility(View.VISIBLE);

                        } else  {
                            if(handler!=null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            // INVISIBLE rather than GONE keeps the status text's space in the
                            // layout for rows that show no clock.
                            vh_.views.statusText.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        // Tennis rows drop the status text and its space altogether.
                        vh_.views.statusText.setVisibility(View.GONE);
                    }


                    // Expanded mode is chosen per row: only soccer events are expanded.
                    vh_.isExpanded = vh_.event.getSportId() == SportType.SOCCER.liveId;
                    // The row is compact when the adapter already has a selected odd stored under
                    // this event id.
                    vh_.isCompact = vh_.adapter.selectedOdds.containsKey(vh_.event.getId());
                    // Reset for each bind so the bottom-bar test below does not carry over a value
                    // from the row's previous event.
                    vh_.hasSelection = false;
                    Objects.requireNonNull(vh_.adapter);



                    // Column one always shows the event's own three-way market; its label falls
                    // back to an empty string when the event has none.
                    LiveMarket match3Way = vh_.event.get3WayMarket();
                    vh_.bindMarketColumn(match3Way,
                            vh_.views.row1,
                            vh_.views.label1,
                            vh_.homeOdds,
                            vh_.drawOdds,
                            vh_.awayOdds,
                            vh_.event.get3WayMarket() != null ? vh_.event.get3WayMarket().getNameWithSpecVal() : "",
                            true);
                    // Columns two to four look up a market from the adapter's per-column market
                    // list and count. Only column three passes true as the fourth argument.
                    LiveMarket match1 = MarketUtils.matchMarket(vh_.event.getMarkets(),
                            vh_.adapter.column2Markets, vh_.adapter.column2Count, false, vh_.event.getSportId());
                    vh_.bindMarketColumn(match1,
                            vh_.views.row2,
                            vh_.views.label2,
                            vh_.dcHomeOdds,
                            vh_.dcDrawOdds,
                            vh_.dcAwayOdds,
                            MarketUtils.getMarketName(vh_.adapter.column2Markets, vh_.adapter.column2Count),
                            false);

                    LiveMarket bts = MarketUtils.matchMarket(vh_.event.getMarkets(),
                            vh_.adapter.column3Markets, vh_.adapter.column3Count, true, vh_.event.getSportId());
                    vh_.bindMarketColumn(bts,
                            vh_.views.row3,
                            vh_.views.label3,
                            vh_.overOdds,
                            vh_.middleOdds,
                            vh_.underOdds,
                            MarketUtils.getMarketName(vh_.adapter.column3Markets, vh_.adapter.column3Count),
                            false);

                    LiveMarket ai = MarketUtils.matchMarket(vh_.event.getMarkets(),
                            vh_.adapter.column4Markets, vh_.adapter.column4Count, false, vh_.event.getSportId());
                    // Column four has no middle outcome, so null is passed for its middle odds
                    // holder.
                    vh_.bindMarketColumn(ai,
                            vh_.views.row4,
                            vh_.views.label4,
                            vh_.bothYesOdds,
                            null,
                            vh_.bothNoOdds,
                            MarketUtils.getMarketName(vh_.adapter.column4Markets, vh_.adapter.column4Count),
                            false);


                    // Team names go through HtmlSpans.truncate before display.
                    vh_.views.team1Name.setText(HtmlSpans.truncate(vh_.event.getTeam1()));
                    vh_.views.team2Name.setText(HtmlSpans.truncate(vh_.event.getTeam2()));

                    // Non-tennis rows show competitor names and call setOddsVisibility(false).
                    // Tennis rows show match scores, sub-scores and surnames and call
                    // setOddsVisibility(true).
                    if(item.getSportId() !=  SportType.TENNIS.liveId) {
                        vh_.views.competitorA.setText(vh_.event.getState().getCompetitorA());
                        vh_.views.competitorB.setText(vh_.event.getState().getCompetitorB());
                        vh_.setOddsVisibility(false);
                    }else{
                        LiveEvent ev = vh_.event;
                        vh_.views.matchScoreA.setText(ev.getState().getMatchScoreCompetitorA());
                        vh_.views.matchScoreB.setText(ev.getState().getMatchScoreCompetitorB());
                        // The surname is the last space-separated word, so a competitor named A B
                        // C shows as C, and a name without spaces is shown whole.
                        String[] compParts = ev.getState().getCompetitorA().split(" ");
                        vh_.views.lastNameA.setText(compParts[compParts.length - 1]);
                        compParts = ev.getState().getCompetitorB().split(" ");
                        vh_.views.lastNameB.setText(compParts[compParts.length - 1]);

                        vh_.views.subScoreA.setText(ev.getState().getSubScoreCompetitorA());
                        vh_.views.subScoreB.setText(ev.getState().getSubScoreCompetitorB());
                        vh_.setOddsVisibility(true);
                    }


                    // With no markets, the count text and button become INVISIBLE but keep their
                    // space.
                    if (vh_.event.getMarketsCount() == 0) {
                        vh_.views.marketsButton.setVisibility(View.INVISIBLE);
                        vh_.views.marketsCountText.setVisibility(View.INVISIBLE);
                    } else {
                        vh_.views.marketsCountText.setVisibility(View.VISIBLE);
                        vh_.views.marketsCountText.setText("");
                        vh_.views.marketsButton.setVisibility(View.VISIBLE);
                    }

                    LiveEvent ev = item;
                    // SUSPENDED and CANCELLED both count as cancelled and get the cancelled label;
                    // ENDED and FINISHED get the ended label.
                    boolean isCancelled = ev.getStatus().equals("SUSPENDED")
                            || ev.getStatus().equals("CANCELLED");
                    if (ev.getStatus().equals("ENDED")
                            || ev.getStatus().equals("FINISHED") || isCancelled) {
                        // This overrides the status text set by the clock branch above. Any clock
                        // tick that is still scheduled is cancelled so it cannot overwrite it.
                        if(handler!=null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        vh_.views.statusText.setText(vh_.adapter.context.getText( isCancelled? R.string.live_Cancelled : R.string.live_Ended));
                        vh_.views.statusText.setVisibility(View.VISIBLE);
                        vh_.views.marketsCountText.setVisibility(View.GONE);
                        vh_.views.marketsButton.setVisibility(View.GONE);
                        vh_.views.label1.setVisibility(View.GONE);
                        vh_.views.row1.setVisibility(View.GONE);
                        vh_.views.label4.setVisibility(View.GONE);
                        vh_.views.row4.setVisibility(View.GONE);
                        vh_.views.label2.setVisibility(View.GONE);
                        vh_.views.row2.setVisibility(View.GONE);
                        vh_.views.label3.setVisibility(View.GONE);
                        vh_.views.row3.setVisibility(View.GONE);
                    }

                    // The bottom bar shows only for a compact row without a selection.
                    vh_.views.bottomBar.setVisibility(vh_.isCompact && !vh_.hasSelection
                            ? View.VISIBLE : View.GONE);


                    // The watch icon needs a QuareVik with a non-blank provider and a start no
                    // more than 15 minutes away. Because of integer division, a start 15 min 59 s
                    // ahead gives 15 and shows the icon, while 16 minutes ahead hides it.
                    QuareVik wab = item.getQuareVik();
                        Date now_ = DateHelper.now();
                        // The value is the total minutes to start. A start in the past gives zero
                        // or a negative number, both of which pass the <= 15 test.
                        long diffMin = (vh_.event.getStartDateField().getTime() - now_.getTime()) / 60000;
                        if (wab != null && ValueUtils.isNotBlank(wab.getProvider()) && diffMin <= 15) {

                            vh_.views.quareVikIcon.setVisibility(View.VISIBLE);
                            vh_.views.quareVikIcon.setColorFilter(ColorResolver.resolve(vh_.adapter.context, R.color.watch_and_bet_not_started));

                        } else {
                            vh_.views.quareVikIcon.setVisibility(View.GONE);
                        }
                }

            }

        }else if(vh.l == R.layout.adapter_upcoming_live) {
            // Upcoming rows are bound by their own holder, using the adapter's marketCount and
            // false.
            UpcomingLiveViewHolder vh_ = (UpcomingLiveViewHolder) vh;
            vh_.bind((LiveEvent) items.get(position),marketCount, false);
        }else if (vh.l == BaseListAdapter.LOADING_VIEW_TYPE) {
            LoadingViewHolder vh_ = (LoadingViewHolder) vh;

            vh_.bind();
        }else {
            // A holder whose layout id matches no branch throws.
            throw unknownViewType();
        }
    }

    /**
     * The plain live-match layout is reported as this adapter's item layout.
     */
    @Override
    public final int getItemLayoutId() {
        return R.layout.adapter_live_matches;
    }

    /**
     * The text resource shown by the loading row while more games are fetched.
     */
    @Override
    public final int getLoadingTextId() {
        return R.string.loading_more_games;
    }
}
