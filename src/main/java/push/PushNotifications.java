package push;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat's push messages per brand: the messages waiting in the notification and the unread
 * count; the conversation screen clears a brand's when it comes to the front.
 */
public final class PushNotifications {
    public static final String TAG = "PushNotifications";
    public static final PushNotifications instance = new PushNotifications();

    public final ConcurrentHashMap<String, List<String>> pendingMessages = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> unreadCounts = new ConcurrentHashMap<>();
}
