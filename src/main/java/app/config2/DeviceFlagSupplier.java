/*
 * Singleton supplier of DeviceFlags whose delegate is a LazySupplier over GaAppIdConfig, wrapped
 * by ResourceUtils.memoize.
 */
package app.config2;

import java.util.Objects;

@SuppressWarnings({"CheckReturnValue", "FutureReturnValueIgnored"})
public final class DeviceFlagSupplier implements Supplier {
    public static final DeviceFlagSupplier INSTANCE = new DeviceFlagSupplier();
    public final Supplier delegate;

    public DeviceFlagSupplier() {
        Supplier singleton =
                new LazySupplier(new GaAppIdConfig());

        this.delegate = styling.ResourceUtils.memoize(singleton);
    }

    public static void checkNonNull() {
        // Calls get on the singleton and throws NullPointerException if it yields null.
        Objects.requireNonNull(INSTANCE.get());
    }

    @Override
    public DeviceFlags get() {
        return (DeviceFlags) delegate.get();
    }
}
