/*
 * Builds and starts the intent for one SupportFragment contact row, chosen by idx: 0 mails the
 * support address, 1 and 2 open the dialer, 3 to 7 view the web and social addresses, and other
 * values open a geo location. Values are read from the owner at click time, so they reflect the
 * latest setAppConfig.
 */
package app.legal;

import android.content.Intent;
import android.net.Uri;

public final class SupportContactClick implements LiveMatchClickListener {
    public final int idx;
    public final SupportFragment owner;

    public SupportContactClick(SupportFragment owner, int idx) {
        this.idx = idx;
        this.owner = owner;
    }

    @Override
    public final void onItemClick() {
        Intent intent;
        switch (idx) {
            case 0:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + owner.emailSupport));
                break;
            case 1:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.number1Help));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.number2Help));
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.webUrl));
                break;
            case 4:
                // Social fields are parsed exactly as given, with no scheme added, unlike the
                // mailto, tel and geo cases.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.facebookId));
                break;
            case 5:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.twitterId));
                break;
            case 6:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.instagramId));
                break;
            case 7:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.youtubeId));
                break;
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + owner.coordinatesPoBox));
        }
        // resolveActivity returns null when no installed app handles the intent, and the click
        // then does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(owner.requireContext().getPackageManager()) != null) {
            owner.startActivity(intent);
        }
    }
}
