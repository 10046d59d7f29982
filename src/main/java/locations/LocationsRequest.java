package locations;

import java.util.ArrayList;
import java.util.List;

/** A request to add the push SDK's location geofences; TaskDispatcher logs how many it added. */
public final class LocationsRequest {
    public final List geofences;

    public LocationsRequest(List geofences) {
        this.geofences = geofences != null ? geofences : new ArrayList();
    }
}
