/*
 * Builder seeded with VersionedKeyParams's default instance, returned by its newBuilder and
 * ordinal 4.
 */
package app.keys;

import w5.v_2;

public final class KeyValueBuilder extends v_2 {
    public KeyValueBuilder() {
        super(VersionedKeyParams.getDefaultInstance());
    }
}
