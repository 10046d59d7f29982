/*
 * Looks up each view a market row's holder needs in the inflated row and stores it in that
 * holder's fields. It also wires the help button's click to helpBtnClicked through a debouncing
 * listener. The constructor must run before any holder field is read. unbind reverses it by
 * nulling each field and detaching the click listener, and calling unbind a second time throws.
 * Every lookup is required, so a row layout without one of the listed ids fails here, at
 * construction, instead of later with a null field.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class MoreMarketsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MoreMarketsAdapter.ItemViewHolder target;

  /**
   * Keeps the help button itself, so unbind can still remove its click listener after the holder's
   * field has been cleared.
   */
  private View view2131362069;

  public MoreMarketsAdapter$ItemViewHolder_ViewBinding(final MoreMarketsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.clMarket = Utils.findRequiredViewAsType(source, R.id.cl_market, "field 'clMarket'", ConstraintLayout.class);
    target.vHome = Utils.findRequiredView(source, R.id.v_home, "field 'vHome'");
    target.vDraw = Utils.findRequiredView(source, R.id.v_draw, "field 'vDraw'");
    target.vAway = Utils.findRequiredView(source, R.id.v_away, "field 'vAway'");
    target.vAwayEmpty = Utils.findRequiredView(source, R.id.v_away_empty, "field 'vAwayEmpty'");
    target.vAwayRightEmpty = Utils.findRequiredView(source, R.id.v_away_right_empty, "field 'vAwayRightEmpty'");
    target.vHomeEmpty = Utils.findRequiredView(source, R.id.v_home_empty, "field 'vHomeEmpty'");
    target.vHomeLeftEmpty = Utils.findRequiredView(source, R.id.v_home_left_empty, "field 'vHomeLeftEmpty'");
    target.vDrawEmpty = Utils.findRequiredView(source, R.id.v_draw_empty, "field 'vDrawEmpty'");
    target.vHomeDisabled = Utils.findRequiredView(source, R.id.v_home_disabled, "field 'vHomeDisabled'");
    target.vAwayDisabled = Utils.findRequiredView(source, R.id.v_away_disabled, "field 'vAwayDisabled'");
    target.vDrawDisabled = Utils.findRequiredView(source, R.id.v_draw_disabled, "field 'vDrawDisabled'");
    target.vHomeLeft = Utils.findRequiredView(source, R.id.v_home_left, "field 'vHomeLeft'");
    target.vHomeLeftDisabled = Utils.findRequiredView(source, R.id.v_home_left_disabled, "field 'vHomeLeftDisabled'");
    target.vAwayRight = Utils.findRequiredView(source, R.id.v_away_right, "field 'vAwayRight'");
    target.vAwayRightDisabled = Utils.findRequiredView(source, R.id.v_away_right_disabled, "field 'vAwayRightDisabled'");
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    // The help button is fetched once as a plain View and then cast, because the same view fills
    // imgQuestionMark and also receives the click listener. The description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.img_help_btn, "field 'imgQuestionMark' and method 'helpBtnClicked'");
    target.imgQuestionMark = Utils.castView(view, R.id.img_help_btn, "field 'imgQuestionMark'", ImageView.class);
    view2131362069 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so rapid
    // taps reach helpBtnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpBtnClicked();
      }
    });
    target.spacer1 = Utils.findRequiredViewAsType(source, R.id.spacer1, "field 'spacer1'", Space.class);
    target.spacer2 = Utils.findRequiredViewAsType(source, R.id.spacer2, "field 'spacer2'", Space.class);
    target.vOutcome = Utils.findRequiredView(source, R.id.v_outcome, "field 'vOutcome'");
  }

  @Override
  public void unbind() {
    MoreMarketsAdapter.ItemViewHolder target = this.target;
    // Guards against a double unbind, after which the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMarket = null;
    target.vHome = null;
    target.vDraw = null;
    target.vAway = null;
    target.vAwayEmpty = null;
    target.vAwayRightEmpty = null;
    target.vHomeEmpty = null;
    target.vHomeLeftEmpty = null;
    target.vDrawEmpty = null;
    target.vHomeDisabled = null;
    target.vAwayDisabled = null;
    target.vDrawDisabled = null;
    target.vHomeLeft = null;
    target.vHomeLeftDisabled = null;
    target.vAwayRight = null;
    target.vAwayRightDisabled = null;
    target.tvMarketName = null;
    target.imgQuestionMark = null;
    target.spacer1 = null;
    target.spacer2 = null;
    target.vOutcome = null;

    // Uses the saved view reference, because target.imgQuestionMark was nulled above.
    view2131362069.setOnClickListener(null);
    view2131362069 = null;
  }
}
