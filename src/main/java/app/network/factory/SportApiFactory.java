/*
 * Wraps an API client in one of eight holder, repository or source objects, picked by the index
 * given at construction. The provider must yield the API type that the index expects. For example,
 * index 4 casts to LiveOfferAPI and returns a LiveOfferRepository around it. Every get() call asks
 * the provider again and constructs a new wrapper.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.data.network.api.JalveDorShareAPI;
import com.evtario.sportpesa.data.network.api.VelrimexAPI;
import com.evtario.sportpesa.data.network.api.ESportsAPI;
import com.evtario.sportpesa.data.network.api.GarroBexAPI;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;
import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.jalvedor.share.JalveDorShareHolder;
import app.network.VelrimexApiHolder;
import app.network2.ApiHolder;
import app.garrobex.GarroBexApiHolder;
import app.data.liveoffer.LiveOfferRepository;
import app.offers2.TopTeamsSource;
import quarevik.QuareVikEvents;

public final class SportApiFactory implements Provider {
  public final ApiModule module;
  /**
   * Its result type must match the case chosen by index; a mismatch fails the cast with
   * ClassCastException.
   */
  public final Provider provider;
  public final int index;

  @Override public final Object get() {
    switch (index){
      case 0: {
        JalveDorShareAPI api = (JalveDorShareAPI) provider.get();
        // Checked only after provider.get() has run, so the upstream client is requested even when
        // module is null.
        Objects.requireNonNull(module);
        return new JalveDorShareHolder(api);
      }
      case 1: {
        VelrimexAPI api = (VelrimexAPI) provider.get();
        Objects.requireNonNull(module);
        return new VelrimexApiHolder(api);
      }
      case 2: {
        ESportsAPI api = (ESportsAPI) provider.get();
        Objects.requireNonNull(module);
        return new ApiHolder(api);
      }
      case 3: {
        GarroBexAPI api = (GarroBexAPI) provider.get();
        Objects.requireNonNull(module);
        return new GarroBexApiHolder(api);
      }
      case 4: {
        LiveOfferAPI api = (LiveOfferAPI) provider.get();
        Objects.requireNonNull(module);
        return new LiveOfferRepository(api);
      }
      case 5: {
        LNAPI lnapi = (LNAPI) provider.get();
        Objects.requireNonNull(module);
        // Written fully qualified because the simple name ApiHolder is bound by import to
        // app.network2.ApiHolder, which case 2 uses.
        return new network.ApiHolder(lnapi);
      }
      case 6: {
        UnifiedOfferAPI api = (UnifiedOfferAPI) provider.get();
        Objects.requireNonNull(module);
        return new TopTeamsSource(api);
      }
      // Every index outside 0 to 6 ends here and produces QuareVikEvents, so a wrong index does
      // not fail.
      default: {
        QuareVikAPI api = (QuareVikAPI) provider.get();
        Objects.requireNonNull(module);
        return new QuareVikEvents(api);
      }
    }
  }

  /**
   * The index is stored as given; which wrapper it selects is decided only in get().
   */
  public SportApiFactory(ApiModule module, Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }
}
