/*
 * Broadcast receiver whose only action on each received intent is to call PushSettings.initialize
 * with the receiving context.
 */
package ie.nordavex.extremepush.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push3.PushSettings;

public class XPBeaconReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        PushSettings.initialize(context);
    }
}
