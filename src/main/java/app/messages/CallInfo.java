/*
 * Holds the state of one call session parsed from a JSON object and answers questions about it:
 * whether the call is invited, accepted or still active, whether it is video, and which
 * notification type its notification key maps to. The constructor fills the fields once, and the
 * query methods read only sessionState, notificationKey and mode, so changing those fields changes
 * every answer.
 */
package app.messages;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallInfo {
    public String callLink;
    public String dialogId;
    public double expires;
    public String sessionState;
    public String mode;
    public String notificationKey;
    public String serviceId;

    /**
     * Each key is copied only if present, so an absent key leaves its field null, or 0.0 for
     * expires. Keys are read in the order below, and a JSONException such as a non-numeric expires
     * is printed and stops the reading. Fields before the failing key stay set, and fields after
     * it keep their defaults.
     */
    public CallInfo(JSONObject json) {
        try {
            if (json.has("dialogId")) {
                this.dialogId = json.getString("dialogId");
            }
            if (json.has("expires")) {
                this.expires = json.getDouble("expires");
            }
            if (json.has("sessionState")) {
                this.sessionState = json.getString("sessionState");
            }
            if (json.has("serviceId")) {
                this.serviceId = json.getString("serviceId");
            }
            if (json.has("mode")) {
                this.mode = json.getString("mode");
            }
            if (json.has("notificationKey")) {
                this.notificationKey = json.getString("notificationKey");
            }
            if (json.has("callLink")) {
                this.callLink = json.getString("callLink");
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The key of the automatic message shown for this call (string resource "cobrowse_" + key). */
    public final String getAutomaticMessageKey() {
        return notificationKey;
    }

    /**
     * Active means INVITED, or ACCEPTED with one of the keys isAccepted allows. For example,
     * sessionState ACCEPTED with notificationKey ended is not active.
     */
    public final boolean isActive() {
        return !"CLOSED".equals(sessionState) && (isInvited() || isAccepted());
    }

    public final boolean isInvited() {
        return "INVITED".equals(sessionState);
    }

    /**
     * True only when sessionState is ACCEPTED and notificationKey is joined, accepted or
     * consumer_left; a null key or any other key gives false.
     */
    public final boolean isAccepted() {
        return ("joined".equals(notificationKey) || "accepted".equals(notificationKey)) && "ACCEPTED".equals(sessionState) || "consumer_left".equals(notificationKey) && "ACCEPTED".equals(sessionState);
    }

    public final boolean isVideoCall() {
        return "VIDEO_CALL".equals(mode);
    }

    /**
     * Maps each known notification key to its COLLABORATION_CALL_ constant, so ended_by_agent
     * gives COLLABORATION_CALL_ENDED_BY_AGENT. A null or unknown key falls through to null, so
     * callers must handle null.
     */
    public final String getNotificationType() {
        if ("invited".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_INVITED";
        } else if ("accepted".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_ACCEPTED";
        } else if ("declined".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_DECLINED";
        } else if ("ended".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_ENDED";
        } else if ("ended_by_consumer".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_ENDED_BY_CONSUMER";
        } else if ("ended_by_agent".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_ENDED_BY_AGENT";
        } else if ("timeout".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_TIMEOUT";
        } else if ("not_joined".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_NOT_JOINED";
        } else if ("joined".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_JOINED";
        } else if ("cancel_invitation".equals(this.notificationKey)) {
            return "COLLABORATION_CALL_CANCEL_INVITATION";
        } else {
            return "consumer_left".equals(this.notificationKey) ? "COLLABORATION_CALL_CONSUMER_LEFT" : null;
        }
    }
}
