package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system notification manager, for cancelling a push notification once it was acted on.
 */
public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
