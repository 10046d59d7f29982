/*
 * Builds the CasinoAPI Retrofit service on every get() call from a builder, an OkHttp client and
 * the app config, each supplied by its own provider. The base URL comes from the config. It is the
 * casino web URL when RegionFlags.isCasino() is true and the casino gateway URL otherwise.
 */
package app.casino.inject;

import app.features.RegionFlags;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CasinoApiProvider implements Provider {
	public final CasinoModule module;
	public final Provider builderProvider;
	public final Provider clientProvider;
	public final Provider configProvider;

	public CasinoApiProvider(CasinoModule module, Provider builderProvider, Provider clientProvider, Provider configProvider) {
		this.module = module;
		this.builderProvider = builderProvider;
		this.clientProvider = clientProvider;
		this.configProvider = configProvider;
	}

	@Override public final Object get() {
		CasinoModule module = this.module;
		// All three providers are queried again on each get(), so the service reflects the config
		// at the moment of the call.
		Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
		OkHttpClient client = (OkHttpClient) clientProvider.get();
		AppConfigResponse config = (AppConfigResponse) configProvider.get();
		Objects.requireNonNull(module);
		String casinoUrl;
		if (RegionFlags.isCasino()) {
			casinoUrl = config.getCasinoWebUrl();
		} else {
			casinoUrl = config.getCasinoGatewayUrl();
		}
		// Falls back to the general web URL when no casino URL is set
		CasinoAPI api = builder.baseUrl(!ValueUtils.isNotBlank(casinoUrl) ? config.getWebUrl() : casinoUrl).client(client)
										 .build().create(CasinoAPI.class);
		// A null result throws NullPointerException with this message instead of being returned.
		Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
		return api;
	}
}
