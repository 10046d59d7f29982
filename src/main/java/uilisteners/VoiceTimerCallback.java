/*
 * Receives the recording duration in milliseconds that VoiceStopCallback requested. Unless the
 * owner's autoStop is set, it shows the formatted duration in O and passes a minutes-and-seconds
 * accessibility string to r().
 */
package uilisteners;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.linkpreview.TimeUtils;
import app.infra.Listener;
import app.dimens.StringResources;

import java.util.concurrent.TimeUnit;

public final class VoiceTimerCallback implements Listener {
    public final VoiceStopCallback owner;

    public VoiceTimerCallback(VoiceStopCallback voiceStopCallback) {
        this.owner = voiceStopCallback;
    }

    @Override
    public final void onError(Throwable exc) {
        // Errors while reading the recording duration are ignored
    }

    @Override
    public final void onSuccess(Object num) {
        Integer num2 = (Integer) num;
        VoiceStopCallback voiceStopCallback = this.owner;
        // With autoStop true, neither O nor r() is updated for this recording.
        if (voiceStopCallback.autoStop) {
            return;
        }
        voiceStopCallback.enterMessage.O.setText(TimeUtils.formatDuration(num2.intValue()));
        AmsEnterMessage amsEnterMessage = this.owner.enterMessage;
        String string = amsEnterMessage.getResources().getString(StringResources.lp_accessibility_voice_stop_recording_activated);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        // Minutes are total minutes minus whole hours, and seconds are total seconds minus whole
        // minutes. For example, 3,725,000 ms gives 62 - 60 = 2 minutes and 3725 - 3720 = 5
        // seconds, which fill the resource string's two placeholders in that order.
        Object[] objArr = {Long.valueOf(timeUnit.toMinutes(num2.intValue()) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(num2.intValue()))), Long.valueOf(timeUnit.toSeconds(num2.intValue()) - timeUnit2.toSeconds(timeUnit.toMinutes(num2.intValue())))};
        amsEnterMessage.r(String.format(string, objArr));
    }
}
