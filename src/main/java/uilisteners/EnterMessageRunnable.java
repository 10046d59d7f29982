/*
 * Runs a deferred step on the message-entry view, picked by the mode. Modes 0 and 1 both call t(),
 * and modes 2 and 3 both call E(). Any other mode logs and moves the typing state to
 * ActivityState.ACTIVE. Within each pair the two modes behave identically here, so the choice
 * between them changes nothing in this class.
 */
package uilisteners;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.callbacks.Logger2;
import app.lifecycle.ActivityState;

import java.util.Objects;

public final class EnterMessageRunnable implements Runnable {
    public final int mode;
    public final AmsEnterMessage enterMessage;

    public EnterMessageRunnable(AmsEnterMessage amsEnterMessage, int i) {
        this.mode = i;
        this.enterMessage = amsEnterMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        AmsEnterMessage amsEnterMessage = this.enterMessage;
        switch (i) {
            case 0: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.t();
                return;
            }
            case 1: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.t();
                return;
            }
            case 2: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.E();
                return;
            }
            case 3: {
                int ignored = AmsEnterMessage.f0;
                amsEnterMessage.E();
                return;
            }
            default: {
                int ignored = AmsEnterMessage.f0;
                Objects.requireNonNull(amsEnterMessage);
                Logger2.instance.debug("AmsEnterMessage", "onAfterChangedText: Setting state to 'Not Typing'");
                // J already holds ACTIVE when s(ACTIVE) runs, and the debug line logged above
                // names this state 'Not Typing'.
                amsEnterMessage.J = ActivityState.ACTIVE;
                amsEnterMessage.s(ActivityState.ACTIVE);
                return;
            }
        }
    }
}
