/*
 * Assembles an OkHttpClient.Builder from six providers, all called on every get, and returns the
 * builder rather than a built client. Connect and read timeouts are 60 seconds, and the write
 * timeout is 0, which OkHttp treats as no limit. Interceptors run in the order added: logging, the
 * interceptorProvider's interceptor, user agent, then the authProvider's BalanceInterceptor. Each
 * provider's result is cast to a fixed type, so a binding of another type fails with
 * ClassCastException before the builder is made.
 */
package app.di;

import com.evtario.sportpesa.commonmodule.di.modules.network.UserAgentInterceptor;
import android.content.Context;

import headers.RequestHeaderProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
     public final FundsApiModule module;
     public final Provider loggingProvider;
     /**
      * Must supply a RequestHeaderProvider; get casts its result to that type.
      */
     public final Provider adapterProvider;
      public final Provider interceptorProvider;
      public final Provider userAgentProvider;
     /**
      * Must supply a BalanceInterceptor, which is added last to the chain.
      */
     public final Provider authProvider;
      /**
       * Must supply an Android Context; get casts its result to that type.
       */
      public final Provider contextProvider;

    public OkHttpClientProvider(FundsApiModule module,
                                 Provider loggingProvider,
                                 Provider adapterProvider,
                                 Provider interceptorProvider,
                                 Provider userAgentProvider,
                                 Provider authProvider,
                                 Provider contextProvider) {
         this.module = module;
         this.loggingProvider = loggingProvider;
         this.adapterProvider = adapterProvider;
         this.interceptorProvider = interceptorProvider;
         this.userAgentProvider = userAgentProvider;
         this.authProvider = authProvider;
         this.contextProvider = contextProvider;
    }

    public static OkHttpClientProvider create( FundsApiModule module,
                                               Provider loggingProvider,
                                                Provider adapterProvider,
                                                Provider interceptorProvider,
                                                Provider userAgentProvider,
                                                Provider authProvider,
                                               Provider contextProvider) {
        return new OkHttpClientProvider(module, loggingProvider,
                adapterProvider, interceptorProvider,
                userAgentProvider, authProvider, contextProvider);
     }

    @Override
      public final Object get() {
         final FundsApiModule fundsApiModule =  this.module;
         final Provider provider =  this.loggingProvider;
         final Provider provider2 =  this.adapterProvider;
         final Provider provider3 =  this.interceptorProvider;
         final Provider provider4 =  this.userAgentProvider;
         final Provider provider5 =  this.authProvider;
         final Provider provider6 =  this.contextProvider;
         final HttpLoggingInterceptor loggingInterceptor =  (HttpLoggingInterceptor) provider.get();
         final RequestHeaderProvider requestHeaderProvider =  (RequestHeaderProvider) provider2.get();
         final Interceptor interceptor =  (Interceptor) provider3.get();

         final UserAgentInterceptor userAgentInterceptor =  (UserAgentInterceptor) provider4.get();
         final BalanceInterceptor balanceInterceptor =  (BalanceInterceptor) provider5.get();
         final Context context = (Context) provider6.get();
         Objects.requireNonNull(fundsApiModule);

         // Logging is added first, so it sees each request before later interceptors change it;
         // for instance, it logs the request before the user agent interceptor handles it.
         OkHttpClient.Builder builder = new OkHttpClient.Builder()
                 .connectTimeout(60, TimeUnit.SECONDS)
                 .readTimeout(60, TimeUnit.SECONDS)
                   .writeTimeout(0, TimeUnit.SECONDS)
                   .addInterceptor(loggingInterceptor)  ;

         builder.addInterceptor(interceptor);

         builder.addInterceptor(userAgentInterceptor);

         // Added last, so of these four it runs closest to the network and sees the request after
         // user agent handling.
         builder.addInterceptor(balanceInterceptor);

        Objects.requireNonNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        // Callers must call build themselves, and they can add further settings to the builder
        // first.
        return builder;

     }
}
