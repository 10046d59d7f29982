/*
 * Message with a single int version field (number 1) and one registered default instance. h
 * answers ordinal 4 with a SharedBuilder instead of a dedicated builder class, and otherwise works
 * like the other messages here: metadata, new instances, the default instance and a lazily created
 * parser guarded by the class lock.
 */
package app.keys;

import w5.DefaultInstanceBasedParser;
import w5.ExtensionRegistryLite;
import w5.MethodToInvoke;
import w5.RawMessageInfo;

public final class VersionInfo extends w5.GeneratedMessageLite {
    private static final VersionInfo DEFAULT_INSTANCE;
    private static volatile w5.Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        w5.GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, versionInfo);
    }

    public VersionInfo() {
    }

    @Override // w5.GeneratedMessageLite
    public final Object h(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"version_"};
                VersionInfo versionInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(versionInfo, "", objects);
            case 3:
                return new VersionInfo();
            case 4:
                // Unlike the other messages here, the builder is a SharedBuilder constructed with
                // 5.
                return new SharedBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w5.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = PARSER;
                        // Re-read under the class lock so only one parser is ever stored in
                        // PARSER.
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo getInstance() {
        // Same object as getDefaultInstance; both return the registered DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo parseFrom(w5.ByteString bytes, ExtensionRegistryLite extensionRegistry) {
        // DEFAULT_INSTANCE picks the message type for the base-class parse; the result is cast to
        // VersionInfo.
        return (VersionInfo) w5.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
