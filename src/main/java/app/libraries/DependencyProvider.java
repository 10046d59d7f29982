package app.libraries;

import app.options.ProviderOptions;

/**
 * Tells apart the overloaded constructors of the presenter binders and the shared task classes,
 * whose callers pass it as null; as AppContainer's config it keeps a kind and its options.
 */
public final class DependencyProvider {
    public final int kind;
    public final ProviderOptions options;

    public DependencyProvider(int kind, ProviderOptions options) {
        this.kind = kind;
        this.options = options;
    }
}
