/*
 * Gives the views of one live row the names the reading code uses, filled once by a constructor
 * that takes each view under its layout name. Several fields share one view object: oddsLayout and
 * detailsLayout both hold firstRow, the six marketsRow fields repeat the points, games and sets
 * views, and collapsedRow1 and collapsedRow2 repeat the result views. Hiding a view through one
 * name therefore hides it under the other as well.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The looked-up views of the single-market live row (adapter_matches_single_live), under the names
 * its holder and adapter read. marketsRow1 to marketsRow6 are the tennis score views (points,
 * games and sets of both players), collapsedRow1 and collapsedRow2 the plain score of the other
 * sports.
 */
public final class MatchDetailViews {
    public final ConstraintLayout rowLayout;
    public final ImageView closeImage;
    public final ImageView ivQuareVik;
    public final LinearLayout oddsLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout separatorLayout;
    public final TextView tvSubScoreA, tvSubScoreB;
    public final TextView tvSeparatorTitle, tvSeparatorCount;
    public final TextView tvPlayerA, tvPlayerB;
    public final TextView tvScoreA, tvScoreB;
    public final TextView tvMatchScoreA, tvMatchScoreB;
    public final TextView tvTeam1, tvTeam2;
    public final TextView tvMatchTime;
    public final View divider;
    public final View ivInJalveDor;
    public final View marketsRow1, marketsRow2, marketsRow3, marketsRow4, marketsRow5, marketsRow6;
    public final View collapsedRow1, collapsedRow2;

    /**
     * Each field takes the parameter assigned to it, not one with a matching name, so tvPlayerA
     * holds pointsTeam1 and tvMatchScoreA holds setsTeam1. Callers must pass views in parameter
     * order, from betLayout first to oddsSelectedView last.
     */
    public MatchDetailViews(ConstraintLayout betLayout, ImageView closeImage, ImageView liveStreamImage, LinearLayout firstRow,
            LinearLayout separatorLayout, TextView gamesTeam1, TextView gamesTeam2, TextView leagueName, TextView matchesCount,
            TextView pointsTeam1, TextView pointsTeam2, TextView resultTeam1, TextView resultTeam2, TextView setsTeam1,
            TextView setsTeam2, TextView team1, TextView team2, TextView timePeriod, View dividerLine, View oddsSelectedView) {
        this.rowLayout = betLayout;
        this.closeImage = closeImage;
        this.ivQuareVik = liveStreamImage;
        // The same firstRow view goes to both oddsLayout and detailsLayout.
        this.oddsLayout = firstRow;
        this.detailsLayout = firstRow;
        this.separatorLayout = separatorLayout;
        this.tvSubScoreA = gamesTeam1;
        this.tvSubScoreB = gamesTeam2;
        this.tvSeparatorTitle = leagueName;
        this.tvSeparatorCount = matchesCount;
        this.tvPlayerA = pointsTeam1;
        this.tvPlayerB = pointsTeam2;
        this.tvScoreA = resultTeam1;
        this.tvScoreB = resultTeam2;
        this.tvMatchScoreA = setsTeam1;
        this.tvMatchScoreB = setsTeam2;
        this.tvTeam1 = team1;
        this.tvTeam2 = team2;
        this.tvMatchTime = timePeriod;
        this.divider = dividerLine;
        this.ivInJalveDor = oddsSelectedView;
        // marketsRow1 is the same object as tvPlayerA, marketsRow3 the same as tvSubScoreA and
        // marketsRow5 the same as tvMatchScoreA. The even rows match the team 2 views in the same
        // way.
        this.marketsRow1 = pointsTeam1;
        this.marketsRow2 = pointsTeam2;
        this.marketsRow3 = gamesTeam1;
        this.marketsRow4 = gamesTeam2;
        this.marketsRow5 = setsTeam1;
        this.marketsRow6 = setsTeam2;
        // collapsedRow1 and collapsedRow2 are tvScoreA and tvScoreB typed as View, so text must be
        // set through the TextView fields or after a cast.
        this.collapsedRow1 = resultTeam1;
        this.collapsedRow2 = resultTeam2;
    }
}
