/*
 * Takes the row's views once and stores each one under every field name the adapter and holder
 * read, so one view is often reachable through several fields. Field names do not always match the
 * view they hold. The dcLayout, overUnderLayout, bothTeamsLayout, separatorLayout and layout1Row
 * fields hold tennis score texts. The double chance, over/under and both-teams-score layouts
 * passed in are stored only as row2 to row4. When changing a field, go by the constructor
 * assignments, not by the name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The looked-up views of the live match row (adapter_live_matches). The holder and the adapter
 * read some views under a second name: row1 to row4 and label1 to label4 are the four market
 * columns and their headers; the six names setOddsVisibility shows for tennis are the set, game
 * and point scores, and resultsRow and setsRow, shown for the other sports, are the two results.
 */
public final class LiveEventViews {
    public final ConstraintLayout betLayout;
    public final ImageView closeImage;
    public final ImageView liveStreamImage;
    public final ImageView marketCountImage;
    /**
     * These hold score texts, not layouts: layout1Row is pointsTeam1, bothTeamsLayout and
     * separatorLayout are gamesTeam1 and gamesTeam2, and dcLayout and overUnderLayout are
     * setsTeam1 and setsTeam2.
     */
    public final View layout1Row;
    public final View bothTeamsLayout;
    public final View dcLayout;
    public final View overUnderLayout;
    public final View separatorLayout;
    public final TextView oneLabel;
    public final TextView bothScoreLabel;
    public final TextView dcLabel;
    public final TextView gamesTeam1;
    public final TextView gamesTeam2;
    public final TextView leagueName;
    public final TextView marketCount;
    public final TextView matchesCount;
    public final TextView ouLabel;
    public final TextView pointsTeam1;
    public final TextView pointsTeam2;
    public final TextView resultTeam1;
    public final TextView resultTeam2;
    public final TextView setsTeam1;
    public final TextView setsTeam2;
    public final TextView team1;
    public final TextView team2;
    public final TextView timePeriod;
    public final View withOddsSelected;

    // The names the adapter and the holder read.
    public final LinearLayout row1, row2, row3, row4;
    public final TextView label1, label2, label3, label4;
    /**
     * layout1Extra is pointsTeam2, resultsRow and setsRow are resultTeam1 and resultTeam2,
     * extraContainer is the same LinearLayout as row1, and bottomBar is withOddsSelected.
     */
    public final View layout1Extra, resultsRow, setsRow, extraContainer, bottomBar;
    public final ConstraintLayout matchContainer;
    /**
     * separator holds the separatorLayout parameter, while the field named separatorLayout holds
     * gamesTeam2.
     */
    public final LinearLayout separator;
    /**
     * These are plain TextViews from the row: dividerText is leagueName, dividerLine is
     * matchesCount, statusText is timePeriod and marketsCountText is marketCount.
     */
    public final TextView dividerText, dividerLine, statusText, marketsCountText;
    public final ImageView marketsButton, quareVikIcon;
    /**
     * team1Name and team2Name are team1 and team2. competitorA and B are resultTeam1 and 2,
     * matchScoreA and B are setsTeam1 and 2, lastNameA and B are pointsTeam1 and 2, and subScoreA
     * and B are gamesTeam1 and 2.
     */
    public final TextView team1Name, team2Name, competitorA, competitorB, matchScoreA, matchScoreB,
            lastNameA, lastNameB, subScoreA, subScoreB;

    /**
     * The constructor only stores references, with no lookup or null check. A null view passed in
     * therefore reaches every field aliased to it, and changing one view changes it under all its
     * names.
     */
    public LiveEventViews(ConstraintLayout betLayout, ImageView closeImage, ImageView liveStreamImage, ImageView marketCountImage,
            LinearLayout layout1, LinearLayout bothTeamsScoreLayout, LinearLayout dcLayout, LinearLayout overUnderLayout,
            LinearLayout separatorLayout, TextView oneLabel, TextView bothScoreLabel, TextView dcLabel, TextView gamesTeam1,
            TextView gamesTeam2, TextView leagueName, TextView marketCount, TextView matchesCount, TextView ouLabel,
            TextView pointsTeam1, TextView pointsTeam2, TextView resultTeam1, TextView resultTeam2, TextView setsTeam1,
            TextView setsTeam2, TextView team1, TextView team2, TextView timePeriod, View withOddsSelected) {
        this.betLayout = betLayout;
        this.closeImage = closeImage;
        this.liveStreamImage = liveStreamImage;
        this.marketCountImage = marketCountImage;
        // Tennis scores: sets, games and points of each player.
        this.dcLayout = setsTeam1;
        this.overUnderLayout = setsTeam2;
        this.bothTeamsLayout = gamesTeam1;
        this.separatorLayout = gamesTeam2;
        this.layout1Row = pointsTeam1;
        this.oneLabel = oneLabel;
        this.bothScoreLabel = bothScoreLabel;
        this.dcLabel = dcLabel;
        this.gamesTeam1 = gamesTeam1;
        this.gamesTeam2 = gamesTeam2;
        this.leagueName = leagueName;
        this.marketCount = marketCount;
        this.matchesCount = matchesCount;
        this.ouLabel = ouLabel;
        this.pointsTeam1 = pointsTeam1;
        this.pointsTeam2 = pointsTeam2;
        this.resultTeam1 = resultTeam1;
        this.resultTeam2 = resultTeam2;
        this.setsTeam1 = setsTeam1;
        this.setsTeam2 = setsTeam2;
        this.team1 = team1;
        this.team2 = team2;
        this.timePeriod = timePeriod;
        this.withOddsSelected = withOddsSelected;
        // Market columns: 1 (three-way), 2 (double chance), 3 (over/under), 4 (both teams score).
        this.row1 = layout1;
        this.row2 = dcLayout;
        this.row3 = overUnderLayout;
        this.row4 = bothTeamsScoreLayout;
        this.label1 = oneLabel;
        this.label2 = dcLabel;
        this.label3 = ouLabel;
        this.label4 = bothScoreLabel;
        this.layout1Extra = pointsTeam2;
        this.resultsRow = resultTeam1;
        this.setsRow = resultTeam2;
        this.extraContainer = layout1;
        this.bottomBar = withOddsSelected;
        this.matchContainer = betLayout;
        this.separator = separatorLayout;
        this.dividerText = leagueName;
        this.dividerLine = matchesCount;
        this.statusText = timePeriod;
        this.marketsCountText = marketCount;
        this.marketsButton = marketCountImage;
        // quareVikIcon holds the live stream image, the same object as liveStreamImage.
        this.quareVikIcon = liveStreamImage;
        this.team1Name = team1;
        this.team2Name = team2;
        this.competitorA = resultTeam1;
        this.competitorB = resultTeam2;
        this.matchScoreA = setsTeam1;
        this.matchScoreB = setsTeam2;
        this.lastNameA = pointsTeam1;
        this.lastNameB = pointsTeam2;
        this.subScoreA = gamesTeam1;
        this.subScoreB = gamesTeam2;
    }
}
