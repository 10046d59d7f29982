/*
 * Creates the CashOutAPI Retrofit client on each get() call. Its base URL comes from the app
 * config held in AppPreferences, not from an injected config response. The builder, OkHttpClient
 * and preferences come from the three injected providers, in that order.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.network.api.CashOutAPI;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class CashOutApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider prefsProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    // The prefs provider must yield an AppPreferences, or this cast throws ClassCastException.
    AppPreferences preferences = (AppPreferences) prefsProvider.get();
    Objects.requireNonNull(module);
    AppPreferences commonPreferences = preferences;
    // Example: a non-empty cash-out service URL is used as it is; an empty one sends the code to
    // the web URL below, which reads getAppConfig() a second time.
    String cashOutService = commonPreferences.getAppConfig().getCashOutService();
    CashOutAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(cashOutService)
        ? commonPreferences.getAppConfig().getWebUrl() : cashOutService).client(client)
        .build().create(CashOutAPI.class);
    // Reports a null client with this message instead of returning it.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public CashOutApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider prefsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
  }
}
