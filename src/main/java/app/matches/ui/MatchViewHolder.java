/*
 * Fills one row of a match list from a Match and the shared state of its MatchesAdapter. A row is
 * either a league separator or a match with up to four odds columns. The constructor resolves
 * every row view once, stops at the first absent id, and wraps the eleven odd views in cached
 * OddsButton objects. bind sets the date header, the divider, and either the separator or the
 * match details. For a match it calls bindMarketColumn once per column; each call can raise
 * hasSelectedOdd, which bind reads afterwards to show the selected-event marker.
 * updateMarketInColumn writes a market into the adapter's per-column map and asks the adapter to
 * redraw.
 */
package app.matches.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MarketRowBinding;
import app.binding.MatchRowViews;
import compat.ColorResolver;
import app.features.RegionFlags;
import app.live2.MarketUtils;
import app.market.odds.OddsButton;
import app.messaging.TaskRouter;
import app.oddtext.TextOddBinding;
import sports.SportType;
import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeUtils.MillisProvider;
import org.joda.time.chrono.ISOChronology;
import app.ui.DateHelper;
import app.ui.HtmlSpans;
import app.ui.ValueUtils;
import ui.actions.ClickHandler;
import adapters.BaseViewHolder;
import views.ViewFinder;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holder for one recycled row. bind overwrites the per-row state below, so values from an earlier
 * match remain only where bind returns early or leaves a view untouched.
 */
public final class MatchViewHolder extends BaseViewHolder {
    /**
     * Shared adapter that supplies colors, icons, selected odds, column market lists and the
     * market map that updateMarketInColumn writes.
     */
    public final MatchesAdapter adapter;
    /**
     * Typed references to every row view, assigned once in the constructor from the lookups there.
     */
    public MatchRowViews views;

    /**
     * Home, draw and away buttons of the 3-way column; the draw button is hidden when the bound
     * market has exactly two columns.
     */
    public final OddsButton homeOdd1;
    public final OddsButton drawOdd1;
    public final OddsButton awayOdd1;
    /**
     * Buttons of the double chance column, bound to the market found through
     * adapter.columnOneMarkets.
     */
    public final OddsButton homeOddDc;
    public final OddsButton drawOddDc;
    public final OddsButton awayOddDc;
    /**
     * Over/under column buttons, bound to the market found through adapter.columnThreeMarkets2;
     * middleOdd shows only for soccer or for a market with more than one column.
     */
    public final OddsButton overOdd;
    public final OddsButton middleOdd;
    public final OddsButton underOdd;
    /**
     * Both-teams-score buttons; this column has no middle button, so bindMarketColumn receives
     * null in that slot.
     */
    public final OddsButton bothYesOdd;
    public final OddsButton bothNoOdd;

    /**
     * Match last passed to bind. bindMarketColumn reads its id, started flag and selections, so
     * bind sets it before any column is bound.
     */
    public Match match;
    /**
     * True when adapter.selectedOdds has an entry for this match's id. It is set in bind before
     * the columns are bound and passed to every OddsButton.bind call.
     */
    public boolean isSelected;
    /**
     * Adapter index of the row, used to read adapter.items for the divider rule.
     */
    public int position;
    /**
     * Whether the match's sport id equals the soccer id; it controls the column arrow and the
     * visibility of the middle button.
     */
    public boolean isSoccer;
    /**
     * Reset to false in bind, then set to true by bindMarketColumn whenever an OddsButton.bind
     * call returns true. It only accumulates, so after all four columns it tells whether any shown
     * odd is selected.
     */
    public boolean hasSelectedOdd;

