package lazy;

import functions.Initializer;

/**
 * A value created by its initializer on the first getValue() and kept from then on; the first
 * creation is synchronized, so concurrent callers get the same value.
 */
public final class LazyValue {
    private Initializer initializer;
    private volatile Object value;
    private volatile boolean created;

    public LazyValue(Initializer initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    value = initializer.create();
                    created = true;
                    initializer = null;
                }
            }
        }
        return value;
    }
}
