/*
 * Holds a version, a DraveNorHeaderViewHolder params value and a k_2 key value as fields 1, 2 and
 * 3. Static setters and clearVersion change a given instance in place. newBuilder and parseFrom go
 * through the superclass using the default instance registered in the static block. h answers the
 * superclass's requests by ordinal, creating one shared parser lazily.
 */
package app.keys;

import java.util.Objects;
import w5.b1_2;
import w5.k_2;
import w5.p_2;
import w5.w_2;
import w5.x0_2;
import w5.x_2;
import w5.y_2;

public final class VersionedKeyParams extends y_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile, so a parser stored under the lock in h is visible to threads reading it without
     * locking.
     */
    private static volatile x0_2 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Set before the static block runs, so registration gets a built instance.
     */
    private static final VersionedKeyParams DEFAULT_INSTANCE = new VersionedKeyParams();
    // Field names are looked up reflectively through the message info strings
    private DraveNorHeaderViewHolder params_;
    private int version_;
    /**
     * Starts at k_2.h, which getKeyValue returns until setKeyValue runs.
     */
    private k_2 keyValue_ = k_2.h;

    static {
        y_2.o(VersionedKeyParams.class, DEFAULT_INSTANCE);
    }

    public static void setParams(VersionedKeyParams message, DraveNorHeaderViewHolder params) {
        Objects.requireNonNull(message);
        Objects.requireNonNull(params);
        message.params_ = params;
    }

    /**
     * Only the message is null-checked; keyValue is stored as given.
     */
    public static void setKeyValue(VersionedKeyParams message, k_2 keyValue) {
        Objects.requireNonNull(message);
        message.keyValue_ = keyValue;
    }

    public static VersionedKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionedKeyParams message) {
        message.version_ = 0;
    }

    public static KeyValueBuilder newBuilder() {
        return (KeyValueBuilder) DEFAULT_INSTANCE.g();
    }

    public static VersionedKeyParams parseFrom(k_2 data, p_2 registry) {
        return (VersionedKeyParams) y_2.l(DEFAULT_INSTANCE, data, registry);
    }

    public final k_2 getKeyValue() {
        return this.keyValue_;
    }

    public final DraveNorHeaderViewHolder getParams() {
        DraveNorHeaderViewHolder draveNorHeaderViewHolder = this.params_;
        // An unset params_ falls back to the default instance, so this never returns null.
        return draveNorHeaderViewHolder == null ? DraveNorHeaderViewHolder.getDefaultInstance() : draveNorHeaderViewHolder;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // w5.y_2
    public final Object h(x_2 method) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // Names follow field numbers 1, 2, 3.
            return new b1_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
        }
        if (ordinal == 3) {
            return new VersionedKeyParams();
        }
        if (ordinal == 4) {
            return new KeyValueBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        // Read without the lock, then re-read inside it, so only one w_2 is created.
        x0_2 parser = PARSER;
        if (parser == null) {
            synchronized (VersionedKeyParams.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new w_2();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
