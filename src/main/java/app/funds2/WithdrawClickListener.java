/*
 * Reports which deposit-row button was clicked. setLoading on the adapter's listener receives true
 * when the clicked view's ID is btn_withdraw_funds and false for any other view, whatever target
 * holds.
 */
package app.funds2;

import android.view.View;

import app.funds.ids.ViewIds;

/**
 * Click listener reporting whether the withdraw button was the one clicked
 */

public final class WithdrawClickListener implements View.OnClickListener {

    public final int target;
    public final DepositButtonsViewHolder holder;

    public WithdrawClickListener(DepositButtonsViewHolder holder, int target) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (target) {
            case 0:
                holder.adapter.listener.setLoading(v.getId() == ViewIds.btn_withdraw_funds);
                return;
            default:
                holder.adapter.listener.setLoading(v.getId() == ViewIds.btn_withdraw_funds);
                return;
        }
    }
}
