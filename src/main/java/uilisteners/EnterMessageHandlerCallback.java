/*
 * Reacts to message code 117, the code EnterMessageTouchListener schedules on press and removes on
 * release, by passing U and the lp_mic_tooltip_release string to W.showToolTip. It returns true
 * for every message, so the Handler's own handleMessage never runs for any code.
 */
package uilisteners;

import android.os.Handler;
import android.os.Message;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.dimens.StringResources;

public final class EnterMessageHandlerCallback implements Handler.Callback {
    public final AmsEnterMessage enterMessage;

    public EnterMessageHandlerCallback(AmsEnterMessage amsEnterMessage) {
        this.enterMessage = amsEnterMessage;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what == 117) {
            AmsEnterMessage amsEnterMessage = this.enterMessage;
            amsEnterMessage.W.showToolTip(amsEnterMessage.U, amsEnterMessage.getResources().getString(StringResources.lp_mic_tooltip_release), false);
        }
        return true;
    }
}
