/*
 * Holds session, visitor and page ids, which are fixed at construction, with a raw list of entries
 * that can be replaced later.
 */
package engagement.data;

import companions.Companion;

import java.util.List;

public final class EngagementBatch {

    public static final Companion EMPTY =
            new Companion(null, 12);

    public final String sessionId;
    public final String visitorId;
    public final String pageId;
    public List entries;



    public EngagementBatch(final String sessionId, final String visitorId,
            final String pageId, final List result) {
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.pageId = pageId;
        // The caller's list reference is stored, not copied, so later changes to that list show up
        // here.
        this.entries = result;
    }

}
