/*
 * Binds a payment-method row and turns a selection into a call on the adapter's listener. The
 * constructor resolves the arrow image, name text and separator into a MarketTickBinding, or
 * throws if any is missing. The constructor never sets item, so it must be assigned before
 * onMethodSelected runs. A FundMethod is routed by its keyword; anything else is treated as a
 * DepositLimitIoM and routed by method ID and submethod count.
 */
package app.funds2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding3.MarketTickBinding;
import app.funds.ids.ViewIds;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;

import adapters.BaseViewHolder;

import app.ui.ValueUtils;

/**
 * The view holder for the fund method item
 */

public final class FundMethodViewHolder extends BaseViewHolder {

    /**
     * Read through an instanceof check. A null item fails that check, passes the DepositLimitIoM
     * cast, and then getMethodId() throws NullPointerException.
     */
    public Object item;
    public final FundsAdapter adapter;
    public MarketTickBinding binding;

    public FundMethodViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // id tracks the lookup in progress, so the final exception names the first of img_arrow,
        // tv_payment_method_name or v_separator that was missing. itemView must also be a
        // RelativeLayout for the cast below.
        int id = ViewIds.img_arrow;
        ImageView arrowImage = (ImageView) ViewFinder.findChildViewById(itemView, id);
        if (arrowImage != null) {
            RelativeLayout root = (RelativeLayout) itemView;
            id = ViewIds.tv_payment_method_name;
            TextView nameView = (TextView) ViewFinder.findChildViewById(itemView, id);
            if (nameView != null) {
                id = ViewIds.v_separator;
                View separator = ViewFinder.findChildViewById(itemView, id);
                if (separator != null) {
                    binding = new MarketTickBinding(arrowImage, root, nameView, separator);
                    return;
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When a method has been selected
     */

    public final void onMethodSelected() {

        if (item instanceof FundMethod) {

            FundMethod method = (FundMethod) item;
            // The keyword selects one of four listener calls. voucher gives showWithdrawMethods
            // with provider and submethods, bank_tr gives showMethodDetails, and the group of
            // seven keywords tested together gives showFundMethod. Every other keyword gives
            // showPaymentDetails with provider and keyword, so "eft" and an unlisted "card" end
            // the same way. A null keyword throws NullPointerException at the first equals.
            if (method.getKeyword().equals("ussd"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("capitec"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("paygate"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("eft"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("1voucher"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("easyload"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("fnlewallet"))
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
            else if (method.getKeyword().equals("voucher"))
                adapter.listener.showWithdrawMethods(method.getProvider(), method.getSubmethods());
            else if (method.getKeyword().equals("bank_tr"))
                adapter.listener.showMethodDetails(method);
            else if (method.getKeyword().equals("safaricom")
                    || method.getKeyword().equals("airtel")
                    || method.getKeyword().equals("vodacom")
                    || method.getKeyword().equals("airtel_money")
                    || method.getKeyword().equals("tigopesa")
                    || method.getKeyword().equals("halopesa")
                    || method.getKeyword().equals("zantel"))
                adapter.listener.showFundMethod(method);
            else
                adapter.listener.showPaymentDetails(method, method.getProvider(), method.getKeyword());
        } else {
            DepositLimitIoM depositLimitIoM = (DepositLimitIoM) item;
            // Only method IDs 110 and 900 with more than one submethod open showWithdrawMethods,
            // passing getMethodNameIOM() and the list. With zero or one submethod, or any other
            // ID, showPaymentDetails gets the item with empty provider and keyword. For example,
            // ID 900 with two submethods opens the list, while ID 900 with one shows payment
            // details.
            if (depositLimitIoM.getMethodId().equals("110")
                    || depositLimitIoM.getMethodId().equals("900")) {
                if (ValueUtils.isNotEmpty(depositLimitIoM.getSubmethods()) && depositLimitIoM.getSubmethods().size() > 1) {
                    adapter.listener.showWithdrawMethods(depositLimitIoM.getMethodNameIOM(), depositLimitIoM.getSubmethods());
                } else {
                    adapter.listener.showPaymentDetails(depositLimitIoM, "", "");
                }
            } else {
                adapter.listener.showPaymentDetails(depositLimitIoM, "", "");
            }
        }
    }
}
