/*
 * Turns the input of an Rx mapping step into a presenter or markets-API call, chosen by kind. Kind
 * 0 fetches events for a list of ids, and kind 1 loads the default live markets. Any other kind
 * loads the available markets only for a logged-in user viewing soccer, and the default markets
 * otherwise. Login state and sport are read from the presenter at call time, not at construction.
 */
package live.events;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import sports.SportType;

import rx.functions.Func1;

import java.util.List;

/**
 * A {@link Func1} call for fetching
 */
public final class ApiFetchFunction implements Func1 {
    public final int kind;
    public final LiveEventsPresenter presenter;

    public ApiFetchFunction(LiveEventsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object o) {
        switch (kind) {
            case 0: return presenter.fetchEventsByIds((List) o);
            case 1: return presenter.marketsApi.loadLiveDefaultMarkets(ApiVersionDetector.getApiVersion());
            default:
                // For example, a logged-in user whose sportId equals the soccer live id gets the
                // available markets, while a guest, or any other sport, gets the defaults.
                return ((AppPreferences) presenter.userPreferences).isLoggedIn()
                        && presenter.sportId == SportType.SOCCER.liveId
                        ? presenter.marketsApi.loadLiveAvailableMarkets(ApiVersionDetector.getApiVersion())
                        : presenter.marketsApi.loadLiveDefaultMarkets(ApiVersionDetector.getApiVersion());
        }
    }
}
