/*
 * Finds the card withdrawal views inside a root layout once, then fills them on each bind call
 * with the method label, card icon, masked number, formatted net amount and verification state.
 * bind also shows a tooltip on the root. It makes the verification icon clickable through a
 * DialogClickListener built with this holder, the tooltip and the method.
 */
package app.withdraw2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.di.WebViewHolder;

import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;

import app.resources3.ResourceIds2;

import app.ui.ThemeUtils;

import chat.consumer.view.DialogClickListener;

import app.text.StringUtils;

import app.util3.Logger2;

/**
 * Handles the logic updating the card view populated with Card withdraw info
 */

public final class CardMethodHolder {

    public ImageView cardMethodIcon;

    public TextView methodName;
    public TextView cardName;
    public TextView cardAmount;
    public ImageView verifiedIcon;
    public TextView netDeposit;
    public ImageView netDepositIcon;
    public ViewGroup cardItem;

    public final Context context;
    public final FrameLayout root;

    /**
     * Views are looked up by id only here. bind uses every one of them, so each id must exist
     * under root.
     */
    public CardMethodHolder(Context context, FrameLayout root) {
        this.context = context;
        this.root = root;

        cardItem = root.findViewById(ViewIds.inc_carditem);

        methodName = root.findViewById(ViewIds.tv_withdrawal_method);
        netDeposit = root.findViewById(ViewIds.tv_net_deposit);
        netDepositIcon = root.findViewById(ViewIds.img_net_deposit);

        cardMethodIcon = root.findViewById(ViewIds.img_card_method);
        cardName = root.findViewById(ViewIds.tv_card_name);
        cardAmount = root.findViewById(ViewIds.tv_card_amount);
        verifiedIcon = root.findViewById(ViewIds.img_verified);
    }

    public void bind(
            WithdrawMethod selectedWithdrawMethod,
            String withdrawalMethodType,
            String maskedCardNumber,
            double netWithdraw,
            String currency) {

        // The card block and the net deposit label and icon are made visible on every bind.
        cardItem.setVisibility(View.VISIBLE);

        methodName.setText(context.getString(StringResources.withdrawal_method));
        netDeposit.setVisibility(View.VISIBLE);
        netDepositIcon.setVisibility(View.VISIBLE);

        // The icon resource name is ic_card_ followed by the method type, lowercased, with spaces
        // turned into underscores. Example: "Bank Card" gives ic_card_bank_card. getIdentifier
        // returns 0 when no drawable has that name, and withdrawalMethodType must not be null.
        int methodIconId = context.getResources()
                .getIdentifier(StringUtils.builderOf(
                        "ic_card_").append(
                        withdrawalMethodType.toLowerCase().replace(" ", "_")
                        ).toString(),
                        "drawable",
                        context.getPackageName());
        // A type with no matching drawable falls back to ic_card_default.
        if (methodIconId == 0)
            methodIconId = context.getResources()
                    .getIdentifier(
                            "ic_card_default",
                            "drawable",
                            context.getPackageName());
        cardMethodIcon.setImageResource(methodIconId);

        cardName.setText(maskedCardNumber);
        // The amount is shown as the text from Logger2.formatCurrency, a space, and then the
        // currency code.
        cardAmount.setText(Logger2.formatCurrency(netWithdraw) + " " + currency);

        // verify > 0 with verified > 1 shows the tick tinted green. verify > 0 with verified <= 1
        // shows the icon without a new tint. verify <= 0 hides the icon but keeps its space,
        // because it is INVISIBLE rather than GONE.
        if (selectedWithdrawMethod.getVerify() > 0
                && selectedWithdrawMethod.getVerified() > 1) {
            verifiedIcon.setVisibility(View.VISIBLE);
            verifiedIcon.setImageDrawable(
                    ThemeUtils.tintDrawable(
                            verifiedIcon.getDrawable(),
                            ContextCompat.getColor(context, ResourceIds2.tick_green))
            );
        } else if (selectedWithdrawMethod.getVerify() > 0
                && selectedWithdrawMethod.getVerified() <= 1) {
            verifiedIcon.setVisibility(View.VISIBLE);
        } else {
            verifiedIcon.setVisibility(View.INVISIBLE);
        }

        // A new tooltip is created and shown on every bind, and that same instance is handed to
        // the click listener.
        WebViewHolder ttip = new WebViewHolder(
                6);
        ttip.showTooltip(
                context,
                root);
        verifiedIcon.setOnClickListener(new DialogClickListener(this, ttip, selectedWithdrawMethod, 4));
    }
}
