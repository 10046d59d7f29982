/*
 * Connects LiveViewHolder's annotated fields and click handler to its inflated layout through
 * ButterKnife. The constructor looks up each view by id, casts it, assigns it to the holder and
 * reads the about-to-start string. unbind reverses this by nulling every field and detaching both
 * click listeners, and it may run only once per instance.
 */
package com.evtario.sportpesa.ui.live;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class LiveViewHolder_ViewBinding implements Unbinder {
  private LiveViewHolder target;

  /**
   * view2131362079 and view2131362159 keep the two clickable views so unbind can remove their
   * listeners after the holder's fields are cleared.
   */
  private View view2131362079;

  private View view2131362159;

  /**
   * Each id must exist in source; findRequiredView and findRequiredViewAsType fail with the given
   * field description when a view is missing or has the wrong type.
   */
  public LiveViewHolder_ViewBinding(final LiveViewHolder target, View source) {
    this.target = target;

    View view;
    target.vActiveInd = Utils.findRequiredView(source, R.id.v_active_ind, "field 'vActiveInd'");
    target.tvHalf = Utils.findRequiredViewAsType(source, R.id.tv_half, "field 'tvHalf'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTimePlayed = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimePlayed'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.img_clock, "field 'imgClock'", ImageView.class);
    // The market icon is both a field and a click target, so it is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.img_market_count, "field 'imgNumGames' and method 'moreMarketsClick'");
    target.imgNumGames = Utils.castView(view, R.id.img_market_count, "field 'imgNumGames'", ImageView.class);
    view2131362079 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // moreMarketsClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreMarketsClick(p0);
      }
    });
    target.tvTimeToStart = Utils.findRequiredViewAsType(source, R.id.tv_time_to_start, "field 'tvTimeToStart'", TextView.class);
    target.tvResultTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_result_team1, "field 'tvResultTeam1'", TextView.class);
    target.tvResultTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_result_team2, "field 'tvResultTeam2'", TextView.class);
    target.tvSetsTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_sets_team1, "field 'tvSetsTeam1'", TextView.class);
    target.tvSetsTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_sets_team2, "field 'tvSetsTeam2'", TextView.class);
    target.tvGamesTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_games_team1, "field 'tvGamesTeam1'", TextView.class);
    target.tvGamesTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_games_team2, "field 'tvGamesTeam2'", TextView.class);
    target.tvPointsTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_points_team1, "field 'tvPointsTeam1'", TextView.class);
    target.tvPointsTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_points_team2, "field 'tvPointsTeam2'", TextView.class);
    target.tvGameEnded = Utils.findRequiredViewAsType(source, R.id.tv_game_ended, "field 'tvGameEnded'", TextView.class);
    target.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    target.vIndicatorLg = Utils.findRequiredView(source, R.id.v_indicator_lg, "field 'vIndicatorLg'");
    target.tvLg = Utils.findRequiredViewAsType(source, R.id.tv_lg, "field 'tvLg'", TextView.class);
    target.llDateSeparator = Utils.findRequiredViewAsType(source, R.id.ll_date_separator, "field 'llDateSeparator'", LinearLayout.class);
    target.tvDateSeparator = Utils.findRequiredViewAsType(source, R.id.tv_date_separator, "field 'tvDateSeparator'", TextView.class);
    // The root item has no field, only the click binding, so it is used without a cast.
    view = Utils.findRequiredView(source, R.id.live_item, "method 'moreMarketsClick'");
    view2131362159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreMarketsClick(p0);
      }
    });

    // The string is read through the source view's context, so it is already set when the holder's
    // bind methods run.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.aboutToStartText = res.getString(R.string.about_to_start);
  }

  @Override
  public void unbind() {
    LiveViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vActiveInd = null;
    target.tvHalf = null;
    target.tvDate = null;
    target.tvTimePlayed = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.imgClock = null;
    target.imgNumGames = null;
    target.tvTimeToStart = null;
    target.tvResultTeam1 = null;
    target.tvResultTeam2 = null;
    target.tvSetsTeam1 = null;
    target.tvSetsTeam2 = null;
    target.tvGamesTeam1 = null;
    target.tvGamesTeam2 = null;
    target.tvPointsTeam1 = null;
    target.tvPointsTeam2 = null;
    target.tvGameEnded = null;
    target.tvGameId = null;
    target.vShadow = null;
    target.vIndicatorLg = null;
    target.tvLg = null;
    target.llDateSeparator = null;
    target.tvDateSeparator = null;

    // Detaching the listeners stops the views from holding references to the holder through these
    // callbacks.
    view2131362079.setOnClickListener(null);
    view2131362079 = null;
    view2131362159.setOnClickListener(null);
    view2131362159 = null;
  }
}
