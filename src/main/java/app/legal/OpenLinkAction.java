/*
 * Opens a CustomUrl's link from a PaymentsFragment by starting an ACTION_VIEW intent on the parsed
 * address. Both kind branches build the same intent, so kind does not change the result.
 */
package app.legal;

import android.content.Intent;
import android.net.Uri;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;

public final class OpenLinkAction implements StatsPresenter {
    public final int kind;
    public final PaymentsFragment owner;
    public final CustomUrl link;

    public OpenLinkAction(PaymentsFragment owner, CustomUrl link, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void runTask() {
        switch (kind) {
            case 0:
                owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
                return;
            default:
                owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
        }
    }
}
