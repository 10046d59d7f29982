/*
 * Message holding an int key size (field 2) and an int version (field 3), with one registered
 * default instance used as the prototype for parsing and builders. h answers MethodToInvoke
 * ordinals 0 to 6 with metadata, a fresh instance, a KeySizeInfoBuilder, the default instance or
 * the lazily created parser, and any other ordinal throws UnsupportedOperationException.
 */
package app.keys;

import w5.DefaultInstanceBasedParser;
import w5.ExtensionRegistryLite;
import w5.MethodToInvoke;
import w5.RawMessageInfo;

public final class KeySizeInfo extends w5.GeneratedMessageLite {
    private static final KeySizeInfo DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile w5.Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeySizeInfo keySizeInfo = new KeySizeInfo();
        DEFAULT_INSTANCE = keySizeInfo;
        w5.GeneratedMessageLite.registerDefaultInstance(KeySizeInfo.class, keySizeInfo);
    }

    public KeySizeInfo() {
    }

    @Override // w5.GeneratedMessageLite
    public final Object h(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow the field numbers: keySize_ (2) before version_ (3).
                Object[] objects = {"keySize_", "version_"};
                KeySizeInfo keySizeInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(keySizeInfo, "", objects);
            case 3:
                return new KeySizeInfo();
            case 4:
                return new KeySizeInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w5.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeInfo.class) {
                        parser = PARSER;
                        // A second null check under the lock keeps PARSER to a single instance
                        // across racing threads.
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

    public static KeySizeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeySize(KeySizeInfo keySizeInfo, int i) {
        // Any int is stored without a check, including zero or negatives; a null message throws
        // NullPointerException.
        keySizeInfo.keySize_ = i;
    }

    public static KeySizeInfoBuilder newBuilder() {
        // The result of g on the default instance is cast; any other builder type would throw
        // ClassCastException.
        return (KeySizeInfoBuilder) DEFAULT_INSTANCE.g();
    }

    public static KeySizeInfo parseFrom(w5.ByteString bytes, ExtensionRegistryLite extensionRegistry) {
        // Delegates to the base parseFrom with DEFAULT_INSTANCE selecting the message type; the
        // result is cast to KeySizeInfo.
        return (KeySizeInfo) w5.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
