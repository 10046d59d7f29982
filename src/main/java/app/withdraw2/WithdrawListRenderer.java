/*
 * Fills a container LinearLayout with pending-withdrawal content built from inflated layouts.
 * showNotAvailable replaces the contents with a dimmed empty-state message and icon.
 * showPendingWithdraws replaces them with a divider header followed by one card per pending
 * withdrawal. Each card shows the amount, currency, destination, formatted request date and
 * request id, plus a cancel button wired to the caller's callback.
 */
package app.withdraw2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import java.util.List;

import app.funds.ids.DrawableIds;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;

import common.CommonLayoutIds;
import commonres.CommonViewIds;
import app.resources3.ResourceIds;

import app.ui.DateHelper;
import app.ui.ThemeUtils;

import app.events3.StringCallback;

import chat.consumer.view.DialogClickListener;

import app.util3.Logger2;

/**
 * Takes care of UI in pending withdraws
 */
public final class WithdrawListRenderer {

    public LayoutInflater inflater;
    public Context context;

    public WithdrawListRenderer(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void showNotAvailable(LinearLayout container) {
        // Both methods clear the container first, so calling either one replaces whatever the
        // other showed.
        container.removeAllViews();
        // The layout is inflated with a null parent, so its root layout attributes are not
        // applied, and it takes the container's default params when added.
        View view = inflater.inflate(CommonLayoutIds.inc_not_available, null, false);
        TextView tvTitle = (view.findViewById(CommonViewIds.tv_err_title));
        TextView tvDesc = (view.findViewById(ViewIds.tv_err_desc));
        ImageView img = (view.findViewById(CommonViewIds.img_icon));
        LinearLayout llNa = (view.findViewById(CommonViewIds.ll_not_available));

        // The title and icon are drawn at 40% opacity and the description is hidden, leaving only
        // the message that nothing is pending.
        tvTitle.setAlpha(0.4f);
        tvTitle.setText(context.getString(StringResources.no_withdraw_pending));
        tvDesc.setVisibility(View.GONE);

        img.setImageResource(DrawableIds.ic_pending_withdraw);
        // The icon is tinted with SRC_IN using the colour data resolved from the theme attribute
        // for not-available titles.
        img.setColorFilter(ThemeUtils.resolveAttrData(context, ResourceIds.not_available_title), PorterDuff.Mode.SRC_IN);
        img.setAlpha(0.4f);
        llNa.setGravity(Gravity.CENTER_HORIZONTAL);

        // These new params replace the icon's own, making it full width with a 60dp top margin
        // converted to pixels for the screen density.
        LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, Logger2.dpToPx(context, 60f), 0, 0);
        img.setLayoutParams(params);

        llNa.setVisibility(View.VISIBLE);
        container.addView(view);
    }

    public void showPendingWithdraws(LinearLayout container,
                                          List<PendingWithdraw> pendingWithdraws,
                                          String currency,
                                          StringCallback cancelListener) {

        // The divider header is added before the loop, so it stays even when the list is empty and
        // no empty-state is shown by this method.
        container.removeAllViews();
        View view = inflater.inflate(LayoutIds.adapter_divider, null, false);
        TextView tvTitle = (view.findViewById(ViewIds.tv_withdrawal_method));
        tvTitle.setText(context.getString(StringResources.withdraw_divider_text));

        container.addView(view);

        for(int i = 0; i < pendingWithdraws.size(); i++) {
            // Each card is inflated separately with a null parent and added in list order.
            View item = inflater.inflate(LayoutIds.adapter_withdraw_pending_card, null, false);

            PendingWithdraw pWithdraw = pendingWithdraws.get(i);
            ((TextView)item.findViewById(ViewIds.tv_amount)).setText(pWithdraw.getAmount());
            ((TextView)item.findViewById(ViewIds.tv_amount_currency)).setText(currency);
            ((TextView)item.findViewById(ViewIds.tv_description)).setText(pWithdraw.getWithdrawTo());
            ((TextView)item.findViewById(ViewIds.tv_date)).setText(
                    DateHelper.formatLocalDateTime(
                            pWithdraw.getDateRequest(),
                            DateHelper.isoMillisFormatter));
            ((TextView)item.findViewById(ViewIds.tv_request_id)).setText(pWithdraw.getRequestId());
            TextView tvCancelButton = item.findViewById(ViewIds.tv_cancel);
            // The cancel button is visible only when showCancelButton() is true. The listener is
            // attached either way and receives this renderer, the callback and this withdrawal.
            tvCancelButton.setVisibility(
                    pWithdraw.showCancelButton()
                            ? View.VISIBLE : View.GONE);
            tvCancelButton.setOnClickListener(new DialogClickListener(this, cancelListener, pWithdraw, 5));

            container.addView(item);
        }
    }
}
