/*
 * Binds the section divider holder: the title text, the net-deposit help icon and the net-deposit
 * text are looked up in the item view, and tapping the icon calls netDepositHelpClicked. The icon
 * is both a field and a click target. It is found once as a plain view, cast to ImageView, and the
 * same view is remembered for unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class FundsAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.DividerViewHolder target;

  private View netDepositView;

  public FundsAdapter$DividerViewHolder_ViewBinding(final FundsAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_net_deposit, "field 'imgNetDeposit' and method 'netDepositHelpClicked'");
    // castView fails with an error that names the field if the view under img_net_deposit is not
    // an ImageView, rather than a bare ClassCastException later.
    target.imgNetDeposit = Utils.castView(view, R.id.img_net_deposit, "field 'imgNetDeposit'", ImageView.class);
    netDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.netDepositHelpClicked();
      }
    });
    target.tvNetDeposit = Utils.findRequiredViewAsType(source, R.id.tv_net_deposit, "field 'tvNetDeposit'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNetDeposit = null;
    target.tvNetDeposit = null;

    // Clearing the listener breaks the link from the icon back to the holder after the holder's
    // fields have been nulled.
    netDepositView.setOnClickListener(null);
    netDepositView = null;
  }
}
