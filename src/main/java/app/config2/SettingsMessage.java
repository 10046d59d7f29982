/*
 * Message with a level set to 1 at construction and a list of EventMessage entries that starts as
 * the shared empty list. The static initializer registers the default instance returned by
 * getDefaultInstance and dynamicMethod.
 */
package app.config2;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int level_ = 1;
    private ProtobufList values_ = EmptyList.EMPTY;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by their one-based index.
    @Override
    public final Object dynamicMethod(int op) {
        // Op 1 returns byte 1. Op 3 returns a descriptor listing LevelVerifier and EventMessage,
        // op 4 a new message, op 5 a new SettingsMessageBuilder and op 6 the default instance. Op
        // 2 and any other value return null.
        int index = op - 1;
        String pkgName = "";
        Object obj = null;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[] {pkgName, pkgName, LevelVerifier.INSTANCE, pkgName, EventMessage.class};
                return new MessageInfo(DEFAULT_INSTANCE, pkgName, params);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return obj;
        }
    }
}
