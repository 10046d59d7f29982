/*
 * Shows transaction history rows in a list that has a single row type. onCreateViewHolder builds a
 * TransactionViewHolder for that type and rejects any other. onBindViewHolder fills a row from a
 * TransactionResponse: reference id, signed amount, balance, short date and a description. The
 * currency string is set from outside through a public field and must be set before rows bind, or
 * the text begins with "null".
 */
package transactions.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import app.resources3.StringIds;
import app.util3.Logger2;
import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import app.transactions.di.LayoutIds;
import app.ui.DateHelper;

import java.math.BigDecimal;

public final class TransactionsAdapter extends BaseListAdapter {

    public static final int viewType = LayoutIds.adapter_transactions_history;

    /**
     * Prefix for both the amount and the balance text. TransactionsFragment.setCurrency writes it.
     */
    public String currency;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int bodyViewType = TransactionsAdapter.viewType;
        // Any view type other than the one body layout ends in the exception from
        // createUnsupportedException.
        if (viewType != bodyViewType) {
            throw createUnsupportedException();
        }
        return new TransactionViewHolder(this, inflate(parent, bodyViewType));
    }

    @Override
    public final int getBodyViewType() {
        return viewType;
    }

    @Override
    public final int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        if (vh.l == viewType) {
            TransactionViewHolder holderx = ((TransactionViewHolder) vh);
            TransactionResponse data = (TransactionResponse) items.get(position);

            if (data == null) {
                return;
            }

            ((TextView) holderx.binding.m).setText(holderx.adapter.context.getString(
                    app.transactions.di.StringIds.transaction_id, data.getRefId()));
            // The sign comes from the raw amount text. With no "-", a "+" is prepended, so "1
            // 500.00" becomes the currency, "+" and the formatted 1500.00, while "-200" keeps its
            // own minus. Whitespace is stripped first because BigDecimal rejects spaces, and text
            // that is still not numeric throws NumberFormatException.
            String amountVal = holderx.adapter.currency + " "
                    + (!data.getAmount().contains("-") ? "+" : "")
                    + Logger2.formatMoney(new BigDecimal(data.getAmount().replaceAll("\\s", "")));

            ((TextView) holderx.binding.i).setText(amountVal);

            String balance = holderx.adapter.currency + " " + Logger2.formatMoney(data.getBalance());
            ((TextView) holderx.binding.j).setText(balance);

            ((TextView) holderx.binding.k).setText(
                    DateHelper.formatShort(DateHelper.toZonedDateTime(data.getTimestamp())));

            ((TextView) holderx.binding.i).setTextColor(!data.getAmount().contains("-")
                    ? holderx.positiveAmountColor : holderx.negativeAmountColor);

            // Withholding wins over Calrotro unless the text also mentions a refund, so a
            // withholding refund shows its own description. Matching is case-insensitive.
            if (data.getDescription().toLowerCase().contains("withhold")
                    && !data.getDescription().toLowerCase().contains("refund")) {
                ((TextView) holderx.binding.l).setText(app.transactions.di.StringIds.withholding_tax_deduction_label);
            } else if (data.getDescription().toLowerCase().contains("calrotro")) {
                ((TextView) holderx.binding.l).setText(StringIds.calrotro_bonus);
            } else {
                ((TextView) holderx.binding.l).setText(data.getDescription());
            }
        }
    }

    @Override
    public final int getLoadingMoreRes() {
        return StringIds.loading_more_items;
    }
}
