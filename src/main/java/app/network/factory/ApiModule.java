package app.network.factory;

/**
 * The API module of the main graph: each *ApiProvider here builds one Retrofit API with it, and
 * CoreApiFactory / SportApiFactory wrap that API; it keeps no state of its own.
 */
public final class ApiModule {
}
