/*
 * Looks up each view the match row holder needs inside the inflated row, stores it in the holder's
 * fields, and routes taps on the close icon to the holder's onCloseClick. The constructor does
 * every lookup at once, and a required view that is missing from the layout makes the lookup fail
 * with an error quoting the field description. unbind undoes this by clearing each field and
 * detaching the close listener, and it can run only once per binding.
 */
package com.evtario.sportpesa.ui.home;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class MatchesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; set to null by the first unbind, which is what
   * lets a second call be detected.
   */
  private MatchesAdapter.ItemViewHolder target;

  /**
   * Held apart from target.imgClose because unbind nulls that field before it removes the
   * listener.
   */
  private View imgCloseView;

  public MatchesAdapter$ItemViewHolder_ViewBinding(final MatchesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.llSeparator = Utils.findRequiredViewAsType(source, R.id.ll_separator, "field 'llSeparator'", LinearLayout.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    // Found as a plain View first because the same view also needs a click listener; the
    // description names both the field and the method so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the previous one
    // has been handled, so one quick double tap opens the countries screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.llDateSeparator = Utils.findRequiredViewAsType(source, R.id.ll_date_separator, "field 'llDateSeparator'", LinearLayout.class);
    target.tvDateSeparator = Utils.findRequiredViewAsType(source, R.id.tv_date_separator, "field 'tvDateSeparator'", TextView.class);
    target.tvMatchesCount = Utils.findRequiredViewAsType(source, R.id.tv_matches_count, "field 'tvMatchesCount'", TextView.class);
    target.clBet = Utils.findRequiredViewAsType(source, R.id.cl_bet, "field 'clBet'", ConstraintLayout.class);
    target.tvDateGameId = Utils.findRequiredViewAsType(source, R.id.tv_date_game_id, "field 'tvDateGameId'", TextView.class);
    target.tvTeam1Name = Utils.findRequiredViewAsType(source, R.id.tv_team1_name, "field 'tvTeam1Name'", TextView.class);
    target.tvTeam2Name = Utils.findRequiredViewAsType(source, R.id.tv_team2_name, "field 'tvTeam2Name'", TextView.class);
    target.tvMarketCount = Utils.findRequiredViewAsType(source, R.id.tv_market_count, "field 'tvMarketCount'", TextView.class);
    target.imgMarketCount = Utils.findRequiredViewAsType(source, R.id.img_market_count, "field 'imgMarketCount'", ImageView.class);
    target.imgFav1 = Utils.findRequiredViewAsType(source, R.id.img_fav1, "field 'imgFav1'", ImageView.class);
    target.imgFav2 = Utils.findRequiredViewAsType(source, R.id.img_fav2, "field 'imgFav2'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.llDc = Utils.findRequiredViewAsType(source, R.id.ll_dc, "field 'llDc'", LinearLayout.class);
    target.tvOu = Utils.findRequiredViewAsType(source, R.id.tv_ou, "field 'tvOu'", TextView.class);
    target.llOu = Utils.findRequiredViewAsType(source, R.id.ll_over_under, "field 'llOu'", LinearLayout.class);
    target.tvBs = Utils.findRequiredViewAsType(source, R.id.tv_bs, "field 'tvBs'", TextView.class);
    target.llBs = Utils.findRequiredViewAsType(source, R.id.ll_both_teams_score, "field 'llBs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchesAdapter.ItemViewHolder target = this.target;
    // A second unbind lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSeparator = null;
    target.tvLeagueName = null;
    target.imgClose = null;
    target.llDateSeparator = null;
    target.tvDateSeparator = null;
    target.tvMatchesCount = null;
    target.clBet = null;
    target.tvDateGameId = null;
    target.tvTeam1Name = null;
    target.tvTeam2Name = null;
    target.tvMarketCount = null;
    target.imgMarketCount = null;
    target.imgFav1 = null;
    target.imgFav2 = null;
    target.tv1 = null;
    target.ll1 = null;
    target.tvDc = null;
    target.llDc = null;
    target.tvOu = null;
    target.llOu = null;
    target.tvBs = null;
    target.llBs = null;

    // The listener captures the holder, so it is removed to stop the row view keeping the unbound
    // holder reachable.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
