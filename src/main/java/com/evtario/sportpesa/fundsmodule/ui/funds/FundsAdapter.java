/*
 * Renders the funds screen as one RecyclerView list that mixes funding methods, saved withdraw
 * methods, pending withdrawals, dividers, a balance header, an empty-state card and a
 * deposit/withdraw button row. getItemViewType maps each item's class to a layout id,
 * onCreateViewHolder inflates the matching holder for that id, and onBindViewHolder fills it from
 * the shared data list. Holders hand taps to the FundsCallback, and the currency string is read at
 * bind time, so setCallback and setCurrency should be called before the list is shown.
 * updateBalance edits the balance item in place and refreshes only that row.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FundsAdapter extends BaseRViewAdapter {

    /**
     * The layout resource ids double as view type codes: getItemViewType returns them and
     * onCreateViewHolder inflates the same id, so each constant must stay distinct from the
     * others.
     */
    private static final int LAYOUT_ID = R.layout.adapter_funds;
    private static final int IOM_LAYOUT_ID = R.layout.adapter_withdraw_iom;
    private static final int PENDING_WITHDRAW_LAYOUT = R.layout.adapter_withdraw_pending_card;
    private static final int DIVIDER_LAYOUT_ID = R.layout.adapter_divider;
    private static final int BALANCE_DIVIDER_LAYOUT_ID = R.layout.adapter_balance_divider;
    private static final int NOT_AVAILABLE_PENDING_WITHDRAW = R.layout.inc_not_available;
    private static final int BOTTOM_BUTTONS_LAYOUT_ID = R.layout.adapter_payment_bottom_buttons;

    /**
     * Set through setCallback; every click handler uses it without a null check, so a tap before
     * it is set throws a NullPointerException.
     */
    private FundsCallback callback;
    /**
     * Appended to amounts and balances at bind time; if it is never set, string concatenation
     * renders it as the text null.
     */
    private String currency;

    public FundsAdapter() {
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCallback(FundsCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_items;
    }

    /**
     * Checks run top to bottom and the first match wins. BalanceDivider is tested before
     * CommonDivider, so an item that is both gets the balance layout. Any other type, including a
     * null item, falls through to the not-available layout, which the bind step fills with the
     * no-pending-withdrawal message.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof FundMethod
                || data.get(position) instanceof DepositLimitIoM) {
            return getLayoutResourceId();
        } else if (data.get(position) instanceof WithdrawMethod) {
            return IOM_LAYOUT_ID;
        } else if (data.get(position) instanceof PendingWithdraw) {
            return PENDING_WITHDRAW_LAYOUT;
        } else if (data.get(position) instanceof BalanceDivider) {
            return BALANCE_DIVIDER_LAYOUT_ID;
        } else if (data.get(position) instanceof CommonDivider) {
            return DIVIDER_LAYOUT_ID;
        } else if (data.get(position) instanceof BottomButtons) {
            return BOTTOM_BUTTONS_LAYOUT_ID;
        } else
            return NOT_AVAILABLE_PENDING_WITHDRAW;
    }

    /**
     * Only the seven layout ids returned by getItemViewType are handled; any other view type
     * throws the exception built by incorrectOnCreateViewHolder.
     */
    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_ID) {
            return new ItemViewHolder(inflate(parent, LAYOUT_ID));
        } else if (viewType == IOM_LAYOUT_ID) {
            return new IoMItemViewHolder(inflate(parent, IOM_LAYOUT_ID));
        } else if (viewType == PENDING_WITHDRAW_LAYOUT) {
            return new PendingWithdrawViewHolder(inflate(parent, PENDING_WITHDRAW_LAYOUT));
        } else if (viewType == DIVIDER_LAYOUT_ID) {
            return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
        } else if (viewType == NOT_AVAILABLE_PENDING_WITHDRAW) {
            return new NotAvailableHolder(inflate(parent, NOT_AVAILABLE_PENDING_WITHDRAW));
        } else if (viewType == BALANCE_DIVIDER_LAYOUT_ID) {
            return new BalanceDividerViewHolder(inflate(parent, BALANCE_DIVIDER_LAYOUT_ID));
        } else if (viewType == BOTTOM_BUTTONS_LAYOUT_ID) {
            return new BottomButtonsViewHilder(inflate(parent, BOTTOM_BUTTONS_LAYOUT_ID));
        }

        throw incorrectOnCreateViewHolder();
    }

    /**
     * Each branch recomputes the view type and casts the holder to the class that
     * onCreateViewHolder creates for that type, so the two methods must stay in step; only one
     * branch matches per position.
     */
    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        if (getItemViewType(position) == LAYOUT_ID) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(data.get(position));
        }

        if (getItemViewType(position) == IOM_LAYOUT_ID) {
            IoMItemViewHolder itemViewHolder = (IoMItemViewHolder) holder;
            WithdrawMethod withdrawMethod = (WithdrawMethod) data.get(position);
            itemViewHolder.withdrawMethod = withdrawMethod;

            if (withdrawMethod != null) {
                // Looks up a drawable named ic_card_ plus the lower-cased method name; for
                // example, a method name Abc gives ic_card_abc. getIdentifier returns 0 when no
                // such drawable exists, and then the ic_card_default drawable is used.
                int imgResId = ctx.getResources()
                        .getIdentifier("ic_card_" + withdrawMethod.getMethodName().toLowerCase(),
                                "drawable", ctx.getPackageName());

                if (imgResId == 0) {
                    imgResId = ctx.getResources()
                            .getIdentifier("ic_card_default", "drawable", ctx.getPackageName());
                }

                itemViewHolder.imgMethod.setImageResource(imgResId);

                String number = withdrawMethod.getExternalId();
                String fourDigits = withdrawMethod.getLastFourDigits();
                // find with ^[0-9] only tests whether the first character of the external id is a
                // digit: 123abc is masked with the last four digits appended, while a12345 shows
                // the last four digits alone. A null external id makes matcher throw a
                // NullPointerException.
                Matcher matcher =
                        Pattern.compile("^[0-9]").matcher(number);

                String resultText;
                if (matcher.find()) {
                    // numeric ids are shown as a masked card number
                    resultText = " •••• •••• •••• " + fourDigits;
                } else {
                    resultText = fourDigits;
                }

                itemViewHolder.tvPaymentMethodName.setText(resultText);

                // The balance is converted to double and formatted by MoneyUtils, then the adapter
                // currency is appended after a space; getBalanceAmount must not return null, or
                // the doubleValue call throws.
                String amount = MoneyUtils
                        .getMoneyFormat(withdrawMethod.getBalanceAmount().doubleValue()) + " "
                        + currency;
                itemViewHolder.tvAmount.setText(amount);
            }
        }

        if (getItemViewType(position) == PENDING_WITHDRAW_LAYOUT) {
            PendingWithdrawViewHolder pendingWithdrawViewHolder
                    = (PendingWithdrawViewHolder) holder;
            pendingWithdrawViewHolder.bind((PendingWithdraw) data.get(position));
        }

        if (getItemViewType(position) == DIVIDER_LAYOUT_ID) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            CommonDivider divider = (CommonDivider) data.get(position);
            // getTitle supplies a string resource id, which is resolved through the adapter
            // context.
            dividerViewHolder.tvTitle.setText(ctx.getString(divider.getTitle()));
            // Net deposit views are shown or hidden on every bind, so a recycled holder matches
            // the divider it is bound to.
            if (divider.showNetDeposit()) {
                dividerViewHolder.imgNetDeposit.setVisibility(View.VISIBLE);
                dividerViewHolder.tvNetDeposit.setVisibility(View.VISIBLE);
            } else {
                dividerViewHolder.imgNetDeposit.setVisibility(View.GONE);
                dividerViewHolder.tvNetDeposit.setVisibility(View.GONE);
            }
        }

        if (getItemViewType(position) == BALANCE_DIVIDER_LAYOUT_ID) {
            BalanceDividerViewHolder dividerViewHolder =
                    (BalanceDividerViewHolder) holder;
            dividerViewHolder.bind((BalanceDivider) data.get(position));
        }

        // The empty-state views are fully restyled on every bind: the title is dimmed, the
        // description hidden, the pending-withdraw icon tinted with the theme's
        // not_available_title colour and faded, and the content centred.
        if (getItemViewType(position) == NOT_AVAILABLE_PENDING_WITHDRAW) {
            NotAvailableHolder notAvailableHolder = (NotAvailableHolder) holder;
            notAvailableHolder.tvTitle.setAlpha(.4f);
            notAvailableHolder.tvTitle.setText(notAvailableHolder.textNoWithdrawPending);
            notAvailableHolder.tvDesc.setVisibility(View.GONE);
            notAvailableHolder.imgIcon.setImageResource(R.drawable.ic_pending_withdraw);
            notAvailableHolder.imgIcon
                    .setColorFilter(ThemeUtils.getColorAttr(ctx, R.attr.not_available_title),
                            PorterDuff.Mode.SRC_IN);
            notAvailableHolder.imgIcon.setAlpha(.40f);
            notAvailableHolder.llNotAvailable.setGravity(Gravity.CENTER_HORIZONTAL);

            // Replaces the icon's layout params with full width, wrapped height and a 60 dp top
            // margin converted to pixels, which pushes the icon down inside the centred container.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, ContextUtils.dp2pixels(ctx, 60), 0, 0);
            notAvailableHolder.imgIcon.setLayoutParams(params);

            notAvailableHolder.llNotAvailable.setVisibility(View.VISIBLE);
        }

        if (getItemViewType(position) == BOTTOM_BUTTONS_LAYOUT_ID) {}
    }

    /**
     * Updates only the first BalanceDivider in the list: it changes that item in place and calls
     * notifyItemChanged for its position, so just that row rebinds with the new text. If the list
     * has no balance divider, nothing changes and no refresh is requested.
     */
    public void updateBalance(String balance) {
        for (int i = 0; i < data.size(); i++) {
            Object obj = data.get(i);
            if (obj instanceof BalanceDivider) {
                BalanceDivider divider = (BalanceDivider) obj;
                divider.setBalance(balance);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public class ItemViewHolder extends MainViewHolder {

        @BindView(R2.id.tv_payment_method_name)
        public TextView tvPaymentMethodName;

        Object mObj;

        ItemViewHolder(View view) {
            super(view);
        }

        /**
         * The item is stored before the null check so the click handler sees the current row's
         * item; a non-null item must be a Fund, since its provider name is read through a cast.
         */
        public void bind(Object object) {
            mObj = object;
            if (object == null) return;

            tvPaymentMethodName.setText(((Fund) object).getProviderNam());
        }

        /**
         * Routes the tap by the method's keyword. The keyword groups open the plain amount view,
         * the voucher sub-method list, the bank-transfer withdraw screen or the deposit-aware
         * amount view, and unknown keywords fall back to the plain amount view with an empty
         * external id and a zero fee. A null keyword throws on the first equals call.
         */
        @OnClick(R2.id.rl_item)
        void withdrawMethodClicked() {
            if (mObj instanceof FundMethod) {
                FundMethod fundMethod = (FundMethod) mObj;

                // These keywords reach the same openAmountView call as the final else, so moving a
                // keyword between this group and the fallback changes nothing.
                if (fundMethod.getKeyword().equals(FundsProvider.USSD.getProviderName())
                        || fundMethod.getKeyword().equals(FundsProvider.CAPITEC.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.CREDIT_DEBIT_CARDS.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.ELECTRONIC_FUNDS_TRANSFER.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.VOUCHER1.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.EASYLOAD.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.FNB_EWALLET.getProviderName())) {
                    callback.openAmountView(fundMethod.getProviderNam(),
                            fundMethod.getKeyword(), fundMethod.getMinimumAmount(),
                            fundMethod.getMaximumAmount(), "", 0);
                } else if (fundMethod.getKeyword()
                        .equals(FundsProvider.VOUCHER.getProviderName())) {
                    callback.openDepositSubmethods(fundMethod.getProviderNam(),
                            fundMethod.getSubmethods());
                } else if (fundMethod.getKeyword()
                        .equals(FundsProvider.BANK_TRANSFER.getProviderName())) {
                    callback.openWithdrawBankTransfer(fundMethod.getProviderNam(),
                            fundMethod.getKeyword(),
                            fundMethod.getMinimumAmount(), fundMethod.getMaximumAmount());
                } else if (fundMethod.getKeyword()
                        .equals(FundsProvider.SAFARICOM.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.VODACOM.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.AIRTEL_MONEY.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.TIGOPESA.getProviderName())
                        || fundMethod.getKeyword()
                        .equals(FundsProvider.HALOPESA.getProviderName())
                        || fundMethod.getKeyword().equals(FundsProvider.ZANTEL.getProviderName())
                ) {
                    // Only this group passes isDepositEnabled, so the callback can act on the
                    // method's deposit flag.
                    callback.openAmountViewFromDeposit(fundMethod.getProviderNam(),
                            fundMethod.getKeyword(), fundMethod.isDepositEnabled(),
                            fundMethod.getMinimumAmount(), fundMethod.getMaximumAmount());
                } else {
                    callback.openAmountView(fundMethod.getProviderNam(),
                            fundMethod.getKeyword(), fundMethod.getMinimumAmount(),
                            fundMethod.getMaximumAmount(), "", 0);
                }
            } else {
                // Anything that is not a FundMethod is cast to DepositLimitIoM, the only other
                // type getItemViewType sends to this holder; its getProviderName result is passed
                // in the keyword position.
                DepositLimitIoM depositIoM = (DepositLimitIoM) mObj;
                callback.openAmountView(depositIoM.getProviderNam(), depositIoM.getProviderName(),
                        depositIoM.getMinimumAmount(), depositIoM.getMaximumAmount(),
                        "", 0);
            }
        }
    }

    class IoMItemViewHolder extends MainViewHolder {

        @BindView(R2.id.tv_payment_method_name)
        public TextView tvPaymentMethodName;

        @BindView(R2.id.img_method)
        public ImageView imgMethod;

        @BindView(R2.id.tv_amount)
        public TextView tvAmount;

        /**
         * Set on every bind in onBindViewHolder and read by the click handler.
         */
        WithdrawMethod withdrawMethod;

        IoMItemViewHolder(View view) {
            super(view);
        }

        /**
         * Reads the WithdrawMethod that onBindViewHolder stored on the holder and forwards its
         * external id and fee, whereas the funding-method rows pass an empty id and zero.
         */
        @OnClick(R2.id.rl_item)
        void withdrawMethodClicked() {
            callback.openAmountView(withdrawMethod.getMethodName(),
                    withdrawMethod.getProviderName(), withdrawMethod.getMinimum(),
                    withdrawMethod.getMaximum(), withdrawMethod.getExternalId(),
                    withdrawMethod.getFee());
        }
    }

    public class PendingWithdrawViewHolder extends MainViewHolder {

        @BindView(R2.id.tv_amount)
        public TextView tvAmount;

        @BindView(R2.id.tv_amount_currency)
        public TextView tvCurrency;

        @BindView(R2.id.tv_description)
        public TextView tvWithdrawTo;

        @BindView(R2.id.tv_date)
        public TextView tvDate;

        @BindView(R2.id.tv_request_id)
        public TextView tvRequestID;

        PendingWithdraw bindedObj;

        PendingWithdrawViewHolder(View view) {
            super(view);
        }

        /**
         * A null item returns before any view is touched. Otherwise the amount text, adapter
         * currency, destination and request id are shown, along with the request date parsed using
         * DateUtils.INPUT_SECOND_FORMAT.
         */
        public void bind(PendingWithdraw object) {
            bindedObj = object;
            if (object == null) return;

            tvAmount.setText(object.getAmount());
            tvCurrency.setText(currency);
            tvWithdrawTo.setText(object.getWithdrawTo());
            tvDate.setText(DateUtils.parseTimeStampToDate(object.getDateRequest(), DateUtils.INPUT_SECOND_FORMAT));
            tvRequestID.setText(object.getRequestId());
        }
    }

    public class BalanceDividerViewHolder extends MainViewHolder {

        @BindView(R2.id.tv_balance)
        TextView tvBalance;

        BalanceDividerViewHolder(View view) {
            super(view);
        }

        /**
         * Joins the adapter currency and the item's balance with a space, so USD and 50.00 give
         * USD 50.00; updateBalance changes the balance and triggers this bind again.
         */
        public void bind(BalanceDivider object) {
            String fullBalance = currency + " " + object.getBalance();
            tvBalance.setText(fullBalance);
        }
    }

    class DividerViewHolder extends MainViewHolder {

        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.img_net_deposit)
        ImageView imgNetDeposit;
        @BindView(R2.id.tv_net_deposit)
        TextView tvNetDeposit;

        DividerViewHolder(View view) {
            super(view);
        }

        @OnClick(R2.id.img_net_deposit)
        void netDepositHelpClicked() {
            callback.openNetDepositHelp();
        }
    }

    class NotAvailableHolder extends MainViewHolder {

        @BindView(R2.id.img_icon)
        ImageView imgIcon;

        @BindView(R2.id.tv_err_title)
        TextView tvTitle;

        @BindView(R2.id.tv_err_desc)
        TextView tvDesc;

        @BindView(R2.id.ll_not_available)
        LinearLayout llNotAvailable;

        /**
         * Resolved once when the holder is bound to its view, not for each item.
         */
        @BindString(R2.string.no_withdraw_pending)
        String textNoWithdrawPending;

        NotAvailableHolder(View view) {
            super(view);
        }
    }

    class BottomButtonsViewHilder extends MainViewHolder {

        BottomButtonsViewHilder(View view) {
            super(view);
        }

        @OnClick({R2.id.btn_deposit_funds, R2.id.btn_withdraw_funds})
        void onViewClicked(Button button) {
            // Both buttons share this handler and the view id decides the flag: the withdraw
            // button sends true, and the deposit button, or any other view bound here, sends
            // false.
            boolean withdrawHit = button.getId() == R.id.btn_withdraw_funds;
            callback.onBottomButtonsClick(withdrawHit);
        }
    }
}
