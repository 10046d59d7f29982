/*
 * Holds the views of one transaction row and the two colours used to tint its amount. The
 * constructor looks up five required text views in a fixed order and wraps them with the root in a
 * shared binding object. It resolves the positive colour from resources and the negative one from
 * a theme attribute once, so binding a row does not repeat the lookup. TransactionsAdapter creates
 * these holders and reads their binding and colours while filling rows.
 */
package transactions.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import adapters.BaseViewHolder;
import app.transactions.di.ViewIds;
import app.ui.ThemeUtils;
import views.ViewFinder;

public final class TransactionViewHolder extends BaseViewHolder {

    public final TransactionsAdapter adapter;
    public final SharedSixValueHolder binding;
    public int positiveAmountColor;
    public int negativeAmountColor;

    public TransactionViewHolder(TransactionsAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        // id always holds the lookup in progress, so when a view is missing, the exception after
        // the nested checks names exactly that view.
        int id = ViewIds.tv_amount;
        TextView amountView = (TextView) ViewFinder.findChildViewById(root, id);
        if (amountView != null) {
            id = ViewIds.tv_balance;
            TextView balanceView = (TextView) ViewFinder.findChildViewById(root, id);
            if (balanceView != null) {
                id = ViewIds.tv_date;
                TextView dateView = (TextView) ViewFinder.findChildViewById(root, id);
                if (dateView != null) {
                    id = ViewIds.tv_description;
                    TextView descriptionView = (TextView) ViewFinder.findChildViewById(root, id);
                    if (descriptionView != null) {
                        id = ViewIds.tv_id;
                        TextView idView = (TextView) ViewFinder.findChildViewById(root, id);
                        if (idView != null) {
                            // 25 selects the transaction row variant of the shared binding class
                            this.binding = new SharedSixValueHolder((FrameLayout) root, amountView, balanceView, dateView,
                                    descriptionView, idView, 25);

                            // The two colours are read from different sources: the positive one is
                            // a fixed colour resource and the negative one comes from the current
                            // theme.
                            positiveAmountColor = adapter.context.getResources().getColor(ResourceIds2.positive_amount);
                            negativeAmountColor = ThemeUtils.resolveAttrData(adapter.context, ResourceIds.negative_amount);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without tv_date stops at
        // the third check and reports the resource name of tv_date.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
