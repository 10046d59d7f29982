/*
 * Routes log callbacks into Logger2 under the owning handler's logTag, turning an int level into
 * one of Logger2's severity methods. The handler creates this listener and registers it, so
 * messages reach here through onLog.
 */
package app.appointments;

import app.callbacks.Logger2;
import checks.Preconditions2;
import app.conversation.FlowCodes;
import chat.consumer.view.LogListener;

public final class AppointmentLogger implements LogListener {
    /**
     * Owner whose logTag is used for every message; set once in the constructor.
     */
    public final AppointmentSchedulerHandler handler;

    @Override
    public final void onLog(int level, String message) {
        log(level, message);
    }

    /**
     * Level 1 maps to error, 2 to warning, 3 to info, 4 to debug, 5 to verbose, and any other
     * nonzero value, such as 6 or -1, to debug.
     */
    public final void log(int i, String message) {
        FlowCodes.checkNotNullParameter(i, "level");
        Preconditions2.checkNotNullParameter(message, "message");
        AppointmentSchedulerHandler appointmentSchedulerHandler = this.handler;
        // level is a 1-based ordinal; 0 is not a valid level
        if (i != 0) {
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                Logger2.instance.debug(appointmentSchedulerHandler.logTag, message);
                                return;
                            } else {
                                Logger2.instance.verbose(appointmentSchedulerHandler.logTag, message);
                                return;
                            }
                        } else {
                            Logger2.instance.debug(appointmentSchedulerHandler.logTag, message);
                            return;
                        }
                    } else {
                        Logger2.instance.info(appointmentSchedulerHandler.logTag, message);
                        return;
                    }
                } else {
                    Logger2.instance.warning(appointmentSchedulerHandler.logTag, message);
                    return;
                }
            } else {
                Logger2.instance.error(appointmentSchedulerHandler.logTag, 342, message);
                return;
            }
        }
        // Reached only when level is 0, where throw null raises a NullPointerException to the
        // caller.
        throw null;
    }

    public AppointmentLogger(AppointmentSchedulerHandler appointmentSchedulerHandler) {
        this.handler = appointmentSchedulerHandler;
    }
}
