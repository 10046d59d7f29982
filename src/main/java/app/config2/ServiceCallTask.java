/*
 * Queued task that asks the owner's measurement service for one value, chosen by mode, and
 * delivers the answer to a result callback.
 */
package app.config2;

public final class ServiceCallTask extends PendingTask {

    public final int mode;
    public final BadgeResponseHandler owner;
    public final ResultCallback callback;

    public ServiceCallTask(BadgeResponseHandler owner, ResultCallback callback, int mode) {
        super(owner, true);
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 request the GMP app id, the cached app instance id, a generated event id
        // and the current screen name. Any other mode requests the current screen class.
        switch(this.mode) {
            case 0:
                this.owner.service.getGmpAppId(this.callback);
                return;
            case 1:
                this.owner.service.getCachedAppInstanceId(this.callback);
                return;
            case 2:
                this.owner.service.generateEventId(this.callback);
                return;
            case 3:
                this.owner.service.getCurrentScreenName(this.callback);
                return;
            default:
                this.owner.service.getCurrentScreenClass(this.callback);
        }
    }

    @Override
    public final void cancel() {
        // Every mode is cancelled the same way: the callback receives null, so a caller waiting on
        // it still gets a result.
        switch(this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.callback.onResult(null);
                return;
        }
    }
}
