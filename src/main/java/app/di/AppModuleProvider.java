/*
 * Serves five network-layer bindings from one class, picked by the providerId set through the
 * static factories: a RxJava call adapter factory, the platform default hostname verifier, an SSL
 * socket factory, a UserAgentInterceptor and a UserBalanceAndChipsProvider. Each branch
 * null-checks the module and does not otherwise use it. The SSL branch also replaces the
 * process-wide default socket factory of HttpsURLConnection. So a get for id 2 changes every
 * HttpsURLConnection opened afterwards.
 */
package app.di;

import com.evtario.sportpesa.commonmodule.di.modules.network.UserAgentInterceptor;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsProvider;

import app.features.RegionFlags;

import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.util3.Logger2;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class AppModuleProvider implements Provider {
    /**
     * 0 to 3 map to the explicit cases in get; 4 or any other value reaches the default branch.
     */
    public final int providerId;
    public final FundsApiModule module;

    public AppModuleProvider(FundsApiModule module, int i) {
        this.providerId = i;
        this.module = module;
    }

    public static AppModuleProvider forRxJavaFactory(FundsApiModule module) {
        return new AppModuleProvider(module, 0);
    }

    public static AppModuleProvider forHostnameVerifier(FundsApiModule module) {
        return new AppModuleProvider(module, 1);
    }


    public static AppModuleProvider forSslSocketFactory(FundsApiModule module) {
        return new AppModuleProvider(module, 2);
    }

    public static AppModuleProvider forUserAgentInterceptor(FundsApiModule module) {
        return new AppModuleProvider(module, 3);
    }

    public static AppModuleProvider forUserBalanceProvider(FundsApiModule module) {
        return new AppModuleProvider(module, 4);
    }

    @Override
    public final Object get() {
        SSLContext sSLContext;
        switch (this.providerId) {
            case 0:
                 FundsApiModule fundsApiModule =  this.module;
                 Objects.requireNonNull(fundsApiModule);
                 RxJavaCallAdapterFactory create = RxJavaCallAdapterFactory.create();
                 Objects.requireNonNull(create, "Cannot return null from a non-@Nullable @Provides method");
                 return create;
            case 1:
                 Objects.requireNonNull(this.module);
                 // Returns the JDK's default verifier, so hostnames are checked exactly as
                 // HttpsURLConnection normally checks them.
                 return HttpsURLConnection.getDefaultHostnameVerifier();
            case 2:
                 FundsApiModule fundsApiModule2 = this.module;
                 Objects.requireNonNull(fundsApiModule2);
                // The context trusts through the platform default trust managers, which check
                // against the default store.
                TrustManager[] trustManagerArr = null;
                try {
                     // init with null key managers and a null SecureRandom also falls back to the
                     // installed defaults for those two.
                     sSLContext = SSLContext.getInstance("SSL");
                     sSLContext.init(null, trustManagerArr, null);
                     // Sets this factory as the default for all later HttpsURLConnection
                     // instances, not only for the caller of get.
                     HttpsURLConnection.setDefaultSSLSocketFactory(sSLContext.getSocketFactory());
                } catch (Exception e3) {
                     Logger2.log(e3.toString());
                     sSLContext = null;
                }
                // The returned factory is read again from the same context that was installed as
                // default above.
                SSLSocketFactory sslScFact = sSLContext.getSocketFactory();
                Objects.requireNonNull(sslScFact, "Cannot return null from a non-@Nullable @Provides method");
                return sslScFact;
            case 3:
                 Objects.requireNonNull(this.module);
                // Casino builds send the casino agent string; all other builds send the plain app
                // string.
                return new UserAgentInterceptor(RegionFlags.isCasino() ? "casino-android-app" : "android-app");
            default:
                 FundsApiModule fundsApiModule4 = this.module;
                 Objects.requireNonNull(fundsApiModule4);
                 // A new provider is created on each call; nothing is cached.
                 return new UserBalanceAndChipsProvider();
        }
    }
}
