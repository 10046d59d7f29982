/*
 * Copies the page, session and visitor ids and the entry list out of an EngagementBatch into one
 * value object whose toString prints all four.
 */
package app.engagement;

import java.util.List;

import engagement.data.EngagementBatch;

public final class EngagementSnapshot {

    /**
     * Holds the batch's own list reference, so later changes to that list show up here.
     */
    public List engagementDetails;

    /**
     * pageId and the details stay reassignable, while the session and visitor ids are final.
     */
    public String pageId;

    public final String sessionId;

    public final String visitorId;


    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("pageId=").append(this.pageId);
        sb.append(", sessionId=").append(this.sessionId);
        sb.append(", visitorId=").append(this.visitorId);
        sb.append(", engagementDetails=").append(this.engagementDetails);

        return sb.toString();
    }


    public EngagementSnapshot(EngagementBatch engagementWithSession) {

        String pId = engagementWithSession.pageId;

        String sessionId = engagementWithSession.sessionId;
        String visitorId = engagementWithSession.visitorId;
        List engagements = engagementWithSession.entries;

        this.pageId = pId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.engagementDetails = engagements;
    }
}
