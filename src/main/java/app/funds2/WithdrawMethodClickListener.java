/*
 * Reads holder.method and adapter state at click time. Target 0 gates on balance, then picks
 * method details or payment details; any other target rebinds the method into the holder's badge
 * image through depositLimits.
 */
package app.funds2;

import android.view.View;
import android.widget.ImageView;

public final class WithdrawMethodClickListener implements View.OnClickListener {

    public final int target;
    public final WithdrawMethodViewHolder holder;

    public WithdrawMethodClickListener(WithdrawMethodViewHolder holder, int target) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (target) {
            case 0:
                // When withdrawAllowed is set, a method is only selectable with a positive balance
                if (holder.adapter.withdrawAllowed && !(holder.method.getBalanceAmount() > 0.0))
                    return;

                // Only this one keyword with verify above 0 and verified at most 1 opens
                // showMethodDetails. For example, verify 1 with verified 0 qualifies, while
                // verified 2 falls to showPaymentDetails with empty strings.
                if (holder.method.getKeyword().equals("flutterwave")
                        && holder.method.getVerify() > 0
                        && holder.method.getVerified() <= 1L)
                    holder.adapter.listener.showMethodDetails(holder.method);
                else
                    holder.adapter.listener.showPaymentDetails(holder.method, "", "");
                return;
            default:
                holder.adapter.depositLimits.bindWithdrawMethod(holder.method, (ImageView) holder.binding.l);
                return;
        }
    }
}
