/*
 * Carries one engagement's campaign, engagement, revision and context ids, which are final,
 * alongside a conversation id, status and connector id, which stay public and assignable after
 * construction. toString appends every field after its label, in declaration order, inside braces.
 */
package engagement.data;

import app.appointment.AppointmentHelper;
import app.text.StringUtils;

public final class EngagementInfo {

    public static final AppointmentHelper DEFAULT =
            new AppointmentHelper(null, 12);

    public final String campaignId;
    public final String engagementId;
    public final String engagementRevision;

    public final String contextId;
    /**
     * Left non-final, like status and connectorId below, so these three can change after
     * construction while the four ids above cannot.
     */
    public String conversationId;

    public String status;
    public String connectorId;




    /**
     * Takes all seven values in field order and checks none of them, so nulls are stored as given.
     */
    public EngagementInfo(final String campaignId, final String engagementId,
            final String engagementRevision, final String contextId,
            final String conversationId, final String status,
            final String connectorId) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.engagementRevision = engagementRevision;
        this.contextId = contextId;
        this.conversationId = conversationId;
        this.status = status;
        this.connectorId = connectorId;
    }

    @Override
    public String toString() {
        // For values a to g in constructor order this builds {campaignId=a, engagementId=b,
        // engagementRevision=c, contextId=d, conversationId=e, status=f, connectorId=g}.
        return StringUtils.newBuilder("{campaignId=").append(campaignId)
                .append(", engagementId=").append(engagementId)
                .append(", engagementRevision=").append(engagementRevision)
                .append(", contextId=").append(contextId)
                .append(", conversationId=").append(conversationId)
                .append(", status=").append(status)
                .append(", connectorId=").append(connectorId)
                .append('}').toString();
    }

}
