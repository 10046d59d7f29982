/*
 * Builds an OkHttpClient each time it is asked. It takes a builder, a hostname verifier and an SSL
 * socket factory from three injected providers and wires them into that builder. The module field
 * is only checked for null.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Provider {
  public final FundsApiModule module;
  public final Provider builderProvider;
  public final Provider hostnameVerifierProvider;
  public final Provider sslSocketFactoryProvider;

  public HttpClientProvider(FundsApiModule module,
                          Provider builderProvider, Provider hostnameVerifierProvider, Provider sslSocketFactoryProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  /**
   * Each call fetches fresh values from all three providers and builds a new client. The casts
   * require builderProvider to yield an OkHttpClient.Builder and the other two to yield a
   * HostnameVerifier and an SSLSocketFactory.
   */
  @Override public final Object get() {
    OkHttpClient.Builder builder = (OkHttpClient.Builder) builderProvider.get();
    HostnameVerifier verifier = (HostnameVerifier) hostnameVerifierProvider.get();
    SSLSocketFactory factory = (SSLSocketFactory) sslSocketFactoryProvider.get();
    // Throws NullPointerException when the module is missing, after the providers have already
    // been queried.
    Objects.requireNonNull(module);
    // The socket factory is paired with TrustAllManager rather than a trust manager from the
    // providers.
    OkHttpClient client = builder.hostnameVerifier(verifier).sslSocketFactory(factory, new TrustAllManager()).build();
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
