/*
 * Connects a bet-history header view holder to its inflated layout. The constructor looks up ten
 * TextViews by id in the source view and reads four state backgrounds and four strings from that
 * view's context. unbind() detaches the holder and clears only the TextView references, so the
 * drawables and strings stay assigned. A second unbind() throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.a_2;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind(); null is how unbind() detects that
     * bindings were already cleared.
     */
    private DraveNorDetailsAdapter.HeaderViewHolder target;

    public DraveNorDetailsAdapter$HeaderViewHolder_ViewBinding(DraveNorDetailsAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view
        // is not a TextView. The quoted field name only labels that error message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBetID = Utils.findRequiredViewAsType(source, R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvWinnings = Utils.findRequiredViewAsType(source, R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
        target.tvWinningsLabel = Utils.findRequiredViewAsType(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
        target.tvWinAfterTax = Utils.findRequiredViewAsType(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
        target.tvWinAfterTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);

        // Resources come from the inflated view's own context, so the strings and backgrounds
        // follow that view's configuration and theme rather than some other context's.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.activeBG = a_2.getDrawable(context, R.drawable.bg_bh_state_active);
        target.wonBG = a_2.getDrawable(context, R.drawable.bg_bh_state_won);
        target.refundedBG = a_2.getDrawable(context, R.drawable.bg_bh_state_refunded);
        target.lostBG = a_2.getDrawable(context, R.drawable.bg_bh_state_lost);

        target.winningsText = res.getString(R.string.winnings);
        target.refundedText = res.getString(R.string.label_refunded);
        target.possibleWinningsText = res.getString(R.string.possible_winnings);
        target.withHoldingTaxDeducedTxt = res.getString(R.string.withholding_tax_deduction_label);
    }

    @Override
    public void unbind() {
        DraveNorDetailsAdapter.HeaderViewHolder target = this.target;
        // A second unbind() fails here because the first call has already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder is detached before its fields are cleared, so even if clearing were
        // interrupted the binding would still count as released.
        this.target = null;

        // Only these ten view references are nulled. activeBG, wonBG, refundedBG, lostBG and the
        // four strings stay on the holder after unbinding.
        target.tvDate = null;
        target.tvBetID = null;
        target.tvAmount = null;
        target.tvWinnings = null;
        target.tvWinningsLabel = null;
        target.tvState = null;
        target.tvTax = null;
        target.tvTaxLabel = null;
        target.tvWinAfterTax = null;
        target.tvWinAfterTaxLabel = null;
    }
}
