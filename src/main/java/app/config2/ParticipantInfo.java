package app.config2;

/**
 * Who sent a messaging event: primary is the originator's id, secondary its role
 * (app.conversation4.ParticipantRole), as the event's "originatorMetadata" gives them.
 */
public final class ParticipantInfo {
    public final Object primary;
    public final Object secondary;

    public ParticipantInfo(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
