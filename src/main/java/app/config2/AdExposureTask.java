/*
 * Queued task that reports to the owner's measurement service that an ad unit's exposure has
 * started or ended. It passes the inherited elapsedRealtime value with the report.
 */
package app.config2;

public final class AdExposureTask extends PendingTask {

    public final int mode;
    public final BadgeResponseHandler owner;
    public final String adUnitId;

    public AdExposureTask(BadgeResponseHandler owner, String adUnitId, int mode) {
        super(owner, true);
        this.mode = mode;
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // Mode 0 begins exposure, and any other mode value ends it.
        switch(this.mode) {
            case 0:
                this.owner.service.beginAdUnitExposure(this.adUnitId, this.elapsedRealtime);
                return;
            default:
                this.owner.service.endAdUnitExposure(this.adUnitId, this.elapsedRealtime);
        }
    }
}
