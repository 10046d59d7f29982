/*
 * Holds the views of one match-detail row and gives helpers to label the live period and switch
 * between full and collapsed market rows. The constructor looks up each required child view in a
 * fixed order and stops at the first one missing. That view's resource name is put into a
 * NullPointerException, so a layout change surfaces as a clear error when the row is created. When
 * every view is present, it builds a MatchDetailViews bundle and three SingleOddsHolder objects
 * for the home, draw and away rows. Each holder uses colors read from the owning
 * LiveMatchesAdapter2. The adapter's context is later used by getLiveLabel to resolve period
 * strings by name, so the context must be set before labels are requested.
 */
package app.live2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MarketRowBinding;
import app.binding.MatchDetailViews;
import app.live.odds.SingleOddsHolder;
import adapters.BaseViewHolder;
import com.evtario.sportpesa.utils.LiveUtils;
import app.text.StringUtils;
import views.ViewFinder;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.tz.R;

/**
 * One row of the match-detail list, bound to the adapter that created it; that adapter supplies
 * both the colors and the context.
 */
public final class MatchDetailViewHolder extends BaseViewHolder {

    /**
     * The three outcome holders are final and assigned only on the constructor's success path, so
     * each finished instance has all three.
     */
    public final SingleOddsHolder awayOdds;
    public final SingleOddsHolder drawOdds;
    public final SingleOddsHolder homeOdds;
    /**
     * Set once at construction. It is the source of the odds colors below and of the context used
     * by getLiveLabel.
     */
    public final LiveMatchesAdapter2 adapter;
    public boolean inJalveDor;
    /**
     * Not created here; whoever binds this row must set it before posting to it.
     */
    public Handler handler;
    public boolean isSoccer;
    public boolean oddSelected;
    /**
     * The event currently shown in this row; it is replaced each time the row is bound.
     */
    public LiveEvent event;
    /**
     * Assigned only after every required child view is found; an incomplete layout throws before
     * it is set.
     */
    public MatchDetailViews views;
    /**
     * The row's adapter position, kept here for callers that act on this holder.
     */
    public int position;

