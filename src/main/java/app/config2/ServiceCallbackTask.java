/*
 * Task on a BadgeResponseHandler that passes origin and name to its measurement service, with the
 * call chosen by mode. Mode 0 clears a conditional user property using a Bundle, and mode 1
 * fetches conditional user properties into a PropertiesCallback. Any other mode sets the current
 * screen for an Activity, using the inherited timestamp. The Activity constructor fixes the mode
 * at 2, and onFailure answers a mode-1 callback with null so the caller still gets a reply.
 */
package app.config2;

import android.app.Activity;
import android.os.Bundle;

import wrapper.ObjectWrapperStub;

public final class ServiceCallbackTask extends ChangePasswordView {
    public final int mode;
    public final BadgeResponseHandler service;
    public final Object payload;
    public final String origin;
    public final String name;

    public ServiceCallbackTask(BadgeResponseHandler service, Activity activity, String origin, String name) {
        // Mode 2 falls to the default branch of execute, the setCurrentScreen call.
        this.mode = 2;
        this.service = service;
        this.payload = activity;
        this.origin = origin;
        this.name = name;
        super(service, true);
    }

    public ServiceCallbackTask(BadgeResponseHandler service, String origin, String name, Object payload, int mode) {
        this.mode = mode;
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.payload = payload;
        super(service, true);
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                this.service.measurementService.clearConditionalUserProperty(this.origin, this.name, (Bundle) this.payload);
                return;
            }
            case 1: {
                this.service.measurementService.getConditionalUserProperties(this.origin, this.name, (PropertiesCallback) this.payload);
                return;
            }
            default: {
                this.service.measurementService.setCurrentScreen(new ObjectWrapperStub((Activity) this.payload), this.origin, this.name, this.timestamp);
            }
        }
    }

    @Override
    public final void onFailure() {
        // Only mode 1 has a callback waiting for a result; the other modes do nothing on failure.
        switch (this.mode) {
            case 1: {
                ((PropertiesCallback) this.payload).deliverResult(null);
                return;
            }
            default: {
                return;
            }
        }
    }
}
