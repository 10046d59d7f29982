package app.server;

import androidx.appcompat.widget.SharedSevenValueHolder;

import org.json.JSONArray;

import app.conversation4.ParticipantRole;

/**
 * One messaging event of a dialog as the server sends it (a content, status or accept event):
 * its sequence in the dialog, the sender, the event payload and the event's metadata.
 */
public class ServerMessage {
    public int sequence;
    public long timestamp;
    public String dialogId;
    public String eventId;
    public String senderId;
    public JSONArray metadata;
    public Originator originatorMetadata = new Originator();
    /** The originator's id and role (set from originatorMetadata), null when the event has none. */
    public app.config2.ParticipantInfo participant;
    public SharedSevenValueHolder event;
    /** The raw JSON of the event's quick replies, null when it has none. */
    public String quickReplies;

    /** Who sent the event and in which role. */
    public static class Originator {
        public String id;
        public Object role;

        public ParticipantRole participantRole() {
            return (ParticipantRole) role;
        }
    }
}