    /**
     * Builds the holder for an inflated row view. Every listed id must exist in the layout,
     * otherwise construction throws, so a layout lacking one of them cannot be used with this
     * holder.
     */
    public MatchViewHolder(MatchesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Look up every required view; the id of the first missing one is reported below
        int missingId;
        // break findViews jumps past the rest of the block, including the return, and lands on the
        // throw below. Only a run where every lookup succeeds reaches the return, and that is also
        // the only path that assigns the final button fields.
        findViews:
        {
            missingId = R.id.barrier;
            Barrier barrier = (Barrier) ViewFinder.findChildViewById(view, R.id.barrier);
            if (barrier == null) break findViews;
            missingId = R.id.cl_bet;
            ConstraintLayout clBet = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_bet);
            if (clBet == null) break findViews;
            missingId = R.id.img_boosted_odd;
            ImageView imgBoostedOdd = (ImageView) ViewFinder.findChildViewById(view, R.id.img_boosted_odd);
            if (imgBoostedOdd == null) break findViews;
            missingId = R.id.img_close;
            ImageView imgClose = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
            if (imgClose == null) break findViews;
            missingId = R.id.img_fav1;
            ImageView imgFav1 = (ImageView) ViewFinder.findChildViewById(view, R.id.img_fav1);
            if (imgFav1 == null) break findViews;
            missingId = R.id.img_fav2;
            ImageView imgFav2 = (ImageView) ViewFinder.findChildViewById(view, R.id.img_fav2);
            if (imgFav2 == null) break findViews;
            missingId = R.id.img_live_stream;
            ImageView imgLiveStream = (ImageView) ViewFinder.findChildViewById(view, R.id.img_live_stream);
            if (imgLiveStream == null) break findViews;
            missingId = R.id.img_market_count;
            ImageView imgMarketCount = (ImageView) ViewFinder.findChildViewById(view, R.id.img_market_count);
            if (imgMarketCount == null) break findViews;
            missingId = R.id.ll_1;
            LinearLayout ll1 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_1);
            if (ll1 == null) break findViews;
            missingId = R.id.ll_both_teams_score;
            LinearLayout llBothTeamsScore = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_both_teams_score);
            if (llBothTeamsScore == null) break findViews;
            missingId = R.id.ll_date_separator;
            LinearLayout llDateSeparator = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_date_separator);
            if (llDateSeparator == null) break findViews;
            missingId = R.id.ll_dc;
            LinearLayout llDc = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_dc);
            if (llDc == null) break findViews;
            missingId = R.id.ll_over_under;
            LinearLayout llOverUnder = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_over_under);
            if (llOverUnder == null) break findViews;
            // The root is cast rather than looked up, so the row layout's root must be a
            // LinearLayout or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.ll_separator;
            LinearLayout llSeparator = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_separator);
            if (llSeparator == null) break findViews;
            missingId = R.id.tv_1;
            TextView tv1 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_1);
            if (tv1 == null) break findViews;
            missingId = R.id.tv_boosted_odds_lbl;
            TextView tvBoostedOddsLbl = (TextView) ViewFinder.findChildViewById(view, R.id.tv_boosted_odds_lbl);
            if (tvBoostedOddsLbl == null) break findViews;
            missingId = R.id.tv_bs;
            TextView tvBs = (TextView) ViewFinder.findChildViewById(view, R.id.tv_bs);
            if (tvBs == null) break findViews;
            missingId = R.id.tv_date_game_id;
            TextView tvDateGameId = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date_game_id);
            if (tvDateGameId == null) break findViews;
            missingId = R.id.tv_date_separator;
            TextView tvDateSeparator = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date_separator);
            if (tvDateSeparator == null) break findViews;
            missingId = R.id.tv_dc;
            TextView tvDc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_dc);
            if (tvDc == null) break findViews;
            missingId = R.id.tv_game_id;
            TextView tvGameId = (TextView) ViewFinder.findChildViewById(view, R.id.tv_game_id);
            if (tvGameId == null) break findViews;
            missingId = R.id.tv_league_name;
            TextView tvLeagueName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_league_name);
            if (tvLeagueName == null) break findViews;
            missingId = R.id.tv_market_count;
            TextView tvMarketCount = (TextView) ViewFinder.findChildViewById(view, R.id.tv_market_count);
            if (tvMarketCount == null) break findViews;
            missingId = R.id.tv_matches_count;
            TextView tvMatchesCount = (TextView) ViewFinder.findChildViewById(view, R.id.tv_matches_count);
            if (tvMatchesCount == null) break findViews;
            missingId = R.id.tv_ou;
            TextView tvOu = (TextView) ViewFinder.findChildViewById(view, R.id.tv_ou);
            if (tvOu == null) break findViews;
            missingId = R.id.tv_team1_name;
            TextView tvTeam1Name = (TextView) ViewFinder.findChildViewById(view, R.id.tv_team1_name);
            if (tvTeam1Name == null) break findViews;
            missingId = R.id.tv_team2_name;
            TextView tvTeam2Name = (TextView) ViewFinder.findChildViewById(view, R.id.tv_team2_name);
            if (tvTeam2Name == null) break findViews;
            missingId = R.id.v_away_1;
            View vAway1 = ViewFinder.findChildViewById(view, R.id.v_away_1);
            if (vAway1 == null) break findViews;
            // Odd views are cast to TextView and wrapped in TextOddBinding, so each of these ids
            // must be a TextView in the layout.
            TextView away1Text = (TextView) vAway1;
            TextOddBinding away1Binding = new TextOddBinding(away1Text);
            missingId = R.id.v_both_no;
            View vBothNo = ViewFinder.findChildViewById(view, R.id.v_both_no);
            if (vBothNo == null) break findViews;
            TextView bothNoText = (TextView) vBothNo;
            TextOddBinding bothNoBinding = new TextOddBinding(bothNoText);
            missingId = R.id.v_both_yes;
            View vBothYes = ViewFinder.findChildViewById(view, R.id.v_both_yes);
            if (vBothYes == null) break findViews;
            TextView bothYesText = (TextView) vBothYes;
            TextOddBinding bothYesBinding = new TextOddBinding(bothYesText);
            missingId = R.id.v_dc_away;
            View vDcAway = ViewFinder.findChildViewById(view, R.id.v_dc_away);
            if (vDcAway == null) break findViews;
            TextView dcAwayText = (TextView) vDcAway;
            TextOddBinding dcAwayBinding = new TextOddBinding(dcAwayText);
            missingId = R.id.v_dc_draw;
            View vDcDraw = ViewFinder.findChildViewById(view, R.id.v_dc_draw);
            if (vDcDraw == null) break findViews;
            // The two draw slots, v_dc_draw here and v_draw_1 below, are wrapped with
            // MarketRowBinding.wrap instead of being cast to TextView.
            MarketRowBinding dcDrawBinding = MarketRowBinding.wrap(vDcDraw);
            missingId = R.id.v_dc_home;
            View vDcHome = ViewFinder.findChildViewById(view, R.id.v_dc_home);
            if (vDcHome == null) break findViews;
            TextView dcHomeText = (TextView) vDcHome;
            TextOddBinding dcHomeBinding = new TextOddBinding(dcHomeText);
            missingId = R.id.v_divider_line;
            View vDividerLine = ViewFinder.findChildViewById(view, R.id.v_divider_line);
            if (vDividerLine == null) break findViews;
            missingId = R.id.v_draw_1;
            View vDraw1 = ViewFinder.findChildViewById(view, R.id.v_draw_1);
            if (vDraw1 == null) break findViews;
            MarketRowBinding draw1Binding = MarketRowBinding.wrap(vDraw1);
            missingId = R.id.v_home_1;
            View vHome1 = ViewFinder.findChildViewById(view, R.id.v_home_1);
            if (vHome1 == null) break findViews;
            TextView home1Text = (TextView) vHome1;
            TextOddBinding home1Binding = new TextOddBinding(home1Text);
            missingId = R.id.v_middle_ou;
            View vMiddleOu = ViewFinder.findChildViewById(view, R.id.v_middle_ou);
            if (vMiddleOu == null) break findViews;
            TextView middleOuText = (TextView) vMiddleOu;
            TextOddBinding middleOuBinding = new TextOddBinding(middleOuText);
            missingId = R.id.v_over;
            View vOver = ViewFinder.findChildViewById(view, R.id.v_over);
            if (vOver == null) break findViews;
            TextView overText = (TextView) vOver;
            TextOddBinding overBinding = new TextOddBinding(overText);
            missingId = R.id.v_separator_left;
            View vSeparatorLeft = ViewFinder.findChildViewById(view, R.id.v_separator_left);
            if (vSeparatorLeft == null) break findViews;
            missingId = R.id.v_separator_right;
            // The right separator is only checked for presence and is not kept in views.
            if (ViewFinder.findChildViewById(view, R.id.v_separator_right) == null) break findViews;
            missingId = R.id.v_under;
            View vUnder = ViewFinder.findChildViewById(view, R.id.v_under);
            if (vUnder == null) break findViews;
            TextView underText = (TextView) vUnder;
            TextOddBinding underBinding = new TextOddBinding(underText);
            missingId = R.id.v_with_odds_selected;
            View vWithOddsSelected = ViewFinder.findChildViewById(view, R.id.v_with_odds_selected);
            if (vWithOddsSelected == null) break findViews;

            // rootLayout is passed twice, as the first and the fifteenth argument of
            // MatchRowViews.
            views = new MatchRowViews(rootLayout, barrier, clBet,
                    imgBoostedOdd, imgClose, imgFav1, imgFav2, imgLiveStream,
                    imgMarketCount, ll1, llBothTeamsScore, llDateSeparator,
                    llDc, llOverUnder, rootLayout, llSeparator,
                    tv1, tvBoostedOddsLbl, tvBs, tvDateGameId, tvDateSeparator,
                    tvDc, tvGameId, tvLeagueName, tvMarketCount, tvMatchesCount,
                    tvOu, tvTeam1Name, tvTeam2Name, away1Binding, bothNoBinding, bothYesBinding,
                    dcAwayBinding, dcDrawBinding, dcHomeBinding, vDividerLine, draw1Binding, home1Binding, middleOuBinding,
                    overBinding, vSeparatorLeft, underBinding, vWithOddsSelected);

            //Setup cached odds buttons
            homeOdd1 = new OddsButton(view.findViewById(R.id.v_home_1),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            // Each button wraps the same view id as its binding above and takes the adapter's
            // count, disabled background, odds text and selected colors. Those adapter fields must
            // therefore be ready before any holder is created.
            drawOdd1 = new OddsButton(view.findViewById(R.id.v_draw_1),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            awayOdd1 = new OddsButton(view.findViewById(R.id.v_away_1),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);

            // The double chance buttons use the same four adapter colors as the 3-way buttons.
            homeOddDc = new OddsButton(view.findViewById(R.id.v_dc_home),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            drawOddDc = new OddsButton(view.findViewById(R.id.v_dc_draw),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            awayOddDc = new OddsButton(view.findViewById(R.id.v_dc_away),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);

            // These three back the over/under column; middleOdd is the one that bindMarketColumn
            // may hide.
            overOdd = new OddsButton(view.findViewById(R.id.v_over),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            middleOdd = new OddsButton(view.findViewById(R.id.v_middle_ou),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            underOdd = new OddsButton(view.findViewById(R.id.v_under),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);

            // The both-teams-score column has only yes and no buttons, so no middle button is
            // created for it.
            bothYesOdd = new OddsButton(view.findViewById(R.id.v_both_yes),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);
            bothNoOdd = new OddsButton(view.findViewById(R.id.v_both_no),
                    adapter.countColor, adapter.disabledBg, adapter.oddsTextColor, adapter.selectedOddsColor);

            // The close icon, shown in bind only on country-tab separators, sends clicks to a
            // ClickHandler built with this holder and action code 28.
            views.imgClose.setOnClickListener(new ClickHandler(this, 28));
            // Returning here skips the throw below, which only a break can reach.
            return;
        }
        // getResourceName turns the recorded id into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A non-null prevStartDate puts a date header showing that date above this row; null hides the
     * header. Separator items are bound and then return early, so only real matches reach the odds
     * columns.
     */
    public final void bind(Match match, int position, Calendar prevStartDate) {
        this.match = match;
        this.position = position;

        // With a null match only match and position are stored, and every view keeps what the
        // previous bind set.
        if (this.match == null) return;

        if (prevStartDate != null) {
            DateTime currentDate = new DateTime(prevStartDate.getTime());
            DateTime nextDate;
            // The reference item is adapter.items at index 1 when adapter.defaultMarkets is
            // non-empty, else at index 0. If the list is empty or that item is a separator, the
            // current time is used instead.
            if (adapter.items.isEmpty() || ((Match) adapter.items.get(ValueUtils
                    .isNotEmpty(adapter.defaultMarkets) ? 1 : 0)).isSeparatorItem()) {
                nextDate = new DateTime();
            } else {
                nextDate = new DateTime(((Match) adapter.items.get(ValueUtils
                        .isNotEmpty(adapter.defaultMarkets) ?
                        1 : 0)).getStartDateField());
            }

            // Number of days between the two dates
            Days zeroDays = Days.ZERO;
            DurationFieldType dayResolver = DurationFieldType.days();
            MillisProvider clock = DateTimeUtils.SYSTEM_MILLIS_PROVIDER;
            Chronology chronology = nextDate.getChronology();
            // Counts whole days from currentDate to nextDate with the day field of nextDate's
            // chronology, or ISO when it has none. getDifference subtracts its second argument
            // from its first, so a header date two days before the reference gives 2.
            int dayCount = dayResolver.getField(chronology == null ? ISOChronology.getInstance() : chronology)
                    .getDifference(nextDate.getMillis(), currentDate.getMillis());
            Days dayDistance;
            // The day resolver reports overflow as Integer.MIN_VALUE or MAX_VALUE, and these map
            // to the Days extremes. Counts 0 to 7 reuse shared constants, and any other count
            // allocates a new Days.
            if (dayCount != Integer.MIN_VALUE) {
                if (dayCount != Integer.MAX_VALUE) {
                    switch (dayCount) {
                        case 0:
                            dayDistance = Days.ZERO;
                            break;
                        case 1:
                            dayDistance = Days.ONE;
                            break;
                        case 2:
                            dayDistance = Days.TWO;
                            break;
                        case 3:
                            dayDistance = Days.THREE;
                            break;
                        case 4:
                            dayDistance = Days.FOUR;
                            break;
                        case 5:
                            dayDistance = Days.FIVE;
                            break;
                        case 6:
                            dayDistance = Days.SIX;
                            break;
                        case 7:
                            dayDistance = Days.SEVEN;
                            break;
                        default:
                            dayDistance = Days.days(dayCount);
                            break;
                    }
                } else {
                    dayDistance = Days.MAX_VALUE;
                }
            } else {
                dayDistance = Days.MIN_VALUE;
            }
            Days sixDays = Days.SIX;

            // A count below six, including any negative count when the header date lies after the
            // reference, picks the weekday format. For example, 5 days gives the weekday form and
            // 6 gives DateHelper.shortDateFormat.
            boolean withinaweek = dayDistance.getDays() < 6;

            String title;
            if (withinaweek) {
                Date date = currentDate.toDate();
                Context context = adapter.context;
                SimpleDateFormat defaultFormat = DateHelper.dateFormat;
                // Day names follow the locale configured on the adapter's context, and the device
                // default locale when the adapter has no context.
                title = (context != null ? new SimpleDateFormat("EEEE dd/MM/yy", context.getResources().getConfiguration().locale)
                        : new SimpleDateFormat("EEEE dd/MM/yy", Locale.getDefault())).format(date);
                // A blank formatted result is replaced by an empty string before it reaches the
                // header.
                if (!ValueUtils.isNotBlank(title)) title = "";
            } else {
                Date date = currentDate.toDate();
                SimpleDateFormat defaultFormat = DateHelper.dateFormat;
                title = DateHelper.shortDateFormat.format(date);
                if (!ValueUtils.isNotBlank(title)) title = "";
            }
            // Both date branches show the header; only a null prevStartDate hides it.
            views.llDateSeparator.setVisibility(View.VISIBLE);
            views.tvDateSeparator.setText(title);
        } else {
            views.llDateSeparator.setVisibility(View.GONE);
        }

        // In selectable mode a separator never shows a date header, overriding the visibility just
        // set.
        if (prevStartDate != null && adapter.isSelectable && match.isSeparatorItem())
            views.llDateSeparator.setVisibility(View.GONE);

        //Hide bottom divider line for separators and the last item
        if (adapter.items.get(position) instanceof Match &&
                (((Match) adapter.items.get(position)).isSeparatorItem() ||
                        position >= adapter.items.size() - 1))
            views.vDividerLine.setVisibility(View.GONE);
        else views.vDividerLine.setVisibility(View.VISIBLE);

        // Bind separators
        if (match.isSeparatorItem()) {
            // Separators show the league header and hide the whole bet area. bind returns after
            // this block, so none of the match fields below are set on a separator row.
            views.llSeparator.setVisibility(View.VISIBLE);

            // There are three separator styles. The countries tab shows "country › name" with the
            // close icon and no count; the highlights tab shows only the competition name with the
            // count; any other shows "country - name" with the count.
            if (match.isDividerToCountriesTab()) {
                String leagueTitle = match.getDividerCompCountry() + "  \u203a  "
                        + match.getDividerCompName();
                views.tvLeagueName.setText(leagueTitle);
                views.tvLeagueName.setVisibility(View.VISIBLE);
                views.tvMatchesCount.setVisibility(View.GONE);
                views.imgClose.setVisibility(View.VISIBLE);
            } else if (match.isDividerToHighlightsTab()) {
                // tvLeagueName visibility is not set in this branch, so it keeps whatever an
                // earlier bind of this holder gave it.
                views.tvLeagueName.setText(String.valueOf(match.getDividerCompName()));
                views.tvMatchesCount.setVisibility(View.VISIBLE);
                views.imgClose.setVisibility(View.GONE);
            } else {
                String leagueTitle = match.getDividerCompCountry() + " - "
                        + match.getDividerCompName();
                views.tvLeagueName.setText(leagueTitle);
                views.tvMatchesCount.setVisibility(View.VISIBLE);
                views.imgClose.setVisibility(View.GONE);
            }

            views.clBet.setVisibility(View.GONE);

            // The count text is set even when tvMatchesCount is hidden for the countries tab; for
            // example, 12 matches gives "(12)".
            String marketsCount = "(" + match.getDividerCompMatchesCount() + ")";
            views.tvMatchesCount.setText(marketsCount);
            return; // Match in a separator item do not have below data
        } else {
            // A match row must undo separator state, since the same holder may have shown a
            // separator before.
            views.llSeparator.setVisibility(View.GONE);
            views.clBet.setVisibility(View.VISIBLE);
        }

        // Bind date & sms id
        String date = String.valueOf(match.getStartDate());
        // If getStartDate returns null, String.valueOf makes the text "null" rather than throwing.
        views.tvDateGameId.setText(date);

        // When the region flag hides SMS ids, this text is left unchanged and tvGameId is hidden
        // just below.
        if (!RegionFlags.isSmsIdHidden()) {
            String smsId = adapter.sportName + " " + match.getSmsId();
            views.tvGameId.setText(smsId);
        }

        // A match counts as special, shown with the boosted label and icon, when any competitor
        // passes SelectionPredicate.ANY_FILTER.
        boolean isSpecial = match.getCompetitors().stream().anyMatch(SelectionPredicate.ANY_FILTER);
        views.tvGameId.setVisibility(!isSpecial && !RegionFlags.isSmsIdHidden() ?
                View.VISIBLE : View.GONE);

        // A special match carries its SMS id inside the date line, through the date_game_id_label
        // string, whatever the region flag says.
        if (isSpecial) {
            String sMsIdWithDate = adapter.context.getString(R.string.date_game_id_label,
                    date, match.getSmsId());
            views.tvDateGameId.setText(sMsIdWithDate);
        }

        views.tvBoostedOddsLbl.setVisibility(isSpecial ? View.VISIBLE : View.GONE);
        views.imgBoostedOdd.setVisibility(isSpecial ? View.VISIBLE : View.GONE);

        // These three are set before the columns are bound, because bindMarketColumn reads
        // isSoccer and isSelected and only ever sets hasSelectedOdd to true.
        isSoccer = match.getSportId() == SportType.SOCCER.id;
        isSelected = adapter.selectedOdds.containsKey(match.getId());
        hasSelectedOdd = false;

        // Collect the markets of this sport
        if (adapter.showSeparators) {
            // With separators on, the markets of every extra item with the same sport id are
            // merged and passed to adapter.setMarkets with columnTwoMarkets. This happens before
            // the column lookups below read the adapter's market lists.
            long sportId = match.getSportId();
            List < Market > markets = new ArrayList <> ();

            for (Markets m : (List<Markets>) adapter.extraItems) {
                if (m.getSportId() == sportId) markets.addAll(m.getMarkets());
            }
            adapter.setMarkets(markets, adapter.columnTwoMarkets, sportId);
        }

        // Bind 3-way market
        Market columnThreeMarket = match.get3WayMarket();
        // The 3-way column uses the market's own name with spec value as its title and passes
        // isLastOne true, so no arrow is set or cleared for it. A null market hides the column
        // before the null title is read.
        bindMarketColumn(columnThreeMarket, views.ll1, views.tv1, homeOdd1,
                drawOdd1, awayOdd1, columnThreeMarket == null ? null : columnThreeMarket.getNameWithSpecVal(), true);

        // Bind market in the double chance column
        Market columnOneMarket = MarketUtils.findMarket(match.getMarkets(),
                adapter.columnOneMarkets, MarketColumnCounts.instance.oneColumnCount, false);
        // The title comes from the same adapter list and MarketColumnCounts count used to find the
        // market just above.
        String columnOneTitle = MarketUtils.getMarketTitle(adapter.columnOneMarkets,
                MarketColumnCounts.instance.oneColumnCount);
        bindMarketColumn(columnOneMarket, views.llDc, views.tvDc, homeOddDc,
                drawOddDc, awayOddDc, columnOneTitle, false);

        // Bind market in the over/under column
        Market ouMarket = MarketUtils.findMarket(match.getMarkets(),
                adapter.columnThreeMarkets2, MarketColumnCounts.instance.twoColumnCount, true);
        // Only this over/under lookup passes true as the last findMarket argument.
        String ouMarketTitle = MarketUtils.getMarketTitle(
                adapter.columnThreeMarkets2, MarketColumnCounts.instance.twoColumnCount);
        bindMarketColumn(ouMarket, views.llOverUnder, views.tvOu, overOdd,
                middleOdd, underOdd, ouMarketTitle, false);

        // Bind market in the both teams score column
        Market bttsMarket = MarketUtils.findMarket(match.getMarkets(),
                adapter.columnFourMarkets, MarketColumnCounts.instance.threeColumnCount, false);
        String bttsMarketTitle = MarketUtils.getMarketTitle(
                adapter.columnFourMarkets, MarketColumnCounts.instance.threeColumnCount);
        // Null goes in the middle slot, so bindMarketColumn skips both binding and hiding a middle
        // button for this column.
        bindMarketColumn(bttsMarket, views.llBothTeamsScore, views.tvBs, bothYesOdd,
                null, bothNoOdd, bttsMarketTitle, false);

        //Bind team names & favorite icons
        views.tvTeam1Name.setText(HtmlSpans.truncate(match.getTeam1()));
        // Favorite icons are set on every bind, so a recycled row never keeps a star from an
        // earlier match.
        views.imgFav1.setVisibility(match.isT1Favorited ? View.VISIBLE : View.GONE);
        views.imgFav2.setVisibility(match.isT2Favorited ? View.VISIBLE : View.GONE);
        views.tvTeam2Name.setText(HtmlSpans.truncate(match.getTeam2()));

        // Show the markets count if match has 4 or more markets, otherwise the icon
        if (match.getMarketsCount() >= 4) {
            views.tvMarketCount.setVisibility(View.VISIBLE);
            // Four or more markets show the count plus one as text and hide the icon; for example,
            // 4 gives "5".
            views.tvMarketCount.setText(String.valueOf(match.getMarketsCount() + 1));
            ((ImageView) views.imgMarketCount).setVisibility(View.GONE);
        } else if (match.getMarketsCount() == 0) {
            ((ImageView) views.imgMarketCount).setVisibility(View.INVISIBLE);
            // With no markets, both views are made invisible rather than gone, so the row keeps
            // their space.
            views.tvMarketCount.setVisibility(View.INVISIBLE);
        } else {
            // Any other count, 1 to 3 or a negative value, shows the icon with an empty count
            // text.
            views.tvMarketCount.setVisibility(View.VISIBLE);
            views.tvMarketCount.setText("");
            ((ImageView) views.imgMarketCount).setVisibility(View.VISIBLE);
        }

        //Show marker when the event is selected but none of its shown odds is
        ((View) views.vWithOddsSelected).setVisibility(isSelected && !hasSelectedOdd ?
                View.VISIBLE : View.GONE);

        /**
         * Bind stream icon
         */
        QuareVik quareVik = match.getQuareVik();
        Date currDate = DateHelper.now();

        // The value is the whole number of minutes until start. For example, 4,500,000 ms is 75
        // minutes, while 3,000,000 ms gives 50. A start already passed gives a value of
        // 0 or below, which also satisfies the <= 15 check.
        long timeToStart = ((match.getStartDateField().getTime() - currDate.getTime())
                / (1000 * 60)); // minutes till start

        // The stream icon shows only when the stream object is non-null, its provider is not
        // blank, and the start is at most 15 minutes away or already past. It is tinted with the
        // not-started color each time it is shown.
        if (quareVik != null && ValueUtils.isNotBlank(quareVik.getProvider())
                && timeToStart <= 15) {

            ((ImageView) views.imgLiveStream).setVisibility(View.VISIBLE);
            ((ImageView) views.imgLiveStream).setColorFilter(ColorResolver.getColor(adapter.context,
                    R.color.watch_and_bet_not_started));

        } else ((ImageView) views.imgLiveStream).setVisibility(View.GONE);
    }

    /**
     * Helper to binding a view for a specific markets column
     *
     * @param market    Market to be bound
     * @param container the {@link LinearLayout} holding the column
     * @param text      the {@link TextView} responsible for the market column
     *                  title
     * @param oddsView1 First odd button
     * @param oddsView2 Middle odd button, may be null
     * @param oddsView3 Last odd button
     * @param title     market title
     * @param isLastOne Flag to leave the column title without an arrow
     */
    public final void bindMarketColumn(@Nullable Market market,
                                  LinearLayout container, TextView text,
                                  OddsButton oddsView1, OddsButton oddsView2,
                                  final OddsButton oddsView3, String title, boolean isLastOne) {
        // A null market hides the column and its title and returns at once. The buttons keep their
        // previous binding, and hasSelectedOdd is not changed.
        container.setVisibility(market == null ? View.GONE : View.VISIBLE);
        text.setVisibility(market == null ? View.GONE : View.VISIBLE);
        if (market == null) return;

        int columns = market.getColumns();

        // Drops a single trailing "0" from the title: the last character is split off and any "0"
        // in it removed, so "TOTAL 2.50" becomes "TOTAL 2.5" and "2.500" becomes "2.50". The title
        // must be non-null and at least one character long, since substring(0, length - 1) throws
        // on an empty string.
        String firstChar = title.substring(0, title.length() - 1);
        String firstChar2 = title.substring(title.length() - 1).replace("0", "");
        title = firstChar.concat(firstChar2);

        // A title that is blank after this step falls back to the market's name with spec value.
        if (!ValueUtils.isNotBlank(title)) title = market.getNameWithSpecVal();

        text.setText(title.toUpperCase());

        // Set arrow
        if (!isLastOne) {
            // The arrow is set or cleared on every non-last column, so a recycled title cannot
            // keep an arrow from an earlier match. It shows only when the adapter has odds and the
            // match is soccer.
            Drawable arrow = adapter.hasOdds && isSoccer ?
                    adapter.arrowIcon : null; // Hide arrow if match hasnt got odds
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }

        //Get odds that have been selected in this event
        LinkedHashSet < Selection > selectedOdds = adapter
                .selectedOdds.get(match.getId()) == null ||
                !(adapter.selectedOdds.get(match.getId()) instanceof Match) ?
                null : ((Match) adapter.selectedOdds.get(match.getId()))
                .getChosenOddsSelections();

        /*
         * A two-column market fills the first and the last odd buttons
         * and hides the middle one.
         */
        if (columns == 2) {
            // selectedOdds is null unless the adapter's entry for this match is itself a Match,
            // whose chosen selections are then passed on. With two columns, selection 0 goes to
            // the first button and selection 1 to the last, with 0 and then 2 as the fourth
            // argument, and the middle button is hidden.
            if (oddsView1.bind(text, market.getSelections(), 0,
                    0, isSelected, selectedOdds, match.isGameAlreadyStarted,
                    adapter.currentOdds))
                hasSelectedOdd = true;

            if (oddsView3.bind(text, market.getSelections(), 1,
                    2, isSelected, selectedOdds, match.isGameAlreadyStarted,
                    adapter.currentOdds))
                hasSelectedOdd = true;

            if (oddsView2 != null) oddsView2.setVisible(false);

        } else {
            // Otherwise selections 0, 1 and 2 go to the first, middle and last buttons, each with
            // the same value as the fourth argument; any bind that returns true sets
            // hasSelectedOdd.
            if (oddsView1.bind(text, market.getSelections(), 0,
                    0, isSelected, selectedOdds, match.isGameAlreadyStarted,
                    adapter.currentOdds))
                hasSelectedOdd = true;

            if (oddsView2 != null && oddsView2.bind(text, market.getSelections(),
                    1, 1, isSelected, selectedOdds, match.isGameAlreadyStarted,
                    adapter.currentOdds))
                hasSelectedOdd = true;

            if (oddsView3.bind(text, market.getSelections(), 2,
                    2, isSelected, selectedOdds, match.isGameAlreadyStarted,
                    adapter.currentOdds))
                hasSelectedOdd = true;

            // The middle button stays visible for soccer or for any market with more than one
            // column, so only a one-column market on a non-soccer match hides it.
            if (oddsView2 != null)
                oddsView2.setVisible(isSoccer || columns > 1);
        }

        // One TaskRouter carrying this holder, the market and action code 17 is shared by every
        // button of the column. It replaces any listener from an earlier bind, including on a
        // hidden middle button.
        TaskRouter oddClickListener = new TaskRouter(this,
                market, 17,
                null);
        oddsView1.listener = (oddClickListener);
        if (oddsView2 != null) oddsView2.listener = (oddClickListener);
        oddsView3.listener = (oddClickListener);
    }

    /**
     * Puts the given market into the column it belongs to
     * and refreshes the list
     */
    public static void updateMarketInColumn(MatchViewHolder holder, @NonNull Market market) {
        // Looks in the adapter's column map for a market whose column equals the new market's
        // inColumn. A found entry is overwritten under that column; otherwise the market is added
        // under its inColumn. In both branches the new market lands under the key
        // market.getInColumn(), since the found column equals it. For example, a map holding a
        // market for column 2 gets it replaced by a new market with inColumn 2, while inColumn 3
        // adds a second entry.
        boolean marketExists = false;

        for (Map.Entry < Long, Market > entry : ((Map<Long, Market>) holder.adapter.marketsByColumn).entrySet()) {

            Market m = entry.getValue(); // current market

            if (m.getColumn() == market.getInColumn()) {
                marketExists = true;
                // The put is followed at once by break, so the loop never advances after writing
                // into the map it is iterating.
                holder.adapter.marketsByColumn.put(m.getColumn(), market);
                break;
            }
        }

        if (!marketExists)
            holder.adapter.marketsByColumn.put(market.getInColumn(), market);

        // The odds listener receives the whole map and notifyChanged redraws the list; the holder
        // argument only supplies the adapter.
        holder.adapter.oddsListener.setSelections(holder.adapter
                .marketsByColumn); // notify market selected in particular column

        holder.adapter.notifyChanged();
    }
}