    /**
     * Finds each required view in turn, nesting one check inside the other. The id variable is set
     * to the next id just before each lookup, so on failure it names the first view that was
     * missing. If all views exist, the constructor returns early after building the fields.
     * Otherwise control falls out of the nested ifs to the throw at the end.
     */
    public MatchDetailViewHolder(final LiveMatchesAdapter2 adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        final View v = itemView;
        // id starts at the barrier id, so a missing barrier is the reported view if the very first
        // lookup fails.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewFinder.find(itemView, R.id.barrier);
        // Each later lookup is reached only if every earlier one succeeded, so at most one missing
        // view is ever reported.
        if (barrier != null) {
            id = R.id.cl_bet;
            ConstraintLayout betLayout = (ConstraintLayout) ViewFinder.find(itemView, R.id.cl_bet);
            if (betLayout != null) {
                id = R.id.img_close;
                ImageView closeImage = (ImageView) ViewFinder.find(itemView, R.id.img_close);

                if (closeImage != null) {
                    id = R.id.img_live_stream;
                    ImageView liveStreamImage = (ImageView) ViewFinder.find(itemView, R.id.img_live_stream);

                    if (liveStreamImage != null) {
                        id = R.id.ll_1;
                        LinearLayout firstRow = (LinearLayout) ViewFinder.find(itemView, R.id.ll_1);

                        if (firstRow != null) {
                            // The cast requires the row's root view to be a LinearLayout; any
                            // other root type throws ClassCastException at this point.
                            final LinearLayout root = (LinearLayout) itemView;
                            id = R.id.ll_separator;
                            LinearLayout separatorLayout = (LinearLayout) ViewFinder.find(itemView, R.id.ll_separator);
                            if (separatorLayout != null) {
                                id = R.id.tv_games_team1;
                                TextView gamesTeam1 = (TextView) ViewFinder.find(itemView, R.id.tv_games_team1);
                                if (gamesTeam1 != null) {
                                    id = R.id.tv_games_team2;
                                    TextView gamesTeam2 = (TextView) ViewFinder.find(itemView, R.id.tv_games_team2);
                                    if (gamesTeam2 != null) {
                                        id = R.id.tv_league_name;
                                        TextView leagueName = (TextView) ViewFinder.find(itemView, R.id.tv_league_name);
                                        if (leagueName != null) {
                                            id = R.id.tv_matches_count;
                                            TextView matchesCount = (TextView) ViewFinder.find(itemView, R.id.tv_matches_count);
                                            if (matchesCount != null) {
                                                id = R.id.tv_points_team1;
                                                TextView pointsTeam1 = (TextView) ViewFinder.find(itemView, R.id.tv_points_team1);
                                                if (pointsTeam1 != null) {
                                                    id = R.id.tv_points_team2;
                                                    TextView pointsTeam2 = (TextView) ViewFinder.find(itemView, R.id.tv_points_team2);
                                                    if (pointsTeam2 != null) {
                                                        id = R.id.tv_result_team1;
                                                        TextView resultTeam1 = (TextView) ViewFinder.find(itemView, R.id.tv_result_team1);
                                                        if (resultTeam1 != null) {
                                                            id = R.id.tv_result_team2;
                                                            TextView resultTeam2 = (TextView) ViewFinder.find(itemView, R.id.tv_result_team2);
                                                            if (resultTeam2 != null) {
                                                                id = R.id.tv_sets_team1;
                                                                TextView setsTeam1 = (TextView) ViewFinder.find(itemView, R.id.tv_sets_team1);
                                                                if (setsTeam1 != null) {
                                                                    id = R.id.tv_sets_team2;
                                                                    TextView setsTeam2 = (TextView) ViewFinder.find(itemView, R.id.tv_sets_team2);
                                                                    if (setsTeam2 != null) {
                                                                        id = R.id.tv_team1;
                                                                        TextView team1 = (TextView) ViewFinder.find(itemView, R.id.tv_team1);
                                                                        if (team1 != null) {
                                                                            id = R.id.tv_team2;
                                                                            TextView team2 = (TextView) ViewFinder.find(itemView, R.id.tv_team2);
                                                                            if (team2 != null) {
                                                                                id = R.id.tv_time_period;
                                                                                TextView timePeriod = (TextView) ViewFinder.find(itemView, R.id.tv_time_period);
                                                                                if (timePeriod != null) {
                                                                                    id = R.id.v_away_1;
                                                                                    View awayRow = ViewFinder.find(itemView, R.id.v_away_1);
                                                                                    if (awayRow != null) {
                                                                                        // The away, draw and home rows are each passed to
                                                                                        // MarketRowBinding as soon as they are found, before
                                                                                        // the remaining views are checked.
                                                                                        MarketRowBinding.bindAway(awayRow);

                                                                                        id = R.id.v_divider_line;
                                                                                        View dividerLine = ViewFinder.find(itemView, R.id.v_divider_line);
                                                                                        if (dividerLine != null) {
                                                                                            id = R.id.v_draw_1;
                                                                                            View drawRow = ViewFinder.find(itemView, R.id.v_draw_1);
                                                                                            if (drawRow != null) {
                                                                                                MarketRowBinding.bindDraw(drawRow);

                                                                                                id = R.id.v_home_1;
                                                                                                View homeRow = ViewFinder.find(itemView, R.id.v_home_1);
                                                                                                if (homeRow != null) {
                                                                                                    MarketRowBinding.bindHome(homeRow);

                                                                                                    id = R.id.v_with_odds_selected;
                                                                                                    View oddsSelectedView = ViewFinder.find(itemView, R.id.v_with_odds_selected);
                                                                                                    if (oddsSelectedView != null) {
                                                                                                        // Every view found above goes into one
                                                                                                        // MatchDetailViews object, in the order its
                                                                                                        // constructor expects, so later code reaches
                                                                                                        // children through views instead of repeated
                                                                                                        // lookups.
                                                                                                        this.views = new MatchDetailViews(
                                                                                                                betLayout,
                                                                                                                closeImage,
                                                                                                                liveStreamImage,
                                                                                                                firstRow,
                                                                                                                separatorLayout,
                                                                                                                gamesTeam1,
                                                                                                                gamesTeam2,
                                                                                                                leagueName,
                                                                                                                matchesCount,
                                                                                                                pointsTeam1,
                                                                                                                pointsTeam2,
                                                                                                                resultTeam1,
                                                                                                                resultTeam2,
                                                                                                                setsTeam1,
                                                                                                                setsTeam2,
                                                                                                                team1,
                                                                                                                team2,
                                                                                                                timePeriod,
                                                                                                                dividerLine,
                                                                                                                oddsSelectedView
                                                                                                        );

                                                                                                        // Each outcome holder takes four children of its
                                                                                                        // row: the label text, the increase and decrease
                                                                                                        // arrows, and the lock icon, plus four colors read
                                                                                                        // from the adapter now.
                                                                                                        this.homeOdds = new SingleOddsHolder(
                                                                                                                (TextView) itemView.findViewById(
                                                                                                                        R.id.v_home_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.tv_label),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_home_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.iv_market_increase),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_home_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.iv_market_decrease),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_home_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.img_lock)
                                                                                                                , adapter.marketCountColor, adapter.disabledOddsBg,
                                                                                                                adapter.oddsTextColor, adapter.selectedOddsTextColor);

                                                                                                        // Built the same way as the home holder, but from
                                                                                                        // the draw row's children.
                                                                                                        this.drawOdds = new SingleOddsHolder(
                                                                                                                (TextView) itemView.findViewById(
                                                                                                                        R.id.v_draw_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.tv_label),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_draw_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.iv_market_increase),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_draw_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.iv_market_decrease),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_draw_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.img_lock)
                                                                                                                , adapter.marketCountColor, adapter.disabledOddsBg,
                                                                                                                adapter.oddsTextColor, adapter.selectedOddsTextColor);

                                                                                                        // Built the same way as the home holder, but from
                                                                                                        // the away row's children.
                                                                                                        this.awayOdds = new SingleOddsHolder(
                                                                                                                (TextView) itemView.findViewById(
                                                                                                                        R.id.v_away_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.tv_label),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_away_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.iv_market_increase),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_away_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.iv_market_decrease),
                                                                                                                (ImageView) itemView.findViewById(
                                                                                                                        R.id.v_away_1)
                                                                                                                        .findViewById(
                                                                                                                                R.id.img_lock)
                                                                                                                , adapter.marketCountColor, adapter.disabledOddsBg,
                                                                                                                adapter.oddsTextColor, adapter.selectedOddsTextColor);


                                                                                                        // The only normal exit, reached only when every
                                                                                                        // required view was found and all fields were
                                                                                                        // assigned.
                                                                                                        return;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's resource id, and
        // getResourceName turns it into a readable name for the message.
        final String s = v.getResources()
                .getResourceName(id);
        // Fails at construction instead of later, when a missing view would be dereferenced during
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }



    /**
     * Finds the localized label for the event's current period by looking up a string resource
     * named by prefixing the period with live_.
     */
    public final String getLiveLabel(LiveEvent event) {
        // If LiveUtils gives a period value X, the resource name becomes live_X.
        String live = StringUtils.newBuilder("live_").append(LiveUtils.obtainPeriod(event)).toString();
        // The lookup is by name at runtime in the adapter context's package, so the resource must
        // exist under exactly that name.
        int resId = adapter.context.getResources().
                getIdentifier(live, "string", adapter.context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name, which is the test here.
        if (resId != 0) {
            return adapter.context.getResources().getString(resId);
        }
        // An unknown period yields an empty label, so callers formatting it into status text get a
        // blank instead of an exception.
        return "";
    }

    /**
     * Switches the row between its full market rows and its collapsed rows; the two groups are
     * always shown opposite each other.
     */
    public final void setMarketsVisible(boolean visible) {
        // true shows all six market rows; false hides them with GONE, which frees their space.
        int vis = visible ? View.VISIBLE : View.GONE;
        views.marketsRow1.setVisibility(vis);
        views.marketsRow2.setVisibility(vis);
        views.marketsRow3.setVisibility(vis);
        views.marketsRow4.setVisibility(vis);
        views.marketsRow5.setVisibility(vis);
        views.marketsRow6.setVisibility(vis);

        // The collapsed rows take the opposite value, so passing false shows them and passing true
        // hides them.
        vis = visible ? View.GONE : View.VISIBLE;
        views.collapsedRow1.setVisibility(vis);
        views.collapsedRow2.setVisibility(vis);
    }





}
