/*
 * Holds one live-event row of the live matches list. The constructor checks that every required
 * child view exists, groups the text and layout views into a LiveEventViews, and wraps eleven odds
 * cells in OddsRowHolder objects styled with colours taken from the shared adapter.
 * bindMarketColumn then fills one market column using the holder's event, isExpanded and isCompact
 * state together with the adapter's selected-odds map, and sets hasSelection when any row bind
 * returns true. storeMarket writes a chosen market into the adapter's column map and redraws the
 * whole list, and setOddsVisibility swaps between the odds columns and the score rows.
 */
package app.live2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BaseViewHolder;

import app.binding.LiveEventViews;

import app.binding.MarketRowBinding;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;

import app.live2.MarketUtils;
import com.evtario.sportpesa.utils.LiveUtils;

import app.matches.ui.DispatchClickListener;

import app.messaging.TaskRouter;

import app.live.odds.OddsRowHolder;

import app.ui.ValueUtils;

import views.ViewFinder;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The holder keeps a reference to its adapter, and every binding step reads that adapter's
 * colours, drawables, selection maps and context, so a holder cannot be bound without it.
 */
public final class LiveEventViewHolder extends BaseViewHolder {
    public final LiveMatchesAdapter adapter;
    /**
     * Must be set before bindMarketColumn runs, because its id is the key into the adapter's
     * selectedOdds map.
     */
    public LiveEvent event;
    public int eventIndex;
    /**
     * When true, the header arrow may show, and the middle odds row stays visible even for markets
     * with fewer than two selections.
     */
    public boolean isExpanded;
    /**
     * isCompact is passed unchanged to every row bind. hasSelection is only ever set to true in
     * bindMarketColumn, so it stays true across columns until other code resets it.
     */
    public boolean isCompact, hasSelection;
    public Handler handler;
    public LiveEventViews views;
    /**
     * These are the cells for the four market columns: three each for the ll_1, dc and over/under
     * groups, and two for both-teams-score. Each one wraps the view with the matching id.
     */
    public final OddsRowHolder homeOdds;
    public final OddsRowHolder drawOdds;
    public final OddsRowHolder awayOdds;
    public final OddsRowHolder dcHomeOdds;
    public final OddsRowHolder dcDrawOdds;
    public final OddsRowHolder dcAwayOdds;
    public final OddsRowHolder overOdds;
    public final OddsRowHolder middleOdds;
    public final OddsRowHolder underOdds;
    public final OddsRowHolder bothYesOdds;
    public final OddsRowHolder bothNoOdds;

