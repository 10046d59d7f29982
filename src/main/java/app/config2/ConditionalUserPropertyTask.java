/*
 * Runs one call on the handler's measurement service, chosen by mode. Mode 0 sets a conditional
 * user property from the Bundle payload. Any other mode registers the payload as an event
 * listener.
 */
package app.config2;

import android.os.Bundle;

public final class ConditionalUserPropertyTask extends ChangePasswordView {
    public final int mode;
    public final BadgeResponseHandler service;
    public final Object payload;

    public ConditionalUserPropertyTask(BadgeResponseHandler service, Object payload, int mode) {
        this.mode = mode;
        this.service = service;
        this.payload = payload;
        super(service, true);
    }

    @Override
    public final void execute() {
        int i = this.mode;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // The timestamp is inherited from ChangePasswordView; the payload must be a Bundle
                // here, or the cast fails.
                this.service.measurementService.setConditionalUserProperty((Bundle) obj, this.timestamp);
                return;
            default:
                this.service.measurementService.registerOnMeasurementEventListener((CsdsTaskHost) obj);
                return;
        }
    }
}
