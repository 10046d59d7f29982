/*
 * Resolves the deposit and withdraw buttons inside a row's LinearLayout root. It bundles them into
 * the AppComponent kept in binding, with the root passed in two argument slots. The adapter field
 * is how WithdrawClickListener reaches adapter.listener.
 */
package app.funds2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.funds.ids.ViewIds;

import views.ViewFinder;

import adapters.BaseViewHolder;

import components.AppComponent;

/**
 * ViewHolder for deposit and withdraw buttons
 */

public final class DepositButtonsViewHolder extends BaseViewHolder {

    public final FundsAdapter adapter;
    public AppComponent binding;

    public DepositButtonsViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Lookups run in order and stop at the first null, where id still holds that view's ID. A
        // missing btn_withdraw_funds therefore yields "Missing required view with ID:" followed by
        // its resource name.
        int id = ViewIds.btn_deposit_funds;
        Button depositButton = (Button) ViewFinder.findChildViewById(itemView, id);
        if (depositButton != null) {
            id = ViewIds.btn_withdraw_funds;
            Button withdrawButton = (Button) ViewFinder.findChildViewById(itemView, id);
            if (withdrawButton != null) {
                LinearLayout root = (LinearLayout) itemView;
                binding = new AppComponent(root, depositButton, withdrawButton, root, 1);
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
