package app.push3;

import com.evtario.sportpesa.tz.R;

/**
 * View ids of the push SDK's screens: the inbox badge and button, the in-app banner's web view and
 * the carousel notification's views.
 */
public final class InboxResponseHandler {
    public static final int xp_inbox_badge = R.id.xp_inbox_badge;
    public static final int xp_inbox_button = R.id.xp_inbox_button;
    public static final int banner_webview = R.id.banner_webview;
    public static final int bigPicImage = R.id.bigPicImage;
    public static final int notificationTitle = R.id.notificationTitle;
    public static final int notificationText = R.id.notificationText;
    public static final int iconview = R.id.iconview;

    private InboxResponseHandler() {
    }
}
