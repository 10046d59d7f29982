package callbacks;

import android.os.Handler;
import android.os.Message;

import app.ui.touch.TooltipWindow;

/**
 * The handler callback of a TooltipWindow: message 100, which a non-persistent tooltip posts when
 * its display time is over, dismisses the popup.
 */
public final class HandlerCallback implements Handler.Callback {
    public final TooltipWindow tooltipWindow;
    public final int kind;

    public HandlerCallback(TooltipWindow tooltipWindow, int kind) {
        this.tooltipWindow = tooltipWindow;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 100) {
            return false;
        }
        if (tooltipWindow.window.isShowing()) {
            tooltipWindow.window.dismiss();
        }
        return true;
    }
}
