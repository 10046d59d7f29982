package e0;

import android.app.Notification;

/**
 * A notification waiting to go through the side channel (NotificationManagerCompat.NotifyTask,
 * repackaged into e0 by R8).
 */
public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notif;

    public NotifyTask(String packageName, int id, Notification notif) {
        this.packageName = packageName;
        this.id = id;
        this.tag = null;
        this.notif = notif;
    }
}
