package e0;

import android.app.PendingIntent;

/**
 * NotificationCompat.Action (repackaged into e0 by R8): a notification button.
 */
public class Action {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public Action(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = d0_2.c(title);
        this.actionIntent = intent;
    }
}
