/*
 * Shows one jackpot match row: number, country, teams and start date, plus home, draw and away
 * odds buttons while the jackpot is active, or the final result once it is not. The constructor
 * finds every required child view, fails with the missing view's resource name if one is absent,
 * and wraps the three odds views in OddsButtons coloured with values the adapter resolved in
 * onAttach. JackpotAdapter sets match and position and then calls bindMatch, which reads the
 * adapter's jackpot, selectedMatches and context. A single TaskRouter, built on each bind around
 * the match's 3-way market, serves all three odds buttons.
 */
package jackpot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;

import app.binding.MarketRowBinding;
import app.binding2.LiveStreamBinding;
import app.market.odds.OddsButton;
import app.messaging.TaskRouter;

import adapters.BaseViewHolder;

import java.util.LinkedHashSet;

public final class JackpotMatchHolder extends BaseViewHolder {
        /**
         * JackpotAdapter sets this before calling bindMatch, and bindMatch looks up stored
         * selections through this field rather than through its parameter.
         */
        public Match match;
        public int position;
        public final JackpotAdapter adapter;
        public LiveStreamBinding binding;
        public final OddsButton homeOdds;
        public final OddsButton drawOdds;
        public final OddsButton awayOdds;
        public String threeWayLabel;

        public JackpotMatchHolder(JackpotAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Each lookup is nested inside the previous lookup's null check, so the first missing
            // view decides which exception is thrown.
            LinearLayout ll1 = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.ll_1);
            if (ll1 != null) {
                TextView tvCountry = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_country);
                if (tvCountry != null) {
                    TextView tvDate = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_date);
                    if (tvDate != null) {
                        TextView tvNumber = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_number);
                        if (tvNumber != null) {
                            TextView tvPublicResult = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_public_result);
                            if (tvPublicResult != null) {
                                TextView tvResultTeam1 = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_result_team1);
                                if (tvResultTeam1 != null) {
                                    TextView tvResultTeam2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_result_team2);
                                    if (tvResultTeam2 != null) {
                                        TextView tvTeam1 = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_team1);
                                        if (tvTeam1 != null) {
                                            TextView tvTeam2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_team2);
                                            if (tvTeam2 != null) {
                                                // Each odds view must be a TextView; any other view
                                                // type fails the cast.
                                                View awayView = ViewFinder.findChildViewById(itemView, R.id.v_away_1);
                                                if (awayView != null) {
                                                    // The away, draw and home rows are built straight
                                                    // from their TextView (the odds buttons below).
                                                    MarketRowBinding awayRow = new MarketRowBinding((TextView) awayView);
                                                    View drawView = ViewFinder.findChildViewById(itemView, R.id.v_draw_1);
                                                    if (drawView != null) {
                                                        MarketRowBinding drawRow = new MarketRowBinding((TextView) drawView);
                                                        View homeView = ViewFinder.findChildViewById(itemView, R.id.v_home_1);
                                                        if (homeView != null) {
                                                            MarketRowBinding homeRow = new MarketRowBinding((TextView) homeView);
                                                            binding = new LiveStreamBinding((ConstraintLayout) itemView, ll1, tvCountry, tvDate, tvNumber, tvPublicResult, tvResultTeam1, tvResultTeam2, tvTeam1, tvTeam2, awayRow, drawRow, homeRow);
                                                            // The OddsButtons look up the same three views again
                                                            // by ID and copy the adapter's colour ints now, so
                                                            // colours resolved later do not reach holders that
                                                            // already exist.
                                                            homeOdds = new OddsButton((TextView) itemView.findViewById(R.id.v_home_1), adapter.selectedCountColor, adapter.disabledOddsBg, adapter.oddsTextColor, adapter.selectedOddsTextColor);
                                                            drawOdds = new OddsButton((TextView) itemView.findViewById(R.id.v_draw_1), adapter.selectedCountColor, adapter.disabledOddsBg, adapter.oddsTextColor, adapter.selectedOddsTextColor);
                                                            awayOdds = new OddsButton((TextView) itemView.findViewById(R.id.v_away_1), adapter.selectedCountColor, adapter.disabledOddsBg, adapter.oddsTextColor, adapter.selectedOddsTextColor);
                                                            threeWayLabel = adapter.context.getString(R.string.three_way);
                                                            return;
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.v_home_1)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.v_draw_1)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.v_away_1)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_team2)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_team1)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_result_team2)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_result_team1)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_public_result)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_number)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_date)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_country)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.ll_1)));
        }

        public final void bindMatch(Match match, int position) {
            // A null match leaves the row showing whatever it last bound.
            if (match == null) return;
            binding.tvCountry.setText(match.getCountryName());
            // The shown number is 1-based with or without a header. With a header, the first match
            // sits at adapter position 1 and shows 1. Without one, it sits at position 0 and shows
            // 0 + 1 = 1.
            match.setPosition(position + (adapter.hasHeader() ? 0 : 1));
            binding.tvNumber.setText(String.format("%d", position + (adapter.hasHeader() ? 0 : 1)));
            // adapter.jackpot must be non-null here, even when no header is shown. An active
            // jackpot shows the odds and hides any result; otherwise the odds row is hidden and
            // the result shown.
            if (adapter.jackpot.isActive(adapter.megaJackpot)) {
                binding.ll1.setVisibility(View.VISIBLE);
                binding.tvPublicResult.setVisibility(View.GONE);
                binding.tvResultTeam1.setVisibility(View.GONE);
                binding.tvResultTeam2.setVisibility(View.GONE);
                // When there is no 3-way market, the row is hidden and no button is rebound, so
                // the buttons keep the state of their last bind.
                Market market = match.get3WayMarket();
                LinearLayout threeWayRow = binding.ll1;
                OddsButton hBtn = homeOdds;
                OddsButton dBtn = drawOdds;
                OddsButton aBtn = awayOdds;

                // The odds row hides when the market is missing or has zero columns.
                threeWayRow.setVisibility(market == null || market.getColumns() == 0
                        ? View.GONE
                        : View.VISIBLE);
                if (market != null) {
                    boolean enabled;
                    // enabled is true exactly when selectedMatches holds this match's ID.
                    enabled = adapter.selectedMatches.containsKey(match.getId()) ? true : false;
                    LinkedHashSet<Selection> selections;
                    // This stays null for matches never picked; otherwise it holds the stored
                    // match's chosen selections, not this item's own.
                    selections = this.adapter.selectedMatches.get(this.match.getId()) == null ? null :
                            ((Match) this.adapter.selectedMatches.get(this.match.getId())).getChosenOddsSelections();
                    int cols = market.getColumns();
                    // The labels are fetched and uppercased on every bind.
                    String homeText = adapter.context.getString(R.string.label_home).toUpperCase();
                    String awayT = adapter.context.getString(R.string.label_away).toUpperCase();
                    String drawText = adapter.context.getString(R.string.label_draw).toUpperCase();

                    // Two-column markets drop the draw. Home is bound with index arguments 0, 0
                    // and away with 1, 2, and the draw button is hidden.
                    if (cols == 2) {
                        hBtn.bindWithLabel(homeText, market.getSelections(), 0, 0, enabled, selections);
                        aBtn.bindWithLabel(awayT, market.getSelections(), 1, 2, enabled, selections);
                        hBtn.setVisible(true);
                        aBtn.setVisible(true);
                        if (dBtn != null) dBtn.setVisible(false);
                    } else {
                        hBtn.bindWithLabel(homeText, market.getSelections(), 0, 0, enabled, selections);
                        if (dBtn != null) dBtn.bindWithLabel(drawText, market.getSelections(), 1, 1, enabled, selections);
                        aBtn.bindWithLabel(awayT, market.getSelections(), 2, 2, enabled, selections);
                        // Visibility follows the column count. One column shows only home, and
                        // three or more show all three, because two columns take the branch above.
                        // A market with zero columns also reaches here and hides all three
                        // buttons.
                        hBtn.setVisible(cols > 0);
                        if (dBtn != null) dBtn.setVisible(cols > 1);
                        aBtn.setVisible(cols > 2);
                    }

                    // A new router with code 18, this holder and the market is built on each bind,
                    // and all three buttons share it.
                    TaskRouter marketRowClickListener = new TaskRouter(
                            this,
                            market,
                            18,
                            null);
                    // Setting the listener after binding replaces whatever an earlier bind left on
                    // a recycled holder.
                    hBtn.listener = marketRowClickListener;
                    if (dBtn != null)
                        dBtn.listener = marketRowClickListener;
                    aBtn.listener = marketRowClickListener;
                }
            } else {
                // Once the jackpot is inactive, the odds row is hidden whatever the result.
                binding.ll1.setVisibility(View.GONE);
                // A null result hides the result views.
                String extResult = match.getStateResult();
                if (extResult != null) {
                    // A result containing -PD, in any case, is shown whole and uppercased in the
                    // public result view. The team score views go INVISIBLE rather than GONE, so
                    // they keep their space.
                    if (extResult.toUpperCase().contains("-PD")) {
                        binding.tvPublicResult.setText(extResult.toUpperCase());
                        binding.tvPublicResult.setVisibility(View.VISIBLE);
                        binding.tvResultTeam1.setVisibility(View.INVISIBLE);
                        binding.tvResultTeam2.setVisibility(View.INVISIBLE);
                    } else {
                        // Scores are split on ":" if one is present, otherwise on "-". For
                        // example, "2:1" gives "2" and "1". A result with no separator leaves a
                        // single element, and the second score is then shown empty.
                        String[] scores = extResult.split(extResult.contains(":") ? ":" : "-");
                        // String.split takes a regex, in which ":" and "-" are literal, and it
                        // drops trailing empty strings. So "2-" yields only "2", and the second
                        // score shows empty.
                        binding.tvResultTeam1.setText(scores[0]);
                        binding.tvResultTeam2.setText(scores.length > 1 ? scores[1] : "");
                        binding.tvPublicResult.setVisibility(View.GONE);
                        binding.tvResultTeam1.setVisibility(View.VISIBLE);
                        binding.tvResultTeam2.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no result, every result view is hidden, so the row shows only the
                    // number, country, teams and date.
                    binding.tvPublicResult.setVisibility(View.GONE);
                    binding.tvResultTeam1.setVisibility(View.GONE);
                    binding.tvResultTeam2.setVisibility(View.GONE);
                }
            }

            // The team names and start date are set on every bind, in both branches.
            binding.tvTeam1.setText((match.getTeam1()).toUpperCase());
            binding.tvTeam2.setText((match.getTeam2()).toUpperCase());
            binding.tvDate.setText(match.getStartDate());
        }
    }
