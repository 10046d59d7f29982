/*
 * Builder for VersionedKeyRecord; its h returns one for ordinal 4.
 */
package app.keys;

public final class VersionedKeyRecordBuilder extends w5.Builder {

    public VersionedKeyRecordBuilder() {
        super(VersionedKeyRecord.getDefaultInstance());
    }
}
