/*
 * Binds the empty-state holder shown when no pending withdrawal exists. The icon, title,
 * description and container views are stored in holder fields, and the no_withdraw_pending string
 * is resolved once from the item view's resources. There are no click targets, so unbind only
 * nulls the view fields.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$NotAvailableHolder_ViewBinding implements Unbinder {
  private FundsAdapter.NotAvailableHolder target;

  public FundsAdapter$NotAvailableHolder_ViewBinding(FundsAdapter.NotAvailableHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvDesc'", TextView.class);
    target.llNotAvailable = Utils.findRequiredViewAsType(source, R.id.ll_not_available, "field 'llNotAvailable'", LinearLayout.class);
    // The string comes from the item view's context, so it follows that context's configuration,
    // such as its locale.
    Context context = source.getContext();
    target.textNoWithdrawPending = context.getResources().getString(R.string.no_withdraw_pending);
  }

  @Override
  public void unbind() {
    FundsAdapter.NotAvailableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llNotAvailable = null;
  }
}
