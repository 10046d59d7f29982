package e0;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayDeque;

/**
 * NotificationManagerCompat (repackaged into e0 by R8): the platform notification manager, and the
 * queue of notifications for side-channel listeners (which the app has none of, so they wait).
 */
public final class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;
    public final ArrayDeque<NotifyTask> sideChannelQueue = new ArrayDeque<>();

    public NotificationManagerCompat(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void pushSideChannelQueue(NotifyTask task) {
        sideChannelQueue.add(task);
    }
}
