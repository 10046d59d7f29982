/*
 * Presents a single market for one event. setEvent stores the event id and team names and forwards
 * the country's URL and custom name to the view. loadMarkets schedules a fetch, and the result
 * comes back through MarketsSubscriber, which calls prepareMarket before opening the dialog.
 * prepareMarket reads the team names, so setEvent must run before any fetch.
 */
package app.belvevel;

import app.AppHolder;
import app.data.liveoffer.LiveOfferRepository;
import app.errors.ViewPresenter;
import app.inject.AppComponent;
import sports.SportType;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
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
    public com.evtario.sportpesa.data.preferences.AppPreferences preferences;
    
    public PellaDexPresenter() {
        final AppComponent component = app.di.ComponentHolder.component;
        this.preferences = (com.evtario.sportpesa.data.preferences.AppPreferences)component.taskRouterProvider.get();
        this.api = (LiveOfferRepository)component.liveOfferServiceProvider.get();
    }
    
    // Subscribes FetchMarketsAction through an observable on the main-thread scheduler.
    public void loadMarkets(final long n) {
        final TimeUnit unit = TimeUnit.SECONDS;
        final rx.Scheduler scheduler = rx.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(unit);
        Objects.requireNonNull(scheduler);
        // The delay is one second on the main thread, and FetchMarketsAction then moves the
        // request to io. Each empty response calls this method again, which gives one retry per
        // second.
        disposable.a(rx.Completable.timer(1, unit, scheduler).subscribe(new FetchMarketsAction(this, n)));
    }
    
    /**
     * Changes and returns the same market: the sport is set to soccer, the team names come from
     * setEvent, and the labels are parsed from the name. For example, "A - Win And B - Over" gives
     * two labels, (A, Win) and (B, Over). A part with no " - " gets only a title.
     */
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
        // When b is false, the entry for eventId is prepared again and its labels are replaced.
        // When b is true, the map reaches the dialog unchanged.
        if (!b) {
            cursor.put(eventId, this.prepareMarket(cursor.get(eventId)));
        }
        ((ExclusionViewListener)this.view).showCustomDialog(cursor, b, eventId);
    }
    
    public void setEvent(final long eventId, final String team1, final String team2) {
        this.eventId = eventId;
        this.team1 = team1;
        this.team2 = team2;
        // Without a country config, the view receives no URL or custom name.
        final AppConfigResponse countryConfig = ((AppPreferences)this.preferences).getCountryConfig();
        if (countryConfig != null) {
            ((ExclusionViewListener)this.view).displayError(countryConfig.getPellaDexUrl(), countryConfig.getCustomName());
        }
    }
}
