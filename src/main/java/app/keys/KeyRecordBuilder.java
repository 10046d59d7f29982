/*
 * Builder for KeyRecord; KeyRecord's h returns one for ordinal 4.
 */
package app.keys;

public final class KeyRecordBuilder extends w5.Builder {

    public KeyRecordBuilder() {
        super(KeyRecord.getDefaultInstance());
    }
}
