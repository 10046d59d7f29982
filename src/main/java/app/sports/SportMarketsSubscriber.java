package app.sports;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

import app.markets.MarketsPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import sports.SportType;
import app.ui.ValueUtils;
import rx.Subscriber;

/**
 * Receives the default markets fetched again because none were held when a sport was chosen
 * (kind 1): they become the presenter's defaults and the sport is selected again with them. An
 * empty reply leaves the view as it is.
 */
public final class SportMarketsSubscriber extends Subscriber {
    public final int kind;
    public final MarketsPresenter presenter;
    public final long sportId;

    public SportMarketsSubscriber(MarketsPresenter presenter, long sportId, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.sportId = sportId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List<Markets> markets = (List<Markets>) o;
        if (ValueUtils.isNotEmpty(markets)) {
            presenter.defaultMarkets = markets;
            // A logged-in soccer view reads the custom markets; it is selected again only once
            // those are held, so an empty custom list does not fetch the defaults over and over.
            boolean custom = ((AppPreferences) presenter.preferences).isLoggedIn()
                    && sportId == SportType.SOCCER.id;
            if (!custom || ValueUtils.isNotEmpty(presenter.customMarkets)) {
                presenter.selectSport(sportId);
            }
        }
    }
}
