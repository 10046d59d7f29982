/*
 * Bundles the builder, message, intent and silent flag that NotificationImageTask needs. It also
 * checks whether a notification with the message's id is still on screen.
 */
package logging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import e0.d0_2;

import ie.nordavex.extremepush.api.model.Message;

public final class NotificationParams {
    public static final int DEFAULT_FLAGS = 0;
    public d0_2 builder;
    public Message message;
    public Intent intent;
    public boolean silent;

    public NotificationParams(d0_2 notificationBuilder, Message message, Intent intent, boolean silent) {
        this.builder = notificationBuilder;
        this.message = message;
        this.intent = intent;
        this.silent = silent;
    }

    /**
     * message.id is parsed as an int for each comparison, so "42" matches an active notification
     * with id 42. NotificationManager.getActiveNotifications requires API 23. Only
     * NullPointerException is caught, for example from a null context, and it gives false.
     */
    public static boolean isNotificationActive(Context context, Message message) {
        try {
            boolean result = false;
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            StatusBarNotification[] activeNotifications = nm.getActiveNotifications();
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (activeNotification.getId() == Integer.parseInt(message.id)) {
                    result = true;
                    break;
                }
            }
            return result;
        } catch (NullPointerException e) {
            return false;
        }
    }
}
