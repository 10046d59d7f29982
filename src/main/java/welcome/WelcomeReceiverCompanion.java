package welcome;

import android.content.Context;
import android.content.Intent;

/**
 * The companion object of WelcomeMessageBroadcastReceiver: sends the broadcast that the receiver
 * listens for.
 */
public final class WelcomeReceiverCompanion {

    /** Broadcasts action within the app, with the changed preference key as the "key" extra. */
    public final void notifyChange(Context context, String action, String key) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", key);
        context.sendBroadcast(intent);
    }
}
