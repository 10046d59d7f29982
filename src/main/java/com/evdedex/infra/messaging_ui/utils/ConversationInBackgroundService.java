package com.evdedex.infra.messaging_ui.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.callbacks.Logger2;

/**
 * Runs while an unauthenticated consumer has left the conversation for a picker (camera, gallery,
 * documents, date), so that the process, and with it the conversation held only in memory, stays
 * alive until the conversation screen comes back and stops it.
 */
public class ConversationInBackgroundService extends Service {
    public String brandId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        brandId = intent != null ? intent.getStringExtra("bundle_brand_id") : null;
        Logger2.instance.debug("ConversationInBackgroundService", "keeping the conversation of " + brandId + " while the screen is away");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
