/*
 * On each get() call it obtains a Retrofit builder, an OkHttpClient and AppPreferences from its
 * three providers. It reads the sharable service URL from the stored config and returns a new
 * JalveDorShareAPI bound to that client. The config is read from preferences rather than from an
 * injected response.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.network.api.JalveDorShareAPI;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

/**
 * Creates the Retrofit client for JalveDorShareAPI, with its base URL taken from the stored app
 * config.
 */
public final class JalveDorShareApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider prefsProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    // The cast fails with ClassCastException unless prefsProvider yields an AppPreferences.
    AppPreferences preferences = (AppPreferences) prefsProvider.get();
    Objects.requireNonNull(module);
    AppPreferences commonPreferences = preferences;
    // getAppConfig() is read here and, on the fallback path below, a second time.
    String sharableService = commonPreferences.getAppConfig().getSharableService();
    // Falls back to the web URL when no dedicated service URL is configured
    JalveDorShareAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(sharableService)
        ? commonPreferences.getAppConfig().getWebUrl() : sharableService)
        .client(client).build().create(JalveDorShareAPI.class);
    // Turns a null client into a NullPointerException with this message, so no injector receives
    // null.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public JalveDorShareApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider prefsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
  }
}
