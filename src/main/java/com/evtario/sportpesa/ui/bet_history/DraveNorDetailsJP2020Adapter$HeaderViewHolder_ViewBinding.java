/*
 * Connects a HeaderViewHolder to its inflated header view, and later detaches it, through
 * ButterKnife's Unbinder interface. The constructor first resolves seventeen TextViews by id into
 * the holder's fields. It then loads four state background drawables and four label strings from
 * the view's context into the holder. unbind clears only the view references, so the drawables and
 * strings stay on the holder after it.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorDetailsJP2020Adapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which holder to clear. Its null value later marks the binding as
   * used up.
   */
  private DraveNorDetailsJP2020Adapter.HeaderViewHolder target;

  public DraveNorDetailsJP2020Adapter$HeaderViewHolder_ViewBinding(DraveNorDetailsJP2020Adapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws when source lacks the id or the view has another class. A layout change
    // to any of these ids therefore surfaces as a failure as soon as the header row is created,
    // with the quoted field name in the message.
    target.tvCombinations = Utils.findRequiredViewAsType(source, R.id.tv_combinations, "field 'tvCombinations'", TextView.class);
    target.tvPicksTitle = Utils.findRequiredViewAsType(source, R.id.tv_picks_title, "field 'tvPicksTitle'", TextView.class);
    target.tvJpId = Utils.findRequiredViewAsType(source, R.id.tv_jp_id, "field 'tvJpId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBetID = Utils.findRequiredViewAsType(source, R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvWinnings = Utils.findRequiredViewAsType(source, R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    target.tvWinningsLabel = Utils.findRequiredViewAsType(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
    target.tvJpIdLabel = Utils.findRequiredViewAsType(source, R.id.tv_jp_id_label, "field 'tvJpIdLabel'", TextView.class);
    target.tvCombinationsLabel = Utils.findRequiredViewAsType(source, R.id.tv_combinations_label, "field 'tvCombinationsLabel'", TextView.class);
    target.tvPossibleTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_possible_tax_label, "field 'tvPossibleTaxLabel'", TextView.class);
    target.tvPossibleTax = Utils.findRequiredViewAsType(source, R.id.tv_possible_tax, "field 'tvPossibleTax'", TextView.class);
    target.tvWinAfterTax = Utils.findRequiredViewAsType(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
    target.tvWinAfterTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);

    // Drawables and strings come from the bound view's own context, so they follow that context's
    // theme and resource configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These four backgrounds are the badge colours that HeaderViewHolder.bind chooses between for
    // active, won, refunded and lost bets.
    target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
    target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
    target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
    target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
    // The label texts are read once here, so a holder keeps the strings it was created with.
    target.winningsText = res.getString(R.string.winnings);
    target.possibleWinningsText = res.getString(R.string.possible_winnings);
    target.withHoldingTaxDeducedTxt = res.getString(R.string.withholding_tax_deduction_label);
    target.refundedTxt = res.getString(R.string.label_refunded);
  }

  @Override
  public void unbind() {
    DraveNorDetailsJP2020Adapter.HeaderViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are nulled. activeBG, wonBG and the text fields keep their values after unbind.
    target.tvCombinations = null;
    target.tvPicksTitle = null;
    target.tvJpId = null;
    target.tvDate = null;
    target.tvBetID = null;
    target.tvAmount = null;
    target.tvWinnings = null;
    target.tvWinningsLabel = null;
    target.tvState = null;
    target.tvTax = null;
    target.tvTaxLabel = null;
    target.tvJpIdLabel = null;
    target.tvCombinationsLabel = null;
    target.tvPossibleTaxLabel = null;
    target.tvPossibleTax = null;
    target.tvWinAfterTax = null;
    target.tvWinAfterTaxLabel = null;
  }
}
