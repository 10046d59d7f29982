/*
 * Displays one row of the pre-match list: either a competition divider, or a match with up to
 * three odds cells for the chosen market. The constructor resolves every required child view,
 * failing with a NullPointerException that names the first missing one. It also wraps the home,
 * draw and away market rows in OddsCell objects that share the adapter's colors. bind reads shared
 * adapter state (items, selectedMarket, useMarketId, selectedOdds, currentOdds, sportName) and
 * writes chosen, soccer and oddSelected for this row, so that state must be set before binding.
 * The adapter calls bind from bindViewHolder for each adapter_matches_single position.
 */
package app.matches.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MarketRowBinding;
import app.binding2.ActionDialog;
import app.messaging.TaskRouter;
import app.binding2.ChangePasswordBinding;
import compat.ColorResolver;
import app.features.RegionFlags;
import adapters.BaseViewHolder;
import app.market.odds.OddsCell;
import sports.SportType;
import app.text.StringUtils;
import app.ui.DateHelper;
import app.ui.HtmlSpans;
import app.ui.ValueUtils;
import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.tz.R;


import java.util.Date;
import java.util.LinkedHashSet;

public final class MatchViewHolder2 extends BaseViewHolder {

    public final MatchesAdapter2 adapter;
    /**
     * Set by every bind call, including one with a null match, together with position.
     */
    public Match match;
    public ChangePasswordBinding binding;
    public final OddsCell homeOdds;
    public final OddsCell drawOdds;
    public final OddsCell awayOdds;

    /**
     * True when adapter.selectedOdds has an entry for this match id; recomputed on each bind.
     */
    public boolean chosen;
    /**
     * True when the match's sport id equals SportType.SOCCER.id; it keeps the draw cell visible
     * for one-column markets.
     */
    public boolean soccer;
    /**
     * Set when any odds cell bind returns true for the current market; together with chosen, it
     * decides whether vWithOddsSelected is shown.
     */
    public boolean oddSelected;

    /**
     * Adapter position from the last bind; bind uses position + 1 to inspect the following item.
     */
    public int position;

