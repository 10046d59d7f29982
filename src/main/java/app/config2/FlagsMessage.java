/*
 * Message with a version, a name, a nested ConfigEntry and three booleans. Bits in bitField mark
 * which fields are set: 1 for version, 2 for name and 32 for locked. The static initializer
 * creates and registers the shared default instance, which newBuilder and dynamicMethod use.
 * setName sets its presence bit together with the value.
 */
package app.config2;

public final class FlagsMessage extends GeneratedMessageLite {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int version_;
    private String name_ = "";
    private ConfigEntry nested_;
    private boolean enabled_;
    private boolean active_;
    private boolean locked_;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static PushApi newBuilder() {
        return (PushApi) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(FlagsMessage flagsMessage, String value) {
        // OR-ing in 2 marks the name as present and leaves the version bit (1) and the locked bit
        // (32) unchanged.
        flagsMessage.bitField |= 2;
        flagsMessage.name_ = value;
    }

    // Generated-message operations, selected by their one-based index.
    @Override
    public final Object dynamicMethod(int op) {
        // Maps op to a zero-based index. Op 1 returns byte 1, op 3 the MessageInfo descriptor, op
        // 4 a new message, op 5 a new PushApi builder and op 6 the default instance. Op 2 and any
        // other value return null.
        int index = op - 1;
        Object obj = null;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                String firstPart = "";
                Object[] params = new Object[] {firstPart, firstPart, firstPart, firstPart, firstPart, firstPart, firstPart};
                return new MessageInfo(DEFAULT_INSTANCE, firstPart, params);
            case 3:
                return new FlagsMessage();
            case 4:
                return new PushApi();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return obj;
        }
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final String getName() {
        return this.name_;
    }

    public final ConfigEntry getNested() {
        ConfigEntry temp;
        temp = this.nested_;
        // An unset nested field falls back to ConfigEntry.getDefaultInstance() rather than
        // returning the stored null.
        if (temp == null) {
            temp = ConfigEntry.getDefaultInstance();
        }
        return temp;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final boolean hasLocked() {
        return (this.bitField & 32) != 0;
    }

    public final boolean getLocked() {
        return this.locked_;
    }
}
