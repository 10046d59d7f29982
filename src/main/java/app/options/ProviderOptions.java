package app.options;

/** The options of a DependencyProvider; AppContainer's config is made without any (null). */
public final class ProviderOptions {
}
