package engagement.data;

import batch.BatchHelper;

import java.util.List;

public final class EngagementBatch {

    /**
     * Shared instance built with a null first argument and 12; no field of this class reads it.
     */
    public static final BatchHelper EMPTY =
            new BatchHelper(null, 12);

    public final String campaignId;
    public final String engagementId;
    public final String connectorId;
    /**
     * Holds the caller's list itself, raw-typed and reassignable, so later changes to that list
     * show here.
     */
    public List entries;



    public EngagementBatch(final String campaignId, final String engagementId,
            final String connectorId, final List result) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.connectorId = connectorId;
        this.entries = result;
    }

}
