/*
 * Binds LiveMarketsAdapter.ItemViewHolder to one inflated market row with ButterKnife. The
 * constructor finds each view by id in the row and stores it in the holder's fields. It also
 * routes taps on the help image to helpBtnClicked through a debouncing listener. unbind reverses
 * all of this and may run only once per binding.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

/**
 * Holds the target only between construction and unbind; a null target means the bindings were
 * already released.
 */
public class LiveMarketsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LiveMarketsAdapter.ItemViewHolder target;

  /**
   * The help image is kept here so unbind can still detach its click listener after the holder's
   * fields are nulled.
   */
  private View view2131362069;

  /**
   * Each lookup throws an exception, naming the field from its description string, when the id is
   * missing from source, so every listed id must exist in the row layout.
   */
  public LiveMarketsAdapter$ItemViewHolder_ViewBinding(final LiveMarketsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.clMarket = Utils.findRequiredViewAsType(source, R.id.cl_market, "field 'clMarket'", ConstraintLayout.class);
    target.vOutcome = Utils.findRequiredView(source, R.id.v_outcome, "field 'vOutcome'");
    target.vHome = Utils.findRequiredView(source, R.id.v_home, "field 'vHome'");
    target.vDraw = Utils.findRequiredView(source, R.id.v_draw, "field 'vDraw'");
    target.vAway = Utils.findRequiredView(source, R.id.v_away, "field 'vAway'");
    target.vDrawEmpty = Utils.findRequiredView(source, R.id.v_draw_empty, "field 'vDrawEmpty'");
    target.vAwayEmpty = Utils.findRequiredView(source, R.id.v_away_empty, "field 'vAwayEmpty'");
    target.vHomeEmpty = Utils.findRequiredView(source, R.id.v_home_empty, "field 'vHomeEmpty'");
    target.vAwayRightEmpty = Utils.findRequiredView(source, R.id.v_away_right_empty, "field 'vAwayRightEmpty'");
    target.vHomeLeftEmpty = Utils.findRequiredView(source, R.id.v_home_left_empty, "field 'vHomeLeftEmpty'");
    target.vDrawDisabled = Utils.findRequiredView(source, R.id.v_draw_disabled, "field 'vDrawDisabled'");
    target.vHomeDisabled = Utils.findRequiredView(source, R.id.v_home_disabled, "field 'vHomeDisabled'");
    target.vHomeLeft = Utils.findRequiredView(source, R.id.v_home_left, "field 'vHomeLeft'");
    target.vAwayRight = Utils.findRequiredView(source, R.id.v_away_right, "field 'vAwayRight'");
    target.vAwayDisabled = Utils.findRequiredView(source, R.id.v_away_disabled, "field 'vAwayDisabled'");
    target.vHomeLeftDisabled = Utils.findRequiredView(source, R.id.v_home_left_disabled, "field 'vHomeLeftDisabled'");
    target.vAwayRightDisabled = Utils.findRequiredView(source, R.id.v_away_right_disabled, "field 'vAwayRightDisabled'");
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    // The help image is looked up once as a plain view and then cast for the field. The same view
    // becomes the click target, so one lookup serves both the field and helpBtnClicked.
    view = Utils.findRequiredView(source, R.id.img_help_btn, "field 'imgHelpBtn' and method 'helpBtnClicked'");
    target.imgHelpBtn = Utils.castView(view, R.id.img_help_btn, "field 'imgHelpBtn'", ImageView.class);
    view2131362069 = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on an earlier one,
    // then forwards to helpBtnClicked on the holder captured at construction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpBtnClicked();
      }
    });
    target.spacer1 = Utils.findRequiredViewAsType(source, R.id.spacer1, "field 'spacer1'", Space.class);
    target.spacer2 = Utils.findRequiredViewAsType(source, R.id.spacer2, "field 'spacer2'", Space.class);
    target.llCardView = Utils.findRequiredViewAsType(source, R.id.ll_3_way, "field 'llCardView'", LinearLayout.class);
  }

  /**
   * Releases the holder's views and the help image listener; it may run once per binding.
   */
  @Override
  public void unbind() {
    LiveMarketsAdapter.ItemViewHolder target = this.target;
    // A second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMarket = null;
    target.vOutcome = null;
    target.vHome = null;
    target.vDraw = null;
    target.vAway = null;
    target.vDrawEmpty = null;
    target.vAwayEmpty = null;
    target.vHomeEmpty = null;
    target.vAwayRightEmpty = null;
    target.vHomeLeftEmpty = null;
    target.vDrawDisabled = null;
    target.vHomeDisabled = null;
    target.vHomeLeft = null;
    target.vAwayRight = null;
    target.vAwayDisabled = null;
    target.vHomeLeftDisabled = null;
    target.vAwayRightDisabled = null;
    target.tvMarketName = null;
    target.imgHelpBtn = null;
    target.spacer1 = null;
    target.spacer2 = null;
    target.llCardView = null;

    // Removing the listener stops later taps from calling into the released holder.
    view2131362069.setOnClickListener(null);
    view2131362069 = null;
  }
}
