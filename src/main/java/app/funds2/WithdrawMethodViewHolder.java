/*
 * Binds a withdraw-method row. The constructor looks up the method image, verified badge, amount
 * text, name text and separator, and packs them with the RelativeLayout root into a
 * SharedSevenValueHolder. If a view is absent, it throws a NullPointerException naming the first
 * one missing. index and method are left unset here, and WithdrawMethodClickListener reads method
 * on every click, so method must be assigned before clicks arrive.
 */
package app.funds2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.funds.ids.ViewIds;

import views.ViewFinder;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import adapters.BaseViewHolder;

public final class WithdrawMethodViewHolder extends BaseViewHolder {

    public int index;
    public WithdrawMethod method;
    public final FundsAdapter adapter;
    public SharedSevenValueHolder binding;

    public WithdrawMethodViewHolder(FundsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // id is reassigned before each lookup, so the final throw reports whichever view was
        // absent, for example img_verified when only img_method was found.
        int id = ViewIds.img_method;
        ImageView methodImage = (ImageView) ViewFinder.findChildViewById(itemView, id);
        if (methodImage != null) {
            id = ViewIds.img_verified;
            ImageView verifiedImage = (ImageView) ViewFinder.findChildViewById(itemView, id);
            if (verifiedImage != null) {
                // This cast sits between lookups, so a non-RelativeLayout item view throws
                // ClassCastException only after both images are found.
                RelativeLayout root = (RelativeLayout) itemView;
                id = ViewIds.tv_amount;
                TextView amountView = (TextView) ViewFinder.findChildViewById(itemView, id);
                if (amountView != null) {
                    id = ViewIds.tv_payment_method_name;
                    TextView nameView = (TextView) ViewFinder.findChildViewById(itemView, id);
                    if (nameView != null) {
                        id = ViewIds.v_separator;
                        View separator = ViewFinder.findChildViewById(itemView, id);
                        if (separator != null) {
                            // root is passed twice, once as the binding root and once as the row
                            // container (m); the adapter reads j amount, k image, l badge, n name.
                            binding = new SharedSevenValueHolder(root, separator, amountView, methodImage, verifiedImage, root, nameView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
