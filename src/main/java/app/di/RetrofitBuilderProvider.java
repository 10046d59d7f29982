/*
 * Supplies a Retrofit.Builder preloaded with an RxJava call adapter factory and a converter
 * factory, both taken from injected providers. The caller still has to finish the builder and call
 * build.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitBuilderProvider implements Provider {
  public final FundsApiModule module;
  public final Provider converterFactoryProvider;
  public final Provider callAdapterFactoryProvider;

  public RetrofitBuilderProvider(FundsApiModule module,
                               Provider converterFactoryProvider, Provider callAdapterFactoryProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  /**
   * Returns a new builder on every call, with the call adapter factory registered before the
   * converter factory. The casts require the providers to yield exactly those types.
   */
  @Override public final Object get() {
    Converter.Factory converterFactory = (Converter.Factory) converterFactoryProvider.get();
    RxJavaCallAdapterFactory callAdapterFactory = (RxJavaCallAdapterFactory) callAdapterFactoryProvider.get();
    // Throws NullPointerException if the module is null, even though the builder never uses it.
    Objects.requireNonNull(module);
    Retrofit.Builder builder = new Retrofit.Builder().addCallAdapterFactory(callAdapterFactory).addConverterFactory(converterFactory);
    Objects.requireNonNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
