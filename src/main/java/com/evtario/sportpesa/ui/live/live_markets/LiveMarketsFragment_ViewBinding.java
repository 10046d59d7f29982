/*
 * Wires the live markets fragment's score, team, header, widget and layout fields to views in an
 * inflated layout, and later clears them. The constructor looks up each view by id under source
 * with Butter Knife's findRequiredViewAsType, which throws when the id is missing or the view has
 * another type. It then writes the view straight into the fragment's non-private field. unbind
 * nulls those same fields so the fragment stops holding views. It may run only once, after the
 * constructor.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class LiveMarketsFragment_ViewBinding implements Unbinder {
  /**
   * Remembers which fragment to clear in unbind; it is set back to null there, which marks this
   * binding as already cleared.
   */
  private LiveMarketsFragment target;

  public LiveMarketsFragment_ViewBinding(LiveMarketsFragment target, View source) {
    this.target = target;

    // The quoted description is only used in the exception message when the lookup fails, naming
    // the field that could not be bound.
    target.tvCountryLeague = Utils.findRequiredViewAsType(source, R.id.tv_country_league, "field 'tvCountryLeague'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultPointsTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_result_points_team1, "field 'tvResultPointsTeam1'", TextView.class);
    // Team 1 gets a points view plus five per-set views, one id each; the team 2 block below binds
    // the same six kinds of view.
    target.tvResultSets1Team1 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets1_team1, "field 'tvResultSets1Team1'", TextView.class);
    target.tvResultSets2Team1 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets2_team1, "field 'tvResultSets2Team1'", TextView.class);
    target.tvResultSets3Team1 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets3_team1, "field 'tvResultSets3Team1'", TextView.class);
    target.tvResultSets4Team1 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets4_team1, "field 'tvResultSets4Team1'", TextView.class);
    target.tvResultSets5Team1 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets5_team1, "field 'tvResultSets5Team1'", TextView.class);
    target.tvResultPointsTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_result_points_team2, "field 'tvResultPointsTeam2'", TextView.class);
    target.tvResultSets1Team2 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets1_team2, "field 'tvResultSets1Team2'", TextView.class);
    target.tvResultSets2Team2 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets2_team2, "field 'tvResultSets2Team2'", TextView.class);
    target.tvResultSets3Team2 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets3_team2, "field 'tvResultSets3Team2'", TextView.class);
    target.tvResultSets4Team2 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets4_team2, "field 'tvResultSets4Team2'", TextView.class);
    target.tvResultSets5Team2 = Utils.findRequiredViewAsType(source, R.id.tv_result_sets5_team2, "field 'tvResultSets5Team2'", TextView.class);
    // A LinearLayout and a ConstraintLayout Group are bound here as plain views; showing or hiding
    // them is left to the fragment.
    target.llTennis = Utils.findRequiredViewAsType(source, R.id.ll_tennis, "field 'llTennis'", LinearLayout.class);
    target.gOtherSports = Utils.findRequiredViewAsType(source, R.id.g_other_sports, "field 'gOtherSports'", Group.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    target.tvTeam1Tennis = Utils.findRequiredViewAsType(source, R.id.tv_team1tennis, "field 'tvTeam1Tennis'", TextView.class);
    target.tvTeam2Tennis = Utils.findRequiredViewAsType(source, R.id.tv_team2tennis, "field 'tvTeam2Tennis'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgSportHeader = Utils.findRequiredViewAsType(source, R.id.img_sport_header, "field 'imgSportHeader'", ImageView.class);
    // The WebView is only bound; nothing is loaded into it here.
    target.wvWidget = Utils.findRequiredViewAsType(source, R.id.wv_widget, "field 'wvWidget'", WebView.class);
    target.clScore = Utils.findRequiredViewAsType(source, R.id.cl_score, "field 'clScore'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LiveMarketsFragment target = this.target;
    // A second unbind throws instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the guard above.
    this.target = null;

    // Nulling every field bound in the constructor drops the fragment's references to the old
    // views.
    target.tvCountryLeague = null;
    target.tvResult = null;
    target.tvResultPointsTeam1 = null;
    target.tvResultSets1Team1 = null;
    target.tvResultSets2Team1 = null;
    target.tvResultSets3Team1 = null;
    target.tvResultSets4Team1 = null;
    target.tvResultSets5Team1 = null;
    target.tvResultPointsTeam2 = null;
    target.tvResultSets1Team2 = null;
    target.tvResultSets2Team2 = null;
    target.tvResultSets3Team2 = null;
    target.tvResultSets4Team2 = null;
    target.tvResultSets5Team2 = null;
    target.llTennis = null;
    target.gOtherSports = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.tvTeam1Tennis = null;
    target.tvTeam2Tennis = null;
    target.tvTime = null;
    target.imgSportHeader = null;
    target.wvWidget = null;
    target.clScore = null;
  }
}
