/*
 * Resolves the eight text views of a pending-withdrawal row in a fixed order: amount, currency,
 * amount label, cancel, date, description, request ID and title. It wraps them with the
 * RelativeLayout root in the ItemPendingWithdrawBinding held in binding. Construction throws a
 * NullPointerException naming the first absent view, so a layout missing any of them never yields
 * a holder with a partial binding. The constructor leaves pendingWithdraw null.
 */
package app.funds2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.funds.ids.ViewIds;

import views.ViewFinder;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import adapters.BaseViewHolder;

import layouts.ItemPendingWithdrawBinding;

public final class PendingWithdrawViewHolder extends BaseViewHolder {

    public PendingWithdraw pendingWithdraw;
    public final FundsAdapter adapter;
    public ItemPendingWithdrawBinding binding;

    public PendingWithdrawViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each nested check reassigns id before its lookup. If tv_amount through tv_date are found
        // but tv_description is not, id equals tv_description when control reaches the throw, and
        // the message shows that resource name.
        int id = ViewIds.tv_amount;
        TextView amountView = (TextView) ViewFinder.findChildViewById(itemView, id);
        if (amountView != null) {
            id = ViewIds.tv_amount_currency;
            TextView currencyView = (TextView) ViewFinder.findChildViewById(itemView, id);
            if (currencyView != null) {
                id = ViewIds.tv_amount_label;
                TextView amountLabelView = (TextView) ViewFinder.findChildViewById(itemView, id);
                if (amountLabelView != null) {
                    id = ViewIds.tv_cancel;
                    TextView cancelView = (TextView) ViewFinder.findChildViewById(itemView, id);
                    if (cancelView != null) {
                        id = ViewIds.tv_date;
                        TextView dateView = (TextView) ViewFinder.findChildViewById(itemView, id);
                        if (dateView != null) {
                            id = ViewIds.tv_description;
                            TextView descriptionView = (TextView) ViewFinder.findChildViewById(itemView, id);
                            if (descriptionView != null) {
                                id = ViewIds.tv_request_id;
                                TextView requestIdView = (TextView) ViewFinder.findChildViewById(itemView, id);
                                if (requestIdView != null) {
                                    id = ViewIds.tv_title;
                                    TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, id);
                                    if (titleView != null) {
                                        // The cast requires itemView to be a RelativeLayout, and
                                        // the view arguments follow the lookup order.
                                        binding = new ItemPendingWithdrawBinding((RelativeLayout) itemView, amountView,
                                                currencyView, amountLabelView, cancelView, dateView, descriptionView,
                                                requestIdView, titleView, 6);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName throws
        // Resources.NotFoundException if the ID is unknown to the item's resources.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
