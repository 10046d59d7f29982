/*
 * The presenter for the jackpot quick-pick screen. It takes its repository, preferences and
 * analytics from the shared app component and pushes login and free-jackpot state to the view as
 * soon as it is built. It fetches jackpot matches through Rx, and it randomly chooses selections
 * for the matches it holds. matches starts empty, and generateQuickPicks does nothing until it has
 * entries.
 */
package app.jackpot;

import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import app.deposit.events.ResponseSubscriber;
import app.errors.ResettablePresenter;
import app.di.ComponentHolder;
import app.features.RegionFlags;
import app.inject.AppComponent;
import app.offers.OfferRepository;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class QuickPickPresenter extends ResettablePresenter<JackpotView2> {
    /**
     * Its api field supplies both the mega and the normal jackpot-match requests used in
     * loadJackpotMatches.
     */
    public OfferRepository jackpotApi;
    public AppPreferences preferences;
    public AnalyticsTracker analytics;
    /**
     * generateQuickPicks copies this list, but the copies share the Match objects, so positions
     * and chosen selections are written onto these same instances.
     */
    public final ArrayList<Match> matches = new ArrayList<>();

    public QuickPickPresenter() {
        super();
        AppComponent component = ComponentHolder.component;
        jackpotApi = (OfferRepository) component.offerServiceProvider.get();
        AppConfigAPI commonRepository = (AppConfigAPI) component.appConfigApiProvider.get();
        preferences = (AppPreferences) component.taskRouterProvider.get();
        analytics = (AnalyticsTracker) component.taskCallbacksProvider.get();

        // The login state reaches the view during construction; updateFreeJackpotView then adds
        // the free-jackpot state only when RegionFlags.isTz() is true and the user is logged in.
        boolean isLoginSaved = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn();
        view.setAuthenticated(isLoginSaved);

        updateFreeJackpotView();
    }

    public final void updateFreeJackpotView() {
        if (RegionFlags.isTz() && ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()) {
            // Available only when the stored value equals exactly "free jackpot"; any other value
            // sends false.
            boolean isAvailable = ((AppPreferencesImpl) preferences).getFreeJp().equals("free jackpot");
            view.setFreeJpAvailable(isAvailable);
        }
    }


    /**
     * marketTitle is stored on every match, and pickCount is the number of distinct matches that
     * receive a second selection.
     */
    public final void generateQuickPicks(String marketTitle, int pickCount, boolean isMjp) {
        if (!ValueUtils.isNotEmpty(matches)) return;
        Bundle b = new Bundle();
        // Analytics records pickCount as a string under a key chosen by isMjp, before any pick is
        // made.
        b.putString(isMjp ? "MJP_Doubles_number" : "JP_Doubles_number", "" + pickCount);
        analytics.logEventWithParams(isMjp ? "MJP_Quick_pick" : "JP_Quick_pick", b);
        List<Match> mMatches = new ArrayList<>(matches);
        List<Match> discardMatches = new ArrayList<>(matches);
        List<Match> mSelectedToBeDoubles = new ArrayList<>();
        // Draws pickCount distinct matches by removing each chosen one from discardMatches.
        // Example: with 5 matches and pickCount 2, the first draw is nextInt(5) and the second is
        // nextInt(4) over the remaining four. pickCount must not exceed matches.size(): once the
        // list is empty, nextInt(1) gives 0 and get(0) throws IndexOutOfBoundsException.
        for (int i = 0; i < pickCount; i++) {
            Random randomGen = new Random();
            int index = randomGen.nextInt(ValueUtils.isNotEmpty(discardMatches) ? discardMatches.size() : 1);
            mSelectedToBeDoubles.add(discardMatches.get(index));
            discardMatches.remove(index);
        }
        HashMap<Long, Match> generatedQuickPicks = new HashMap<>();

        // Every match gets a 1-based position, the market title and one random selection from its
        // three-way market.
        for (int i = 0; i < mMatches.size(); i++) {
            Random randomGen = new Random();
            Match match = mMatches.get(i);
            match.setPosition(i + 1);

            Market market = match.get3WayMarket();
            List<Selection> markets = market.getSelections();

            // A separate copy, so that a double's second draw can exclude the first selection
            // without touching the market's own list.
            ArrayList<Selection> selectionDiscard = new ArrayList<>(markets);

            // Each market needs at least one selection: with none, nextInt(1) yields 0 and
            // markets.get(0) throws.
            int randatIndex = randomGen.nextInt(ValueUtils.isNotEmpty(markets) ? markets.size() : 1);

            // The flag is true for this first pick and false for a double's extra pick below.
            match.setChosenOddsSelections(markets.get(randatIndex), true);
            match.setChosenMarketTitle(marketTitle);
            match.setMarketWithAllSelections(market);

            // Matches picked as doubles get a second, different random selection
            for (int k = 0; k < mSelectedToBeDoubles.size(); k++) {
                if (mSelectedToBeDoubles.get(k).getId() == match.getId()) {
                    // Removing the first pick's index leaves only the other selections, so the
                    // second pick always differs. For example, in a three-selection market where
                    // index 1 was chosen, the draw is nextInt(2) over the remaining two. A
                    // one-selection market leaves an empty list, and get(0) throws.
                    selectionDiscard.remove(randatIndex);
                    match.setChosenOddsSelections(selectionDiscard.get(
                            randomGen.nextInt(ValueUtils.isNotEmpty(selectionDiscard) ? selectionDiscard.size() : 1)),
                            false);
                }
            }
            // Keyed by match id, so if two matches share an id, only the later one stays in the
            // map.
            generatedQuickPicks.put(match.getId(), match);
        }
        // The full map is handed over first, and the refresh call follows.
        view.showGeneratedQuickPicks(generatedQuickPicks);
        view.refreshGeneratedQuickPicks();

    }

    /**
     * Fetches page 1 of mega or normal jackpot matches depending on isMjp, on the io scheduler,
     * and delivers results on the Android main thread.
     */
    public final void loadJackpotMatches(final boolean isSilentRequest, boolean isMjp) {
        resetState();
        // The request starts only when neither closed nor cancelled is set after resetState. It
        // then sets cancelled to true, so a call that still finds it true returns without making a
        // request.
        if (closed || cancelled) return;
        cancelled = true;
        String apiVersion = ApiVersionDetector.getApiVersion();
        // The subscription is added to disposable. DetailActionTask runs with 0 on subscribe and 1
        // on terminate, both with isSilentRequest, and ResponseSubscriber receives the result with
        // mode 3.
        disposable.a((isMjp
                ? jackpotApi.api.getMegaJackpotMatches(apiVersion, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                : jackpotApi.api.getNormalJackpotMatches(apiVersion, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()))
                .doOnSubscribe(new app.dravenor.DetailActionTask(this, isSilentRequest, 0))
                .doOnTerminate(new app.dravenor.DetailActionTask(this, isSilentRequest, 1))
                .subscribe(new ResponseSubscriber(this, false, isSilentRequest, 3)));
    }

}
