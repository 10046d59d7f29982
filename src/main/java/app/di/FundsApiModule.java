package app.di;

/**
 * The network module of the provider graphs: its factories (JsonAndLoggingProvider,
 * AppModuleProvider, OkHttpClientProvider, ...) hold it and build Gson, the interceptors and the
 * HTTP client; it keeps no state of its own.
 */
public final class FundsApiModule {
}
