/*
 * Applies a list from an Rx request to one of four presenters, chosen by kind: 0
 * PellaDexPresenter, 1 MarketsPresenter, 2 LiveEventsPresenter, and anything else
 * LiveEventPresenter. Both onNext and onError cast presenter by kind, so kind and presenter must
 * match. Errors go to that presenter's handleError, and completion does nothing.
 */
package app.belvevel;

import app.errors.ViewPresenter;
import app.live.GamesView;
import app.live.LiveEventPresenter;
import live.events.LiveEventsPresenter;
import app.util3.Logger2;
import app.markets.MarketsPresenter;
import sports.SportType;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.app_config.LiveTracker;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import io.socket.client.IO;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

public final class MarketsSubscriber extends rx.Subscriber
{
    public final int kind;
    public final ViewPresenter presenter;
    /**
     * How this value is used depends on kind. Kind 0 requests it again on an empty result. Kinds 1
     * and 2 compare it with the soccer id and pass it on as a sport. The default kind appends it
     * to the tracker link and passes it to loadMarkets.
     */
    public final long marketId;
    
    @Override
    public void onError(final Throwable t) {
        switch (this.kind) {
            case 0: {
                ((PellaDexPresenter)this.presenter).handleError(t);
                break;
            }
            case 1: {
                ((MarketsPresenter)this.presenter).handleError(t);
                break;
            }
            case 2: {
                ((LiveEventsPresenter)this.presenter).handleError(t);
                break;
            }
            default: {
                ((LiveEventPresenter)this.presenter).handleError(t);
            }
        }
    }
    
    @Override
    public void onNext(final Object o) {
        // Each emission is cast to List before it is handled.
        this.handleList((List) o);
    }
    
