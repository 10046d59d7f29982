/*
 * Shows a time-to-respond notice each time a broadcast arrives. It sends the text through the
 * helper's banner, which first cancels any notice that is still shown.
 */
package enter;

import android.content.Context;
import android.content.Intent;

import app.dimens.StringResources;
import app.infra.BroadcastListener;

/**
 * Shows the conversation's time-to-respond notice: kind 0 the reply time update, kind 1 the
 * off-hours notice.
 */
public final class BannerReceiverCallback implements BroadcastListener {
    public final EnterStateListener helper;
    public final int kind;

    public BannerReceiverCallback(EnterStateListener helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any kind other than 0 picks the off-hours text. The intent is not read.
        int text = kind == 0 ? StringResources.lp_ttr_message_no_timestamp : StringResources.lp_ttr_message_off_hours_message_today;
        helper.banner.show(helper.resources.getString(text));
    }
}
