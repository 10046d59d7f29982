/*
 * Lite message holding an app id, an int of flags and two boolean flags. A single shared default
 * instance is created and registered with LiteMessage when the class loads. newMessageInstance is
 * the factory hook that returns, by code, a marker byte, schema info, a fresh message, a builder
 * or the default.
 */
package app.config2;

public final class AppInfoMessage extends LiteMessage {
    private int bitField;

    private String appId = "";

    private int flags;

    private boolean traceFlag;
    private boolean debugFlag;

    private static final AppInfoMessage defaultInstance;
    
    static {
        defaultInstance = new AppInfoMessage();
        LiteMessage.registerDefaultInstance(AppInfoMessage.class, defaultInstance);
    }

    public static void setAppId(AppInfoMessage appInfoMessage, String appId) {
        java.util.Objects.requireNonNull(appId);

        // Bit 1 records that the app id was set. A null id is rejected before the message is
        // touched.
        appInfoMessage.bitField |= 1;
        appInfoMessage.appId = appId;
    }

    public final boolean hasDebugFlag() {
        return debugFlag;
    }

    public final boolean hasTraceFlag() {
        return traceFlag;
    }

    public final String getAppId() {
        return appId;
    }

    public final boolean hasFlagsSet() {
        return (bitField & 8) != 0;
    }

    public final int getFlags() {
        return flags;
    }

    @Override
    public final Object newMessageInstance(int methodToInvoke) {
        // Codes are shifted down by one: 1 gives byte 1, 3 a MessageInfo, 4 a new AppInfoMessage,
        // 5 a new builder, 6 the default, and anything else (including 2) null. For example, 4 - 1
        // = 3 selects the new message.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new AppInfoBuilderDefault();
                }
                return new AppInfoMessage();
            } else {
                Object[] os = {"", "", "", "", ""};
                return new MessageInfo(defaultInstance, "", os);
            }
        } else {
            return (byte) 1;
        }
    }

    public static AppInfoMessage getDefaultInstance() {
        return defaultInstance;
    }
}
