/*
 * Handles a click in BlockedAccountActivity by choosing one of four actions from actionType.
 * Values 0 and 1 both broadcast the open-main-activity event, 2 opens a mail composer, and any
 * other value opens the dialer. The recipient, subject suffix and phone number come from the
 * activity's body, title and headline fields when the click happens, not when the handler is
 * built.
 */
package app.host;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.events5.AppEvents;
import app.strings.StringBuilders;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;

public final class BlockedAccountClickHandler implements View.OnClickListener {
    public final BlockedAccountActivity activity;
    /**
     * Fixed at construction; onClick sends any value other than 0, 1 or 2 to the dial branch.
     */
    public final int actionType;

    public BlockedAccountClickHandler(BlockedAccountActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                activity.sendBroadcast(new Intent().setAction(AppEvents.openMainActivityEvent));
                return;
            case 1:
                activity.sendBroadcast(new Intent().setAction(AppEvents.openMainActivityEvent));
                return;
            case 2: {
                // Opens a mail client addressed to the support e-mail, if one is installed
                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto URI limits matching apps to mail clients. The
                // recipient goes in EXTRA_EMAIL, which expects a String array.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.body});
                intent.putExtra("android.intent.extra.SUBJECT",
                        StringBuilders.startWith("Acme Android app \u2013 ").append(activity.title).toString());
                // Without this check, startActivity would throw ActivityNotFoundException when no
                // app matches.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                // Like the e-mail case, only start the dialer when some app resolves the DIAL
                // intent, so a device without a dialer does nothing.
                Intent dial = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", activity.headline, null));
                if (dial.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(dial);
                }
        }
    }
}
