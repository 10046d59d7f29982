/*
 * Message with a label, a sequence number and presence bits, whose default instance is created and
 * registered once in the static initializer.
 */
package app.config2;

public final class EventMessage
        extends GeneratedMessageLite {

    private String label;
    private int bitField0;
    private long sequence;
    private static final EventMessage DEFAULT_INSTANCE;

    public EventMessage() {
        // The label starts as an empty string rather than null.
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1: 1 gives the byte 1, 3 a MessageInfo, 4 a new EventMessage,
        // 5 a new ChatStore and 6 the default instance, and any other value gives null.
        int ordinal = method - 1;
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventMessage();
            case 4:
                return new ChatStore();
            case 5:
                return DEFAULT_INSTANCE;
            default:
        }

        return null;
    }

    static {
        EventMessage event = new EventMessage();
        DEFAULT_INSTANCE = event;
        GeneratedMessageLite.registerDefault(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventMessage getDefaultInstance() {
        return EventMessage.DEFAULT_INSTANCE;
    }
}
