package app.push3;

import com.evtario.sportpesa.tz.R;

/**
 * Layouts of the push SDK: the in-app banner and the carousel notification.
 */
public final class JalveDorView2 {
    public static final int xpush_big_banner = R.layout.xpush_big_banner;
    public static final int xpush_sample_notification_layout = R.layout.xpush_sample_notification_layout;

    private JalveDorView2() {
    }
}
