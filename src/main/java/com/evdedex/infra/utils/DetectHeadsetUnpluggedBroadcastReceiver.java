package com.evdedex.infra.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for "android.media.AUDIO_BECOMING_NOISY" while audio plays: when the headset is
 * unplugged it calls a(), where the subclass stops or reroutes playback.
 */
public abstract class DetectHeadsetUnpluggedBroadcastReceiver extends BroadcastReceiver {

    public abstract void a();

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            a();
        }
    }
}
