/*
 * Binds the pending-withdrawal card holder by storing five text views in its fields: amount,
 * currency, destination, date and request id. Unbind nulls them again. The holder fills them later
 * in its bind method, so every id must exist in the card layout or construction throws.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$PendingWithdrawViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.PendingWithdrawViewHolder target;

  public FundsAdapter$PendingWithdrawViewHolder_ViewBinding(FundsAdapter.PendingWithdrawViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_amount_currency, "field 'tvCurrency'", TextView.class);
    // The destination field tvWithdrawTo is bound to the generic tv_description id, so the card
    // layout's description slot shows where the money goes.
    target.tvWithdrawTo = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvWithdrawTo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRequestID = Utils.findRequiredViewAsType(source, R.id.tv_request_id, "field 'tvRequestID'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAdapter.PendingWithdrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvCurrency = null;
    target.tvWithdrawTo = null;
    target.tvDate = null;
    target.tvRequestID = null;
  }
}
