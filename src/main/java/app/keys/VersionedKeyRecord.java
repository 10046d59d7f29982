/*
 * Message with an int version (field 1) and a byte-string key value (field 3). It has the same
 * layout as KeyRecord but is a separate type with its own default instance, parser and
 * VersionedKeyRecordBuilder. The static block registers the default instance before any lookup. h
 * sends MethodToInvoke ordinals to metadata, instances, the builder or the shared parser, and the
 * static helpers change a given record in place.
 */
package app.keys;

import java.util.Objects;
import w5.DefaultInstanceBasedParser;
import w5.ExtensionRegistryLite;
import w5.MethodToInvoke;
import w5.RawMessageInfo;

public final class VersionedKeyRecord extends w5.GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyRecord DEFAULT_INSTANCE;
    /**
     * Null until h first asks for a parser; volatile so readers outside the lock never see a
     * half-built one.
     */
    private static volatile w5.Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private w5.ByteString keyValue_;
    private int version_;

    static {
        VersionedKeyRecord versionedKeyRecord = new VersionedKeyRecord();
        DEFAULT_INSTANCE = versionedKeyRecord;
        w5.GeneratedMessageLite.registerDefaultInstance(VersionedKeyRecord.class, versionedKeyRecord);
    }

    public VersionedKeyRecord() {
        w5.ByteString empty = w5.ByteString.EMPTY;
        // The EMPTY default means getKeyValue on a fresh record returns a zero-length byte string
        // rather than null.
        this.keyValue_ = empty;
    }

    public static void setKeyValue(VersionedKeyRecord versionedKeyRecord, w5.ByteString keyValue) {
        Objects.requireNonNull(versionedKeyRecord);
        versionedKeyRecord.keyValue_ = keyValue;
    }

    @Override // w5.GeneratedMessageLite
    public final Object h(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"version_", "keyValue_"};
                VersionedKeyRecord versionedKeyRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(versionedKeyRecord, "", objects);
            case 3:
                return new VersionedKeyRecord();
            case 4:
                return new VersionedKeyRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w5.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals past 6 are not handled and throw.
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionedKeyRecord versionedKeyRecord) {
        // Resets version to 0, the same value a new record holds; a null argument throws
        // NullPointerException.
        versionedKeyRecord.version_ = 0;
    }

    public static VersionedKeyRecordBuilder newBuilder() {
        // Casts the result of g on DEFAULT_INSTANCE; a result that is not a
        // VersionedKeyRecordBuilder would throw ClassCastException.
        return (VersionedKeyRecordBuilder) DEFAULT_INSTANCE.g();
    }

    public static VersionedKeyRecord parseFrom(w5.ByteString bytes, ExtensionRegistryLite extensionRegistry) {
        return (VersionedKeyRecord) w5.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public final w5.ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
