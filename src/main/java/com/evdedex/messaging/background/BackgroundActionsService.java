package com.evdedex.messaging.background;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.callbacks.Logger2;
import app.conversation5.ServiceActionQueue;

/**
 * Keeps the messaging SDK's background actions (b: the queue of them) running while the app is not
 * in front; messaging.support.AppContainer stops it once the queue is empty.
 */
public class BackgroundActionsService extends Service {
    public ServiceActionQueue b = new ServiceActionQueue();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The service stopped after the last action, actionName. */
    public static void a(BackgroundActionsService service, String actionName) {
        Logger2.instance.debug("BackgroundActionsService", "Service stopped after action: " + actionName);
    }
}