    public LiveEventViewHolder(LiveMatchesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup throws as soon as a required id is missing, so a layout that lacks any of
        // these views fails here rather than during binding.
        Barrier barrier = requireChild(view, R.id.barrier_2);
        Barrier resultsBarrier = requireChild(view, R.id.barrier_results);
        ConstraintLayout betLayout = requireChild(view, R.id.cl_bet);
        ImageView closeImage = requireChild(view, R.id.img_close);
        ImageView liveStreamImage = requireChild(view, R.id.img_live_stream);
        ImageView marketCountImage = requireChild(view, R.id.img_market_count);
        LinearLayout layout1 = requireChild(view, R.id.ll_1);
        LinearLayout bothTeamsScoreLayout = requireChild(view, R.id.ll_both_teams_score);
        LinearLayout dcLayout = requireChild(view, R.id.ll_dc);
        LinearLayout overUnderLayout = requireChild(view, R.id.ll_over_under);
        // The root itself is cast, so the row layout must have a LinearLayout as its root or this
        // throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) view;
        LinearLayout separatorLayout = requireChild(view, R.id.ll_separator);
        TextView oneLabel = requireChild(view, R.id.tv_1);
        TextView bothScoreLabel = requireChild(view, R.id.tv_bs);
        TextView dcLabel = requireChild(view, R.id.tv_dc);
        TextView gamesTeam1 = requireChild(view, R.id.tv_games_team1);
        TextView gamesTeam2 = requireChild(view, R.id.tv_games_team2);
        TextView leagueName = requireChild(view, R.id.tv_league_name);
        TextView marketCount = requireChild(view, R.id.tv_market_count);
        TextView matchesCount = requireChild(view, R.id.tv_matches_count);
        TextView ouLabel = requireChild(view, R.id.tv_ou);
        TextView pointsTeam1 = requireChild(view, R.id.tv_points_team1);
        TextView pointsTeam2 = requireChild(view, R.id.tv_points_team2);
        TextView resultTeam1 = requireChild(view, R.id.tv_result_team1);
        TextView resultTeam2 = requireChild(view, R.id.tv_result_team2);
        TextView setsTeam1 = requireChild(view, R.id.tv_sets_team1);
        TextView setsTeam2 = requireChild(view, R.id.tv_sets_team2);
        TextView team1 = requireChild(view, R.id.tv_team1);
        TextView team2 = requireChild(view, R.id.tv_team2);
        TextView timePeriod = requireChild(view, R.id.tv_time_period);
        // The call used for each cell follows its position in its column: home for the first cell,
        // draw for the middle and away for the last.
        MarketRowBinding.bindAway(requireChild(view, R.id.v_away_1));
        MarketRowBinding.bindAway(requireChild(view, R.id.v_both_no));
        MarketRowBinding.bindHome(requireChild(view, R.id.v_both_yes));
        MarketRowBinding.bindAway(requireChild(view, R.id.v_dc_away));
        MarketRowBinding.bindDraw(requireChild(view, R.id.v_dc_draw));
        MarketRowBinding.bindHome(requireChild(view, R.id.v_dc_home));
        MarketRowBinding.bindDraw(requireChild(view, R.id.v_draw_1));
        MarketRowBinding.bindHome(requireChild(view, R.id.v_home_1));
        MarketRowBinding.bindDraw(requireChild(view, R.id.v_middle_ou));
        MarketRowBinding.bindHome(requireChild(view, R.id.v_over));
        MarketRowBinding.bindAway(requireChild(view, R.id.v_under));
        View withOddsSelected = requireChild(view, R.id.v_with_odds_selected);
        views = new LiveEventViews(betLayout, closeImage, liveStreamImage, marketCountImage, layout1, bothTeamsScoreLayout, dcLayout, overUnderLayout, separatorLayout, oneLabel, bothScoreLabel, dcLabel, gamesTeam1, gamesTeam2, leagueName, marketCount, matchesCount, ouLabel, pointsTeam1, pointsTeam2, resultTeam1, resultTeam2, setsTeam1, setsTeam2, team1, team2, timePeriod, withOddsSelected);
        // These use plain findViewById because requireChild has already checked the same ids
        // above. All eleven share the adapter's four colour values, so every row is styled alike.
        homeOdds = new OddsRowHolder(view.findViewById(R.id.v_home_1),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        drawOdds = new OddsRowHolder(view.findViewById(R.id.v_draw_1),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        awayOdds = new OddsRowHolder(view.findViewById(R.id.v_away_1),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        dcHomeOdds = new OddsRowHolder(view.findViewById(R.id.v_dc_home),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        dcDrawOdds = new OddsRowHolder(view.findViewById(R.id.v_dc_draw),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        dcAwayOdds = new OddsRowHolder(view.findViewById(R.id.v_dc_away),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        overOdds = new OddsRowHolder(view.findViewById(R.id.v_over),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        middleOdds = new OddsRowHolder(view.findViewById(R.id.v_middle_ou),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        underOdds = new OddsRowHolder(view.findViewById(R.id.v_under),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        bothYesOdds = new OddsRowHolder(view.findViewById(R.id.v_both_yes),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        bothNoOdds = new OddsRowHolder(view.findViewById(R.id.v_both_no),
                adapter.marketCountColor, adapter.disabledOddsBg, adapter.oddsTextColor,
                adapter.selectedOddsTextColor);
        // Taps on the bet area go through a DispatchClickListener built with this holder and the
        // code 13.
        views.betLayout.setOnClickListener(new DispatchClickListener(this, 13));
    }

    // Looks up a child view that the layout must contain, failing with its resource name when absent.
    private static <T extends View> T requireChild(View root, int id) {
        T child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    // Replaces the market shown in the same column, or adds it when that column has none yet.
    public static void storeMarket(LiveEventViewHolder holder, LiveMarket market) {
        // The scan compares each stored market's column with the new one. On a match the put uses
        // the stored market's column, which equals the new market's, so in both branches the
        // market ends up stored under its own column number.
        boolean exists = false;
        Iterator<?> iterator = holder.adapter.marketsByColumnId.entrySet().iterator();
        while (iterator.hasNext()) {
            LiveMarket lmarket = (LiveMarket) ((Map.Entry<?, ?>) iterator.next()).getValue();
            if (lmarket.getInColumn() == market.getInColumn()) {
                holder.adapter.marketsByColumnId.put(lmarket.getInColumn(), market);
                exists = true;
                break;
            }
        }
        if (!exists) {
            holder.adapter.marketsByColumnId.put(market.getInColumn(), market);
        }
        // After the map changes, the filter listener receives the whole map, and
        // notifyDataSetChanged rebinds every visible row, not just this one.
        holder.adapter.oddsFilterListener.setSelections(holder.adapter.marketsByColumnId);
        holder.adapter.notifyDataSetChanged();
    }

    public final void bindMarketColumn(LiveMarket market, LinearLayout holder, TextView header, OddsRowHolder row1, OddsRowHolder row2, OddsRowHolder row3,
                                  String heading, boolean isTvdc) {
        // The column layout and header are hidden together with GONE when there is no market. The
        // early return then leaves the old cell contents untouched, since they are no longer
        // shown.
        holder.setVisibility(market == null ? View.GONE : View.VISIBLE);
        header.setVisibility(market != null ? View.VISIBLE : View.GONE);

        if (market == null) return;

        int sels = market.getSelectionsSize();

        // A non-blank heading overrides the market's name with spec value; either way the text is
        // upper-cased.
        header.setText(ValueUtils.isNotBlank(heading) ? heading.toUpperCase() :
                market.getNameWithSpecVal().toUpperCase());

        // The arrow is set or cleared on each bind and shows only when the adapter reports
        // maxReached and this row is expanded. Columns bound with isTvdc keep whatever drawable
        // they already had.
        if (!isTvdc)
            header.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    adapter.maxReached && isExpanded ? adapter.arrowDrawable : null, null);

        // This stays null when the adapter has no entry for this event's id, and the rows then
        // receive that null.
        LinkedHashSet<LiveSelection> chosenOddsSel = null;
        if (adapter.selectedOdds.get(event.getId()) != null)
            chosenOddsSel = adapter
                    .selectedOdds
                    .get(event.getId())
                    .getChosenOddsSelections();

        // With two selections, row1 gets 0 and 0 while row3 gets 1 and 2 instead of 2 and 2. The
        // pair therefore fills the outer cells and the middle cell is hidden; a yes/no market, for
        // example, fills the first and third cells.
        if (sels == 2) {
            if (row1.bind(header, market.getSelections(),
                    0, 0, isCompact,
                    chosenOddsSel, adapter.selectedOdd, market)) hasSelection = true;
            if (row3.bind(header, market.getSelections(),
                    1, 2, isCompact,
                    chosenOddsSel, adapter.selectedOdd, market)) hasSelection = true;

            if (row2 != null) row2.setRowVisible(false);
        } else {
            if (row1.bind(header, market.getSelections(),
                    0, 0, isCompact,
                    chosenOddsSel, adapter.selectedOdd, market)) hasSelection = true;

            if (row2 != null && row2.bind(header, market.getSelections(),
                    1, 1, isCompact,
                    chosenOddsSel, adapter.selectedOdd, market))
                hasSelection = true;
            if (row3.bind(header, market.getSelections(),
                    2, 2, isCompact,
                    chosenOddsSel, adapter.selectedOdd, market))
                hasSelection = true;

            // The middle row shows when the row is expanded or the market has three or more
            // selections here, since two was handled above. A collapsed row with a one-selection
            // market hides it.
            if (row2 != null) row2.setRowVisible(isExpanded || sels > 1);
        }

        // One TaskRouter, built with this holder, the market and code 19, is shared by every cell
        // of the column, so all of them are wired to the same market object.
        TaskRouter cellListener = new TaskRouter(this, market, 19, null);
        row1.listener = cellListener;
        if (row2 != null) row2.listener = cellListener;
        row3.listener = cellListener;
    }

    public final String getLiveLabel(LiveEvent ev) {
        // The resource name is "live_" followed by the event's period from LiveUtils.obtainPeriod,
        // looked up at runtime as a string in the app's package.
        int id = adapter.context.getResources().getIdentifier("live_" + LiveUtils.obtainPeriod(ev), "string",
                adapter.context.getPackageName());
        // getIdentifier returns 0 when no such string exists, and an empty label is then returned
        // instead of throwing.
        return id != 0 ? adapter.context.getResources().getString(id) : "";
    }

    /**
     * The tennis set, game and point scores and the other sports' results are shown in turn, so
     * one of the two groups is always visible; the odds columns stay as bound.
     */
    public final void setOddsVisibility(boolean show) {
        // Showing odds makes the six odds and separator layouts VISIBLE and the two score rows
        // GONE; hiding does the opposite. GONE also releases the hidden views' space in the
        // layout.
        views.dcLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        views.overUnderLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        views.bothTeamsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        views.separatorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        views.layout1Row.setVisibility(show ? View.VISIBLE : View.GONE);
        views.layout1Extra.setVisibility(show ? View.VISIBLE : View.GONE);
        views.resultsRow.setVisibility(show ? View.GONE : View.VISIBLE);
        views.setsRow.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
