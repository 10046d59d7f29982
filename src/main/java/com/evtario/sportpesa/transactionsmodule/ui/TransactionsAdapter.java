/*
 * Displays the account's transactions in a recycler view that has a single row type.
 * onCreateViewHolder inflates the row layout when asked for the layout-id view type, and
 * onBindViewHolder hands the item at that position to ItemViewHolder.bind. bind writes the id,
 * amount, balance, date and description into the row. setCurrency should be called before rows are
 * bound, because bind prefixes both money values with it.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.transactionsmodule.R;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

public class TransactionsAdapter extends BaseRViewAdapter {

    /**
     * The layout resource id also serves as the view type, so both onCreateViewHolder and
     * onBindViewHolder compare view types against it.
     */
    private final static int LAYOUT_ID = R.layout.adapter_transactions_history;

    /**
     * Joined with a space in front of every amount and balance; while unset it is null, and string
     * concatenation then renders it as "null".
     */
    private String currency;


    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int getLayoutResourceId(){
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_items;
    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any other view type is rejected with the exception built by incorrectOnCreateViewHolder.
        if (viewType == LAYOUT_ID) {
            view = inflate(parent, LAYOUT_ID);
            return new ItemViewHolder(view);
        } else throw incorrectOnCreateViewHolder();
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Holders of any other view type are left as they were created.
        if (holder.getItemViewType() == LAYOUT_ID) {
            ((ItemViewHolder) holder).bind((TransactionResponse) data.get(position));
        }
    }


    public class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.tv_id)
        public TextView tvId;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_balance)
        public TextView tvBalance;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_description)
        public TextView tvDescription;

        @BindColor(R.color.positive_amount)
        int clrPositive;

        private int clrNegative;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The negative color comes from a theme attribute, unlike the fixed positive color
            // resource, so it follows the current theme.
            clrNegative = ThemeUtils.getColorAttr(ctx, R.attr.negative_amount);
        }

        public void bind(TransactionResponse item) {
            // A null item returns early and leaves whatever the holder showed before.
            if (item == null) return;

            tvId.setText(ctx.getString(R.string.transaction_id, item.getRefId()));

            // The amount arrives as a string, and whitespace is stripped before parsing, so "-1
            // 500.00" becomes -1500.0; a non-numeric string throws NumberFormatException.
            String money = currency + " " +
                    MoneyUtils.getMoneyFormat(Double.parseDouble(item.getAmount()
                            .replaceAll("\\s","")));

            tvAmount.setText(money);

            money = currency + " " + MoneyUtils.getMoneyFormat(item.getBalance());

            tvBalance.setText(money);

            // The timestamp string is parsed as a long before DateUtils converts and formats it;
            // non-numeric text throws.
            tvDate.setText(DateUtils.dateTimeToStr(DateUtils
                    .timestampToDateTime(Long.valueOf(item.getTimestamp()))));

            int clr = clrPositive;

            // The sign is read from the raw amount string: "-200" selects clrNegative and "200"
            // keeps clrPositive.
            if (item.getAmount().contains("-")) clr = clrNegative;

            tvAmount.setTextColor(clr);

            // Matching ignores case. "Withholding tax" gets the fixed label, while "Withholding
            // tax refund" falls through and, lacking "calrotro", is shown as received.
            if (item.getDescription().toLowerCase().contains("withhold") &&
                    !item.getDescription().toLowerCase().contains("refund")) {

                tvDescription.setText(R.string.withholding_tax_deduction_label);

            } else if (item.getDescription().toLowerCase().contains("calrotro")) {
                tvDescription.setText(R.string.calrotro_bonus);
            } else {
            tvDescription.setText(item.getDescription());
            }
        }
    }
}
