/*
 * Builds one of nine repository or holder objects around an API client, and the constructor's
 * index chooses which. The single provider must yield the API type that the index expects. For
 * example, index 2 casts its result to CashOutAPI and wraps it in a CashOutApiHolder. Each get()
 * call asks the provider again and returns a newly constructed wrapper.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.data.network.api.BetSpinnerShareAPI;
import com.evtario.sportpesa.data.network.api.CashOutAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;

import java.util.Objects;

import javax.inject.Provider;

import favorites.FavoritesRepository;
import app.melvotec.BetSpinnerShareHolder;
import app.cashout.CashOutApiHolder;
import search.GlobalSearchClient;
import app.jp2020.Jp2020Repository;
import app.live.bet.LiveBetPlacer;
import app.offers.OfferRepository;
import quarevik.QuareVikAuthManagerHolder;
import app.weldalix.WeldaLixApi;

public final class CoreApiFactory implements Provider {
  public final ApiModule module;
  /**
   * Source of the API client; its result type must match the case selected by index, or the cast
   * in get() fails with ClassCastException.
   */
  public final Provider provider;
  /**
   * Fixed at construction, so one factory instance always produces the same kind of wrapper.
   */
  public final int index;

  @Override public final Object get() {
    switch (index){
      case 0: {
        UserAPI api = (UserAPI) provider.get();
        // The module check runs after provider.get(), so a null module still lets provider.get()
        // run before the NullPointerException is thrown.
        Objects.requireNonNull(module);
        return new FavoritesRepository(api);
      }
      case 1: {
        BetSpinnerShareAPI api = (BetSpinnerShareAPI) provider.get();
        Objects.requireNonNull(module);
        return new BetSpinnerShareHolder(api);
      }
      case 2: {
        CashOutAPI api = (CashOutAPI) provider.get();
        Objects.requireNonNull(module);
        return new CashOutApiHolder(api);
      }
      case 3: {
        GlobalSearchAPI api = (GlobalSearchAPI) provider.get();
        Objects.requireNonNull(module);
        return new GlobalSearchClient(api);
      }
      case 4: {
        Jp2020API api = (Jp2020API) provider.get();
        Objects.requireNonNull(module);
        return new Jp2020Repository(api);
      }
      case 5: {
        LiveUserAPI api = (LiveUserAPI) provider.get();
        Objects.requireNonNull(module);
        return new LiveBetPlacer(api);
      }
      case 6: {
        OfferAPI api = (OfferAPI) provider.get();
        Objects.requireNonNull(module);
        return new OfferRepository(api);
      }
      case 7: {
        QuareVikAuthManagerAPI api = (QuareVikAuthManagerAPI) provider.get();
        Objects.requireNonNull(module);
        return new QuareVikAuthManagerHolder(api);
      }
      // Any index other than 0 to 7 lands here, so an out-of-range index yields a WeldaLixApi
      // instead of failing.
      default: {
        WebAPI api = (WebAPI) provider.get();
        Objects.requireNonNull(module);
        return new WeldaLixApi(api);
      }
    }
  }

  /**
   * Stores the three arguments without validation; a null provider surfaces only when get() calls
   * it.
   */
  public CoreApiFactory(ApiModule module, Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }
}
