/*
 * Fills an adapter row holder from its inflated layout. The constructor looks up five required
 * text views in the row and stores them, plus the positive-amount color, on the holder. unbind
 * then releases those view references. unbind works only once: a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.transactionsmodule.R;

public class TransactionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TransactionsAdapter.ItemViewHolder target;

  public TransactionsAdapter$ItemViewHolder_ViewBinding(TransactionsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // Only the text views are nulled in unbind; this color is a plain int and stays on the holder.
    target.clrPositive = ContextCompat.getColor(source.getContext(), R.color.positive_amount);
  }

  @Override
  public void unbind() {
    TransactionsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvAmount = null;
    target.tvBalance = null;
    target.tvDate = null;
    target.tvDescription = null;
  }
}
