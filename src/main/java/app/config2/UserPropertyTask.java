/*
 * Queued task with two modes that share one value field. Mode 0 reads user properties into a
 * result callback held in value. Mode 1 sends value to the service as a wrapped user property.
 */
package app.config2;

import dynamic.ObjectWrapperStub;

public final class UserPropertyTask extends PendingTask {
    public final int mode;
    public final BadgeResponseHandler owner;
    public final String name;
    public final String origin;
    public final Object value;
    public final boolean isAuthorized;

    /**
     * Constructor for the set mode: name and origin are empty strings, isAuthorized is true, and
     * the object becomes the property value.
     */
    public UserPropertyTask(BadgeResponseHandler owner, Object object) {
        super(owner, true);
        this.mode = 1;
        this.owner = owner;
        this.name = "";
        this.origin = "";
        this.value = object;
        this.isAuthorized = true;
    }

    /**
     * Constructor for the get mode: the callback is stored in value and cast back in run and
     * cancel, so the type of value depends on mode.
     */
    public UserPropertyTask(BadgeResponseHandler owner, String name, String origin, boolean isAuthorized, ResultCallback callback) {
        super(owner, true);
        this.mode = 0;
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.isAuthorized = isAuthorized;
        this.value = callback;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                owner.service.getUserProperties(this.name, this.origin, this.isAuthorized, (ResultCallback) this.value);
                return;
            default:
                MeasurementService owner = this.owner.service;
                String name = this.name;
                String origin = this.origin;
                Object object = this.value;
                // The value is wrapped in an ObjectWrapperStub for the service call and sent with
                // the inherited timestamp.
                owner.setUserProperty(name, origin, new ObjectWrapperStub(object), isAuthorized, timestamp);
        }
    }

    @Override
    public final void cancel() {
        // Only the get mode has a callback to complete, and it receives null. Cancelling a set
        // does nothing.
        switch(this.mode) {
            case 0:
                ((ResultCallback) this.value).onResult(null);
                return;
            default:
        }
    }
}
