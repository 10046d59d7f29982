/*
 * Checks a loading-placeholder layout whose root is a FrameLayout and returns a binding holding
 * two containers, the single and multi skeleton layouts. bind walks 39 ids in a fixed order: the
 * two containers, the shimmer container, then the away team, date, divider, home team and market
 * rows numbered 1 to 5, plus the center, left, right, bottom divider and market pieces. Each
 * lookup is followed by a null check that throws a NullPointerException naming the missing
 * resource, so the first absent id in that order stops binding. The root is cast and the binding
 * built only after every check passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtario.sportpesa.tz.R;

/**
 * Only the two skeleton containers survive binding; every other id is checked for presence and
 * then left in the view tree.
 */
public final class SkeletonBinding {
  /**
   * The ConstraintLayout found under cl_single_skeleton.
   */
  public final ConstraintLayout singleSkeleton;

  /**
   * The RelativeLayout found under rl_skeleton_multi.
   */
  public final RelativeLayout multiSkeleton;

  public SkeletonBinding(ConstraintLayout _singleSkeleton,
      RelativeLayout _multiSkeleton) {
    this.singleSkeleton = _singleSkeleton;
    this.multiSkeleton = _multiSkeleton;
  }

  /**
   * Requires every listed placeholder view, so removing or renaming any of these ids in the layout
   * makes this throw at bind time rather than later. The local variables hold each result only
   * long enough for its null check. When adding a new required view, follow the same
   * find-then-check pair so the error message names the missing entry.
   */
  public static SkeletonBinding bind(View view) {
    ConstraintLayout singleSkeleton = ViewFinder.find(view, R.id.cl_single_skeleton);
    if (singleSkeleton == null) { String name = view.getResources().getResourceName(R.id.cl_single_skeleton); throw new NullPointerException("Missing required view with ID: " + name); }
    RelativeLayout multiSkeleton = ViewFinder.find(view, R.id.rl_skeleton_multi);
    if (multiSkeleton == null) { String name = view.getResources().getResourceName(R.id.rl_skeleton_multi); throw new NullPointerException("Missing required view with ID: " + name); }
    // The shimmer container must exist, but it is not stored, so code that starts or stops its
    // animation has to find it separately.
    ShimmerFrameLayout shimmerViewContainer = ViewFinder.find(view, R.id.shimmer_view_container);
    if (shimmerViewContainer == null) { String name = view.getResources().getResourceName(R.id.shimmer_view_container); throw new NullPointerException("Missing required view with ID: " + name); }
    // Away team placeholders rows 1 to 5 are checked in ascending order, so a missing row 1 is
    // reported before any later row.
    View awayTeamRow1 = ViewFinder.find(view, R.id.v_away_team_row_1);
    if (awayTeamRow1 == null) { String name = view.getResources().getResourceName(R.id.v_away_team_row_1); throw new NullPointerException("Missing required view with ID: " + name); }
    View awayTeamRow2 = ViewFinder.find(view, R.id.v_away_team_row_2);
    if (awayTeamRow2 == null) { String name = view.getResources().getResourceName(R.id.v_away_team_row_2); throw new NullPointerException("Missing required view with ID: " + name); }
    View awayTeamRow3 = ViewFinder.find(view, R.id.v_away_team_row_3);
    if (awayTeamRow3 == null) { String name = view.getResources().getResourceName(R.id.v_away_team_row_3); throw new NullPointerException("Missing required view with ID: " + name); }
    View awayTeamRow4 = ViewFinder.find(view, R.id.v_away_team_row_4);
    if (awayTeamRow4 == null) { String name = view.getResources().getResourceName(R.id.v_away_team_row_4); throw new NullPointerException("Missing required view with ID: " + name); }
    View awayTeamRow5 = ViewFinder.find(view, R.id.v_away_team_row_5);
    if (awayTeamRow5 == null) { String name = view.getResources().getResourceName(R.id.v_away_team_row_5); throw new NullPointerException("Missing required view with ID: " + name); }
    // A single bottom divider is required in addition to the five per-row dividers checked further
    // down.
    View bottomDivider = ViewFinder.find(view, R.id.v_bottom_divider);
    if (bottomDivider == null) { String name = view.getResources().getResourceName(R.id.v_bottom_divider); throw new NullPointerException("Missing required view with ID: " + name); }
    // Four center placeholders follow: v_center1 and v_center2 have no underscore before the
    // digit, while v_center_left and v_center_right use named sides.
    View center1 = ViewFinder.find(view, R.id.v_center1);
    if (center1 == null) { String name = view.getResources().getResourceName(R.id.v_center1); throw new NullPointerException("Missing required view with ID: " + name); }
    View center2 = ViewFinder.find(view, R.id.v_center2);
    if (center2 == null) { String name = view.getResources().getResourceName(R.id.v_center2); throw new NullPointerException("Missing required view with ID: " + name); }
    View centerLeft = ViewFinder.find(view, R.id.v_center_left);
    if (centerLeft == null) { String name = view.getResources().getResourceName(R.id.v_center_left); throw new NullPointerException("Missing required view with ID: " + name); }
    View centerRight = ViewFinder.find(view, R.id.v_center_right);
    if (centerRight == null) { String name = view.getResources().getResourceName(R.id.v_center_right); throw new NullPointerException("Missing required view with ID: " + name); }
    // Date placeholders for rows 1 to 5 use the same row_N suffix as the team rows.
    View dateRow1 = ViewFinder.find(view, R.id.v_date_row_1);
    if (dateRow1 == null) { String name = view.getResources().getResourceName(R.id.v_date_row_1); throw new NullPointerException("Missing required view with ID: " + name); }
    View dateRow2 = ViewFinder.find(view, R.id.v_date_row_2);
    if (dateRow2 == null) { String name = view.getResources().getResourceName(R.id.v_date_row_2); throw new NullPointerException("Missing required view with ID: " + name); }
    View dateRow3 = ViewFinder.find(view, R.id.v_date_row_3);
    if (dateRow3 == null) { String name = view.getResources().getResourceName(R.id.v_date_row_3); throw new NullPointerException("Missing required view with ID: " + name); }
    View dateRow4 = ViewFinder.find(view, R.id.v_date_row_4);
    if (dateRow4 == null) { String name = view.getResources().getResourceName(R.id.v_date_row_4); throw new NullPointerException("Missing required view with ID: " + name); }
    View dateRow5 = ViewFinder.find(view, R.id.v_date_row_5);
    if (dateRow5 == null) { String name = view.getResources().getResourceName(R.id.v_date_row_5); throw new NullPointerException("Missing required view with ID: " + name); }
    // Divider ids are written row1 to row5 with no underscore before the digit, unlike the date,
    // team and market rows; a new id must match this spelling.
    View dividerRow1 = ViewFinder.find(view, R.id.v_divider_row1);
    if (dividerRow1 == null) { String name = view.getResources().getResourceName(R.id.v_divider_row1); throw new NullPointerException("Missing required view with ID: " + name); }
    View dividerRow2 = ViewFinder.find(view, R.id.v_divider_row2);
    if (dividerRow2 == null) { String name = view.getResources().getResourceName(R.id.v_divider_row2); throw new NullPointerException("Missing required view with ID: " + name); }
    View dividerRow3 = ViewFinder.find(view, R.id.v_divider_row3);
    if (dividerRow3 == null) { String name = view.getResources().getResourceName(R.id.v_divider_row3); throw new NullPointerException("Missing required view with ID: " + name); }
    View dividerRow4 = ViewFinder.find(view, R.id.v_divider_row4);
    if (dividerRow4 == null) { String name = view.getResources().getResourceName(R.id.v_divider_row4); throw new NullPointerException("Missing required view with ID: " + name); }
    View dividerRow5 = ViewFinder.find(view, R.id.v_divider_row5);
    if (dividerRow5 == null) { String name = view.getResources().getResourceName(R.id.v_divider_row5); throw new NullPointerException("Missing required view with ID: " + name); }
    // Home team placeholders for rows 1 to 5, checked in the same order as the away team rows.
    View homeTeamRow1 = ViewFinder.find(view, R.id.v_home_team_row_1);
    if (homeTeamRow1 == null) { String name = view.getResources().getResourceName(R.id.v_home_team_row_1); throw new NullPointerException("Missing required view with ID: " + name); }
    View homeTeamRow2 = ViewFinder.find(view, R.id.v_home_team_row_2);
    if (homeTeamRow2 == null) { String name = view.getResources().getResourceName(R.id.v_home_team_row_2); throw new NullPointerException("Missing required view with ID: " + name); }
    View homeTeamRow3 = ViewFinder.find(view, R.id.v_home_team_row_3);
    if (homeTeamRow3 == null) { String name = view.getResources().getResourceName(R.id.v_home_team_row_3); throw new NullPointerException("Missing required view with ID: " + name); }
    View homeTeamRow4 = ViewFinder.find(view, R.id.v_home_team_row_4);
    if (homeTeamRow4 == null) { String name = view.getResources().getResourceName(R.id.v_home_team_row_4); throw new NullPointerException("Missing required view with ID: " + name); }
    View homeTeamRow5 = ViewFinder.find(view, R.id.v_home_team_row_5);
    if (homeTeamRow5 == null) { String name = view.getResources().getResourceName(R.id.v_home_team_row_5); throw new NullPointerException("Missing required view with ID: " + name); }
    // The left placeholders mix spellings: v_left_1 has an underscore, while v_left2 and v_left3
    // do not.
    View left1 = ViewFinder.find(view, R.id.v_left_1);
    if (left1 == null) { String name = view.getResources().getResourceName(R.id.v_left_1); throw new NullPointerException("Missing required view with ID: " + name); }
    View left2 = ViewFinder.find(view, R.id.v_left2);
    if (left2 == null) { String name = view.getResources().getResourceName(R.id.v_left2); throw new NullPointerException("Missing required view with ID: " + name); }
    View left3 = ViewFinder.find(view, R.id.v_left3);
    if (left3 == null) { String name = view.getResources().getResourceName(R.id.v_left3); throw new NullPointerException("Missing required view with ID: " + name); }
    // The market content and market left placeholders come before the five numbered market rows.
    View marketContent = ViewFinder.find(view, R.id.v_market_content);
    if (marketContent == null) { String name = view.getResources().getResourceName(R.id.v_market_content); throw new NullPointerException("Missing required view with ID: " + name); }
    View marketLeft = ViewFinder.find(view, R.id.v_market_left);
    if (marketLeft == null) { String name = view.getResources().getResourceName(R.id.v_market_left); throw new NullPointerException("Missing required view with ID: " + name); }
    // Market rows 1 to 5 use the row_N suffix with an underscore, matching the team and date rows.
    View marketRow1 = ViewFinder.find(view, R.id.v_market_row_1);
    if (marketRow1 == null) { String name = view.getResources().getResourceName(R.id.v_market_row_1); throw new NullPointerException("Missing required view with ID: " + name); }
    View marketRow2 = ViewFinder.find(view, R.id.v_market_row_2);
    if (marketRow2 == null) { String name = view.getResources().getResourceName(R.id.v_market_row_2); throw new NullPointerException("Missing required view with ID: " + name); }
    View marketRow3 = ViewFinder.find(view, R.id.v_market_row_3);
    if (marketRow3 == null) { String name = view.getResources().getResourceName(R.id.v_market_row_3); throw new NullPointerException("Missing required view with ID: " + name); }
    View marketRow4 = ViewFinder.find(view, R.id.v_market_row_4);
    if (marketRow4 == null) { String name = view.getResources().getResourceName(R.id.v_market_row_4); throw new NullPointerException("Missing required view with ID: " + name); }
    View marketRow5 = ViewFinder.find(view, R.id.v_market_row_5);
    if (marketRow5 == null) { String name = view.getResources().getResourceName(R.id.v_market_row_5); throw new NullPointerException("Missing required view with ID: " + name); }
    // Only a right_1 placeholder exists; there are no right_2 or right_3 counterparts to check.
    View right1 = ViewFinder.find(view, R.id.v_right_1);
    if (right1 == null) { String name = view.getResources().getResourceName(R.id.v_right_1); throw new NullPointerException("Missing required view with ID: " + name); }
    // The cast comes after all 39 lookups, so a layout that is missing an id reports the missing
    // view before a wrong root type is detected. A root other than a FrameLayout throws
    // ClassCastException here.
    FrameLayout root = (FrameLayout) view;
    // Of all the views checked above, only the two containers are passed on.
    return new SkeletonBinding(singleSkeleton, multiSkeleton);
  }
}
