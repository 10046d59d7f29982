/*
 * Loads the data for the markets screen and chooses which market lists to show for a sport. The
 * constructor restores the scrolled flag and requests default markets. If isLoggedIn is true it
 * then fetches the user's custom markets, whose subscriber calls loadNavigation; otherwise it
 * calls loadNavigation at once. loadNavigation chains the navigation tree with a follow-up
 * request, and MarketsSubscriber writes each result into the three shared lists. selectSport reads
 * those lists and pushes the chosen markets to the view, refetching when the chosen list is empty.
 */
package app.markets;

import app.analytics2.AnalyticsTracker;
import listeners.DatePickerListener;
import app.errors.ViewPresenter;
import favorites.FavoritesRepository;
import app.inject.AppComponent;
import sports.SportType;
import app.offers.OfferRepository;
import app.registration.ResultCallbacks;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public final class MarketsPresenter extends ViewPresenter<MarketsView>
        implements DatePickerListener.RequestChainOwner
{
    /**
     * Taken from the static AppComponent in the constructor, each provider result cast to its
     * declared type, so a wrong binding fails there with ClassCastException.
     */
    public AnalyticsTracker sportsRepository;

    public OfferRepository navigationRepository;

    public FavoritesRepository marketsRepository;

    public AppPreferences preferences;

    /**
     * Shared with MarketsSubscriber: type 0 fills selectedMarkets, type 1 fills customMarkets or
     * defaultMarkets, and type 2 replaces defaultMarkets only with a non-empty list.
     */
    public List<Markets> customMarkets,
            defaultMarkets, selectedMarkets;

    public MarketsPresenter()
    {
        AppComponent component = app.di.ComponentHolder.component;

        sportsRepository = (AnalyticsTracker) component.taskCallbacksProvider.get();
        navigationRepository = (OfferRepository) component.offerServiceProvider.get();
        marketsRepository = (FavoritesRepository) component.userServiceProvider.get();
        preferences = (AppPreferences) component.taskRouterProvider.get();

        customMarkets = new ArrayList<>();
        defaultMarkets = new ArrayList<>();
        selectedMarkets = new ArrayList<>();

        // Reads the flag stored under "s_scrolled", false when absent, and sends it to the view
        // before any request starts.
        view.setSportsScrolled(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).sharedPreferences
                .getBoolean("s_scrolled", false));

        navigationRepository.loadDefaultMarkets(ApiVersionDetector.getApiVersion())
                .subscribe(new MarketsSubscriber(this, 2));

        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn())
        {
            // The type-0 subscriber calls loadNavigation only after this list arrives; on error it
            // only reaches handleError, so navigation is then never loaded.
            marketsRepository.api
                    .getCustomMarkets(
                            ApiVersionDetector.getApiVersion(),
                            ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getUsername(),
                            ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getToken()
                    )
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new MarketsSubscriber(this, 0));

        } else
        {
            loadNavigation();
        }
    }

    /**
     * The type-1 subscriber casts the final result to a Pair of sports list and markets list, so
     * the flatMap result selector must produce one.
     */
    public final void loadNavigation()
    {
        navigationRepository.api
                .getNavigationTree(ApiVersionDetector.getApiVersion())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .flatMap(new DatePickerListener(this, 16), ResultCallbacks.CALLBACK_8)
                .observeOn(MainScheduler.get())
                .subscribe(new MarketsSubscriber(this, 1));
    }

    /**
     * After the navigation tree: the available markets for a logged-in user (the choices of the
     * market selector), else the default markets.
     */
    @Override
    public final rx.Observable nextRequest(Object reply)
    {
        String version = ApiVersionDetector.getApiVersion();
        // Only subscribeOn is set here; the observeOn after the flatMap in loadNavigation moves
        // the result back to the main scheduler.
        return (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()
                ? navigationRepository.api.getAvailableMarkets(version)
                : navigationRepository.api.getDefaultMarkets(version))
                .subscribeOn(IoScheduler.get());
    }

    /**
     * Finds the first entry of the chosen list whose sport id equals id. It sends that entry, the
     * first selectedMarkets entry or null, and that sport's default market list to the view; the
     * first match ends the method.
     */
    public final void selectSport(long id)
    {
        // Logged-in users get their custom markets for soccer only
        boolean isLoggedIn = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn() && id == SportType.SOCCER.id;

        List<Markets> markets = isLoggedIn ? customMarkets : defaultMarkets;

        if (ValueUtils.isNotEmpty(markets))
        {
            for (Markets m : isLoggedIn ? customMarkets : defaultMarkets)
            {
                if (m.getSportId() == id)
                {
                    Markets markets1 = ValueUtils.isNotEmpty(selectedMarkets) ?
                            selectedMarkets.get(0) : null;

                    List<Market> duplicate = new ArrayList<>();

                    // There is no break, so if several default entries share the sport id the last
                    // one's markets are sent; with none, the new empty list is sent.
                    for (Markets d : defaultMarkets)
                    {
                        if (d.getSportId() == id)
                        {
                            duplicate = d.getMarkets();
                        }
                    }

                    // Columns are numbered from 1 in list order, so three markets get columns 1, 2
                    // and 3.
                    int index = 1;

                    for (Market markets2 : duplicate)
                    {
                        markets2.setColumn(index);

                        index += 1;
                    }

                    view.setDefaultMarkets(m, markets1, duplicate, id);

                    return;
                }
            }

        } else
        {
            // If the chosen source is empty, that source is fetched again. A present source with no
            // matching sport leaves the view unchanged.
            (isLoggedIn ? navigationRepository.api.getAvailableMarkets(ApiVersionDetector.getApiVersion())
                    .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                    : navigationRepository.loadDefaultMarkets(ApiVersionDetector.getApiVersion()))
                    .subscribe(new app.belvevel.MarketsSubscriber(this, id, 1));
        }
    }
}
