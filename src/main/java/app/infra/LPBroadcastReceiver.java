package app.infra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The local broadcast receiver of a ReceiverRegistration: each broadcast that matches the
 * registration's filter goes to the registration's listener.
 */
public final class LPBroadcastReceiver extends BroadcastReceiver {
    public final ReceiverRegistration registration;
    public final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(SdkInfra.instance.context);

    public LPBroadcastReceiver(ReceiverRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registration.listener.onReceive(context, intent);
    }
}
