package scope;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Scopes a graph's provider: the returned provider builds the value on its first get() and hands
 * the same instance to every later caller.
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static Provider scoped(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static Provider create(Provider delegate) {
        return scoped(delegate);
    }

    public static Provider of(Provider delegate) {
        return scoped(delegate);
    }
}
