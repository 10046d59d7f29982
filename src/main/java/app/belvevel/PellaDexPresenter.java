package app.belvevel;

import app.AppHolder;
import app.data.liveoffer.LiveOfferRepository;
import app.errors.ViewPresenter;
import app.inject.AppComponent;
import app.sport.SportType;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.LocalPreferences;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PellaDexPresenter extends ViewPresenter
{
    public LiveOfferRepository api;
    public long eventId;
    public String team1;
    public String team2;
    public LocalPreferences preferences;
    
    public PellaDexPresenter() {
        final AppComponent component = AppHolder.component;
        this.preferences = (LocalPreferences)component.preferencesProvider.get();
        this.api = (LiveOfferRepository)component.repositoryProvider.get();
    }
    
    // Subscribes FetchMarketsAction through an observable on the main-thread scheduler.
    public void loadMarkets(final long n) {
        final TimeUnit unit = TimeUnit.SECONDS;
        final kn.o_2 scheduler = mn.a_2.a();
        Objects.requireNonNull(unit);
        Objects.requireNonNull(scheduler);
        final kn.h_2 observable = kn.h_2.a(new kn.d_2(scheduler));
        final kn.f_2 subscriber = new kn.f_2(new FetchMarketsAction(this, n), new ao.c_2(0));
        try {
            final on.b_2 onSubscribe = observable.a;
            final xn.a_2 startHook = k6.e_2.y;
            (startHook != null ? (kn.g_2)startHook.k(observable, onSubscribe) : onSubscribe).call(subscriber);
        }
        catch (NullPointerException e) {
            throw e;
        }
        catch (Throwable e) {
            Throwable error = e;
            mm.a_2.G(error);
            final xn.a_2 errorHook = k6.e_2.C;
            if (errorHook != null) {
                error = (Throwable)errorHook.call(error);
            }
            k6.e_2.q0(error);
            final NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(error);
            throw wrapped;
        }
    }
    
    public PellaDexMarket prepareMarket(final PellaDexMarket pellaDexMarket) {
        pellaDexMarket.setSportId(SportType.SOCCER.sportId);
        pellaDexMarket.setTeam1(this.team1);
        pellaDexMarket.setTeam2(this.team2);
        final ArrayList<BetLabels> labels = new ArrayList<BetLabels>();
        for (final String s : pellaDexMarket.getName().split(" And ")) {
            final String[] split2 = s.split(" - ");
            final BetLabels betLabels = new BetLabels();
            if (split2.length > 0) {
                betLabels.setTitle(split2[0]);
            }
            if (split2.length > 1) {
                betLabels.setResult(split2[1]);
            }
            labels.add(betLabels);
        }
        pellaDexMarket.setLabels(labels);
        return pellaDexMarket;
    }
    
    public void showOdds(final Map<Long, PellaDexMarket> cursor, final boolean b, final long eventId) {
        if (!b) {
            cursor.put(eventId, this.prepareMarket(cursor.get(eventId)));
        }
        ((ExclusionViewListener)this.view).showCustomDialog(cursor, b, eventId);
    }
    
    public void setEvent(final long eventId, final String team1, final String team2) {
        this.eventId = eventId;
        this.team1 = team1;
        this.team2 = team2;
        final AppConfigResponse countryConfig = ((AppPreferences)this.preferences).getCountryConfig();
        if (countryConfig != null) {
            ((ExclusionViewListener)this.view).displayError(countryConfig.getPellaDexUrl(), countryConfig.getCustomName());
        }
    }
}
