/*
 * Builds a holder for a balance row. It looks up tv_balance and then tv_title inside the item view
 * and wraps them, with the RelativeLayout root, in the WebViewHolder kept in binding. If either
 * view is missing, the constructor throws instead.
 */
package app.funds2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.WebViewHolder;
import app.funds.ids.ViewIds;

import views.ViewFinder;

import adapters.BaseViewHolder;

public final class BalanceViewHolder extends BaseViewHolder {

    public final FundsAdapter adapter;
    public WebViewHolder binding;

    public BalanceViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // id is reassigned before each lookup, so it always names the last ID tried. If tv_balance
        // is found but tv_title is not, the thrown message names tv_title.
        int id = ViewIds.tv_balance;
        TextView balanceView = (TextView) ViewFinder.findChildViewById(itemView, id);
        if (balanceView != null) {
            id = ViewIds.tv_title;
            TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, id);
            if (titleView != null) {
                binding = new WebViewHolder((RelativeLayout) itemView, balanceView, titleView, 5);
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