    public MatchViewHolder2(MatchesAdapter2 adapter2, View view) {
        super(view);
        adapter = adapter2;
        // Each lookup first records its id in missingId, so a null result falls through every
        // enclosing if to the throw below with that id; the chain must keep this order to report
        // the right view.
        int missingId = R.id.cl_bet;
        ConstraintLayout clBet = (ConstraintLayout) ViewFinder.find(view, R.id.cl_bet);
        if (clBet != null) {
            missingId = R.id.img_boosted_odd;
            ImageView imgBoostedOdd = (ImageView) ViewFinder.find(view, R.id.img_boosted_odd);
            if (imgBoostedOdd != null) {
                missingId = R.id.img_close;
                ImageView imgClose = (ImageView) ViewFinder.find(view, R.id.img_close);
                if (imgClose != null) {
                    missingId = R.id.img_live_stream;
                    ImageView imgLiveStream = (ImageView) ViewFinder.find(view, R.id.img_live_stream);
                    if (imgLiveStream != null) {
                        missingId = R.id.ll_1;
                        LinearLayout llFirst = (LinearLayout) ViewFinder.find(view, R.id.ll_1);
                        if (llFirst != null) {
                            LinearLayout root = (LinearLayout) view;
                            missingId = R.id.ll_separator;
                            LinearLayout llSeparator = (LinearLayout) ViewFinder.find(view, R.id.ll_separator);
                            if (llSeparator != null) {
                                missingId = R.id.tv_boosted_odds_lbl;
                                TextView boostedOddsLabel = (TextView) ViewFinder.find(view, R.id.tv_boosted_odds_lbl);
                                if (boostedOddsLabel != null) {
                                    missingId = R.id.tv_date_game_id;
                                    TextView dateGameId = (TextView) ViewFinder.find(view, R.id.tv_date_game_id);
                                    if (dateGameId != null) {
                                        missingId = R.id.tv_league_name;
                                        TextView leagueName = (TextView) ViewFinder.find(view, R.id.tv_league_name);
                                        if (leagueName != null) {
                                            missingId = R.id.tv_matches_count;
                                            TextView matchesCount = (TextView) ViewFinder.find(view, R.id.tv_matches_count);
                                            if (matchesCount != null) {
                                                missingId = R.id.tv_team1_name;
                                                TextView team1Name = (TextView) ViewFinder.find(view, R.id.tv_team1_name);
                                                if (team1Name != null) {
                                                    missingId = R.id.tv_team2_name;
                                                    TextView team2Name = (TextView) ViewFinder.find(view, R.id.tv_team2_name);
                                                    if (team2Name != null) {
                                                        missingId = R.id.v_away_1;
                                                        View awayView = ViewFinder.find(view, R.id.v_away_1);
                                                        if (awayView != null) {
                                                            // The away, draw and home containers are each
                                                            // wrapped in a MarketRowBinding, whose label view is
                                                            // the text that an OddsCell later drives.
                                                            MarketRowBinding awayBinding = MarketRowBinding.bindAway(awayView);
                                                            missingId = R.id.v_divider_line;
                                                            View dividerLine = ViewFinder.find(view, R.id.v_divider_line);
                                                            if (dividerLine != null) {
                                                                missingId = R.id.v_draw_1;
                                                                View drawView = ViewFinder.find(view, R.id.v_draw_1);
                                                                if (drawView != null) {
                                                                    MarketRowBinding drawBinding = MarketRowBinding.bindDraw(drawView);
                                                                    missingId = R.id.v_home_1;
                                                                    View homeView = ViewFinder.find(view, R.id.v_home_1);
                                                                    if (homeView != null) {
                                                                        MarketRowBinding homeBinding = MarketRowBinding.bindHome(homeView);
                                                                        View withOddsSelected = ViewFinder.find(view,
                                                                                R.id.v_with_odds_selected);
                                                                        if (withOddsSelected != null) {
                                                                            binding = new ChangePasswordBinding(root, clBet,
                                                                                    imgBoostedOdd, imgClose, imgLiveStream,
                                                                                    llFirst, llSeparator, boostedOddsLabel,
                                                                                    dateGameId, leagueName, matchesCount,
                                                                                    team1Name, team2Name, awayBinding,
                                                                                    dividerLine, drawBinding, homeBinding,
                                                                                    withOddsSelected);

                                                                            // All three cells are built from the same four
                                                                            // adapter color values, so they differ only in the
                                                                            // label they drive.
                                                                            homeOdds = new OddsCell(homeBinding.label, adapter2.countColor,
                                                                                    adapter2.disabledBg, adapter2.oddsTextColor, adapter2.selectedOddsColor);
                                                                            awayOdds = new OddsCell(((MarketRowBinding) binding.vAway1).label, adapter2.countColor,
                                                                                    adapter2.disabledBg, adapter2.oddsTextColor, adapter2.selectedOddsColor);
                                                                            drawOdds = new OddsCell(((MarketRowBinding) binding.vDraw1).label, adapter2.countColor,
                                                                                    adapter2.disabledBg, adapter2.oddsTextColor, adapter2.selectedOddsColor);

                                                                            binding.imgClose.setOnClickListener(new DispatchClickListener(this, 0));
                                                                            return;
                                                                        }
                                                                        // Unlike the others, this id is recorded only after
                                                                        // its lookup fails; either way, the throw names the
                                                                        // view that was absent.
                                                                        missingId = R.id.v_with_odds_selected;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every successful path returns above, so the final odds cells are assigned whenever
        // construction completes.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bind(Match match, int position) {
        this.match = match;
        this.position = position;
        // A null match still updates match and position, but it leaves every view as it was from
        // the previous bind.
        if (match == null) {
            return;
        }

        // Counts the entries of the whole item list that are non-null Match instances.
        int teamMatchesCount = 0;
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i) instanceof Match
                    && ((Match) adapter.items.get(i)) != null
            ) {
                teamMatchesCount += 1;
            }
        }

        int nextItemIndex = position + 1;

        // The count is at least one because this row's own match is in the list, so != 1 means
        // another match exists; the last row, where position + 1 equals the size, always hides
        // llFirst.
        if (nextItemIndex < adapter.items.size() && teamMatchesCount != 1
                && !((Match) adapter.items.get(nextItemIndex)).isSeparatorItem()) {
            binding.llFirst.setVisibility(View.VISIBLE);
        } else {
            binding.llFirst.setVisibility(View.GONE);
        }

        // Divider.

        if (match.isSeparatorItem()) {
            ((LinearLayout) binding.llSeparator).setVisibility(View.VISIBLE);
            // Countries-tab dividers read country, then a spaced › mark, then competition, and
            // they show the close icon and hide the count; for example, England and Premier League
            // give England  ›  Premier League.
            if (match.isDividerToCountriesTab()) {
                String s = match.getDividerCompCountry() + "  \u203a  "
                        + match.getDividerCompName();
                binding.leagueName.setText(s);
                binding.leagueName.setVisibility(View.VISIBLE);
                binding.matchesCount.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
            } else if (match.isDividerToHighlightsTab()) {
                // Highlights dividers show only the competition name and keep the count visible.
                binding.leagueName.setText(String.valueOf(match.getDividerCompName()));
                binding.matchesCount.setVisibility(View.VISIBLE);
                binding.imgClose.setVisibility(View.GONE);
            } else {
                // Any other divider joins country and competition with a hyphen, for example
                // England - Premier League.
                String s = match.getDividerCompCountry() + " - "
                        + match.getDividerCompName();
                binding.leagueName.setText(s);
                binding.matchesCount.setVisibility(View.VISIBLE);
                binding.imgClose.setVisibility(View.GONE);
            }
            ((ConstraintLayout) binding.clBet).setVisibility(View.GONE);
            // The count is written for every divider, even when it is hidden, as the number in
            // parentheses, so 12 gives (12); returning here keeps divider rows away from all the
            // odds code below.
            String count = "(" + match.getDividerCompMatchesCount() + ")";
            binding.matchesCount.setText(count);
            return;
        } else {
            ((LinearLayout) binding.llSeparator).setVisibility(View.GONE);
            ((ConstraintLayout) binding.clBet).setVisibility(View.VISIBLE);
        }

        // Game content.
        boolean anyMatch = match.getCompetitors()
                .stream()
                .anyMatch(SelectionPredicate.TYPE_ONE_FILTER);
        // Both boosted-odds views follow whether any competitor passes
        // SelectionPredicate.TYPE_ONE_FILTER.
        binding.imgBoostedOdd.setVisibility(anyMatch ? View.VISIBLE : View.GONE);
        binding.boostedOddsLabel.setVisibility(anyMatch ? View.VISIBLE : View.GONE);
        // The start date's string form begins the line, and its length is the offset where the
        // alignment span starts.
        String dateString = String.valueOf(this.match.getStartDate());
        String fullText;

        // When RegionFlags.isIom() is false, the line appends adapter.sportName (set in the
        // adapter's onAttach) and the SMS id; when it is true, only the date is shown and no spans
        // are set.
        if (!RegionFlags.isIom()) {
            fullText = StringUtils.newBuilder(dateString, "   ")
                    .append(adapter.sportName)
                    .append(this.match.getSmsId())
                    .toString();
        } else {
            fullText = dateString;
        }

        SpannableString s = new SpannableString(fullText);

        if (!RegionFlags.isIom()) {
            // The span offsets depend only on the text lengths: for a 20-character line with a
            // 9-character date, the alignment span covers 9 to 20, expandedState covers 1 to 18
            // and collapsedState covers the last character, 19 to 20.
            s.setSpan(
                    HtmlSpans.OPPOSITE_ALIGNMENT,
                    dateString.length(),
                    fullText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            s.setSpan(adapter.expandedState,
                    1, fullText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(adapter.collapsedState,
                    fullText.length() - 1,
                    fullText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.dateGameId.setText(s);

        // soccer and chosen are recomputed and oddSelected is reset on each bind, because
        // RecyclerView reuses holders across matches.
        soccer = this.match.getSportId() == SportType.SOCCER.id;
        chosen = adapter.selectedOdds.containsKey(this.match.getId());
        oddSelected = false;

        Market market;
        chosen = adapter.selectedOdds.containsKey(this.match.getId());

        // With no market chosen in the header, the match's first market is used; otherwise the
        // match is asked for the header's market, with adapter.useMarketId passed through.
        if (adapter.selectedMarket == null) {
            market = this.match.getMarket(0);
        } else {
            market = this.match.getMarketById(adapter.selectedMarket, adapter.useMarketId);
        }

        // A missing market hides the divider line here and all three cells in the else branch
        // below.
        binding.dividerLine.setVisibility((market != null) ? View.VISIBLE : View.GONE);

        if (market != null) {
            homeOdds.textView.setVisibility(View.VISIBLE);
            awayOdds.textView.setVisibility(View.VISIBLE);
            int columns = market.getColumns();
            LinkedHashSet matchChosenOdds = null;

            // The chosen selections come from the Match stored under this id in selectedOdds, not
            // from the bound match; they stay null when nothing is stored.
            if (adapter.selectedOdds.get(this.match.getId()) != null) {
                matchChosenOdds =
                        ((Match) adapter.selectedOdds.get(this.match.getId())).getChosenOddsSelections();
            }

            // Home.
            if (homeOdds.bind(market.getSelections(), 0, 0, chosen, matchChosenOdds,
                    this.match.isGameAlreadyStarted, adapter.currentOdds)) {
                oddSelected = true;
            }

            // Two-column markets bind the away cell with the arguments 1 and 2 and hide the draw
            // cell; any other column count binds draw with 1 and 1 and away with 2 and 2. Every
            // bind that returns true sets oddSelected.
            if (columns == 2) {
                // Away takes the second column, draw is hidden.
                if (awayOdds.bind(market.getSelections(), 1, 2, chosen, matchChosenOdds,
                        this.match.isGameAlreadyStarted, adapter.currentOdds)) {
                    oddSelected = true;
                }

                if (drawOdds != null) {
                    drawOdds.textView.setVisibility(View.GONE);
                }
            } else {
                if (drawOdds != null && drawOdds.bind(market.getSelections(), 1, 1, chosen,
                        matchChosenOdds, this.match.isGameAlreadyStarted,
                        adapter.currentOdds)) {
                    oddSelected = true;

                }
                // Away.
                if (awayOdds.bind(market.getSelections(), 2, 2, chosen, matchChosenOdds,
                        this.match.isGameAlreadyStarted, adapter.currentOdds)) {
                    oddSelected = true;
                }

                // This branch excludes two columns, so a one-column market shows the draw cell
                // only for soccer, while a three-column market always shows it.
                if (drawOdds != null) {
                    // Draw shown for soccer or markets with more than one column.
                    boolean showDrawOdd = soccer || columns > 1;
                    drawOdds.textView.setVisibility(showDrawOdd ? View.VISIBLE : View.GONE);
                }
            }

            // A single TaskRouter built for this holder and market is shared by all three cells,
            // so each rebind replaces the listeners of every cell together.
            TaskRouter listener = new TaskRouter(this, market, 11, null);
            homeOdds.listener = listener;
            if (drawOdds != null) {
                drawOdds.listener = listener;
            }
            awayOdds.listener = listener;
        } else {
            homeOdds.textView.setVisibility(View.GONE);
            if (drawOdds != null) {
                drawOdds.textView.setVisibility(View.GONE);
            }
            awayOdds.textView.setVisibility(View.GONE);
        }

        // After the names are set, the marker view is shown only when the match is in selectedOdds
        // but no cell reported a selection for the shown market; otherwise it is INVISIBLE, which
        // keeps its space in the layout.
        binding.team1Name.setText(HtmlSpans.truncate(this.match.getTeam1()));
        ((TextView) binding.team2Name).setText(HtmlSpans.truncate(this.match.getTeam2()));
        ((View) binding.vWithOddsSelected).setVisibility(chosen && !oddSelected ? View.VISIBLE : View.INVISIBLE);

        QuareVik quareVik = match.getQuareVik();
        // Integer division truncates toward zero: a start 15 minutes 59 seconds away gives 15 and
        // shows the icon, while a start 16 minutes away gives 16 and hides it.
        final Date now = DateHelper.now();
        // Whole minutes until the start; a started match gives zero or negative values.
        final long minutesToStart = ((this.match.getStartDateField().getTime() - now.getTime())
                / 60000);

        // The stream icon needs a non-blank provider and a minute value of at most 15.
        if (quareVik != null && ValueUtils.isNotBlank(quareVik.getProvider())
                && minutesToStart <= 15) {
            // The icon is always tinted with the not-started color, including for matches whose
            // start time has already passed.
            binding.imgLiveStream.setVisibility(View.VISIBLE);
            binding.imgLiveStream.setColorFilter(ColorResolver.getColor(adapter.context,
                    R.color.watch_and_bet_not_started));
        } else {
            binding.imgLiveStream.setVisibility(View.GONE);
        }
    }
}
