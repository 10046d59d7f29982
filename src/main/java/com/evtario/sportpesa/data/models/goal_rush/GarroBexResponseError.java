package com.evtario.sportpesa.data.models.goal_rush;

/**
 * The JSON error body of a failed Goal Rush call: the service's error code (JSON errorCode),
 * which picks the message the results view shows.
 */
public class GarroBexResponseError {

    private Integer errorCode;

    public Integer getErrorCode() {
        return errorCode != null ? errorCode : 0;
    }
}