    public void handleList(final List list) {
        switch (this.kind) {
            case 0: {
                // A non-empty result becomes a one-entry map. It is keyed by the presenter's event
                // id and holds the first market after prepareMarket fills in its labels. The
                // dialog opens with the selected flag false.
                if (list != null && !list.isEmpty()) {
                    final HashMap<Long, PellaDexMarket> hashMap = new HashMap<Long, PellaDexMarket>();
                    hashMap.put(((PellaDexPresenter)this.presenter).eventId, ((PellaDexPresenter)this.presenter).prepareMarket((PellaDexMarket)list.get(0)));
                    ((ExclusionViewListener)this.presenter.view).showCustomDialog(hashMap, false, ((PellaDexPresenter)this.presenter).eventId);
                    break;
                }
                ((PellaDexPresenter)this.presenter).loadMarkets(this.marketId);
                break;
            }
            case 1: {
                // When ValueUtils.isNotEmpty rejects the list, the stored lists and the selected
                // sport stay unchanged.
                if (ValueUtils.isNotEmpty(list)) {
                    // A logged-in user asking for soccer fills customMarkets. Every other case,
                    // including soccer while logged out, fills defaultMarkets. selectSport then
                    // runs with the same id.
                    if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) ((MarketsPresenter)this.presenter).preferences).isLoggedIn() && this.marketId == SportType.SOCCER.id) ((MarketsPresenter)this.presenter).customMarkets = list;
                    else ((MarketsPresenter)this.presenter).defaultMarkets = list;
                    ((MarketsPresenter)this.presenter).selectSport(this.marketId);
                }
                break;
            }
            case 2: {
                if (ValueUtils.isNotEmpty(list)) {
                    ((LiveEventsPresenter)this.presenter).otherSportMarkets = list;
                    ((LiveEventsPresenter)this.presenter).showMarketsForSport(this.marketId);
                }
                break;
            }
            default: {
                // With no event, the view only gets setEnabled2(true). The tracker, markets and
                // socket steps below are all skipped.
                if (list == null || list.isEmpty()) {
                    ((GamesView)this.presenter.view).setEnabled2(true);
                    break;
                }
                ((GamesView)this.presenter.view).setEnabled2(false);
                ((LiveEventPresenter)this.presenter).event = (LiveEvent)list.get(0);
                final long sportId = ((LiveEventPresenter)this.presenter).event.getSportId();
                // A null appConfig counts as having no tracker, so the timer is shown disabled
                // with an empty link.
                final LiveTracker liveTracker = ((LiveEventPresenter)this.presenter).appConfig != null ? ((LiveEventPresenter)this.presenter).appConfig.getLiveTracker() : null;
                if (liveTracker != null) {
                    // Sports other than soccer, basketball and tennis keep this empty prefix, so
                    // the link is just the id's digits. For example, id 42 on a tennis event gives
                    // the tennis link followed by 42.
                    String s = "";
                    if (sportId == SportType.SOCCER.id) {
                        s = liveTracker.getFootballLink();
                    }
                    else if (sportId == SportType.BASKETBALL.id) {
                        s = liveTracker.getBasketballLink();
                    }
                    else if (sportId == SportType.TENNIS.id) {
                        s = liveTracker.getTennisLink();
                    }
                    ((GamesView)this.presenter.view).showLiveTimer(sportId, liveTracker.isLiveTrackerEnabled(), s + this.marketId);
                }
                else {
                    ((GamesView)this.presenter.view).showLiveTimer(sportId, false, "");
                }
                ((LiveEventPresenter)this.presenter).loadMarkets(false, false, this.marketId);
                // The socket is built only while the presenter has none and a socket URL is known.
                // Later lists reuse the existing socket.
                if (((LiveEventPresenter)this.presenter).socket == null && ((LiveEventPresenter)this.presenter).liveSocketUrl != null) {
                    try {
                        IO.setDefaultOkHttpWebSocketFactory(((LiveEventPresenter)this.presenter).httpClient);
                        IO.setDefaultOkHttpCallFactory(((LiveEventPresenter)this.presenter).httpClient);
                        final IO.Options options = new IO.Options();
                        // WebSocket is tried first, with polling as the fallback. secure is true
                        // only for URLs that start with https.
                        options.transports = new String[] { "websocket", "polling" };
                        options.secure = ((LiveEventPresenter)this.presenter).liveSocketUrl.startsWith("https");
                        options.upgrade = true;
                        options.reconnection = true;
                        options.reconnectionDelay = 1000L;
                        // Reconnection delay and timeout are both 1000 ms, and the same values are
                        // set again on the manager returned by io(). All four listeners are
                        // attached before connect, so the first connect and update events reach
                        // the presenter.
                        options.timeout = 1000L;
                        ((LiveEventPresenter)this.presenter).socket = IO.socket(((LiveEventPresenter)this.presenter).liveSocketUrl, options);
                        ((LiveEventPresenter)this.presenter).socket.io().reconnection(true);
                        ((LiveEventPresenter)this.presenter).socket.io().reconnectionDelay(1000L);
                        ((LiveEventPresenter)this.presenter).socket.io().timeout(1000L);
                        ((LiveEventPresenter)this.presenter).socket.on("connect", ((LiveEventPresenter)this.presenter).onSubscribeListener);
                        ((LiveEventPresenter)this.presenter).socket.on("disconnect", ((LiveEventPresenter)this.presenter).onUnsubscribeListener);
                        ((LiveEventPresenter)this.presenter).socket.on("STATUS_UPDATE", ((LiveEventPresenter)this.presenter).onEventListener);
                        ((LiveEventPresenter)this.presenter).socket.on("MARKET_UPDATE", ((LiveEventPresenter)this.presenter).onMarketListener);
                        ((LiveEventPresenter)this.presenter).socket.connect();
                    }
                    catch (URISyntaxException ex) {
                        // A malformed URL is only logged and socket stays null, so the next
                        // non-empty list tries again. showLiveEvent below still runs.
                        Logger2.log(ex.toString());
                    }
                }
                ((GamesView)this.presenter.view).showLiveEvent((LiveEvent)list.get(0));
            }
        }
    }
    
    public MarketsSubscriber(final ViewPresenter presenter, final long marketId, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.marketId = marketId;
    }
    
    @Override
    public void onCompleted() {
    }
}
